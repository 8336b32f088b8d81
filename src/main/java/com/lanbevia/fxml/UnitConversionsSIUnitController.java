/*
 * Converts one non-negative number into sixteen scaled values, eight of them dividing it by a
 * power of ten and eight multiplying it. initialize attaches a listener that keeps the input to
 * digits and one dot, and the Run handler turns away an empty field or a lone dot. Otherwise it
 * computes every value, formats each with a nineteen-decimal pattern, writes it to its field and
 * queues caret moves. The Clear handler empties the input and all sixteen outputs.
 */
package com.lanbevia.fxml;

import java.text.DecimalFormat;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.scene.control.TextField;

public class UnitConversionsSIUnitController {

    /**
     * Digits with an optional dot and fraction; the empty string and a lone dot match, a sign or
     * exponent never does.
     */
    private static final String REGEX_DECIMAL="\\d*(\\.\\d*)?";

    @FXML
    TextField tfNumber;
    @FXML
    TextField tfDeca;
    @FXML
    TextField tfHecto;
    @FXML
    TextField tfKilo;
    @FXML
    TextField tfMega;
    @FXML
    TextField tfGiga;
    @FXML
    TextField tfTera;
    @FXML
    TextField tfPeta;
    @FXML
    TextField tfExa;
    @FXML
    TextField tfDeci;
    @FXML
    TextField tfCenti;
    @FXML
    TextField tfMili;
    @FXML
    TextField tfMicro;
    @FXML
    TextField tfNano;
    @FXML
    TextField tfPico;
    @FXML
    TextField tfFemto;
    @FXML
    TextField tfAtto;

    /**
     * Nineteen fixed decimals with thousands grouping, enough that exa of 1, which is 1e-18, still
     * shows its digit as 0.0000000000000000010; anything smaller rounds to all zeros.
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",##0.0000000000000000000");

    public void initialize() {
        // Use of regular expression to allow users to only enter
        // decimal values into the text field Quantity.

        tfNumber.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!newValue.matches(REGEX_DECIMAL)) {
                // Putting the old text back fires the listener again, but that value already
                // matched, so the revert stops there.
                tfNumber.setText(oldValue);
            }
        });
    }

    @FXML
    public void btnRunCalculateHandler(ActionEvent actionEvent) {
        // An empty field or a lone dot gets the alert, and nothing is parsed or overwritten.
        if (tfNumber.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Number").show();

        } else {
            double number = Double.parseDouble(tfNumber.getText());

            // Calculate values for SI unit class text boxes.
            // All results are given in the appropriate unit size/scale.

            double deca = number * .1;
            double hecto = number * .01;
            double kilo = number * .001;
            double mega = number * .000001;
            double giga = number * .000000001;
            double tera = number * .000000000001;
            double peta = number * .000000000000001;
            double exa = number * .000000000000000001;
            double deci = number * 10;
            double centi = number * 100;
            double milli = number * 1000;
            double micro = number * 1000000;
            double nano = number * 1000000000;
            // The L suffix is needed from here on because 10^12 and above exceed the int range,
            // while 10^9 on the line before still fits; each long is widened to double for the
            // multiplication.
            double pico = number * 1000000000000L;
            double femto = number * 1000000000000000L;
            double atto = number * 1000000000000000000L;

            // Format and Print values to the  textbox.

            tfDeca.setText(decimalFormat.format(deca));
            tfHecto.setText(decimalFormat.format(hecto));
            tfKilo.setText(decimalFormat.format(kilo));
            tfMega.setText(decimalFormat.format(mega));
            tfGiga.setText(decimalFormat.format(giga));
            tfTera.setText(decimalFormat.format(tera));
            tfPeta.setText(decimalFormat.format(peta));
            tfExa.setText(decimalFormat.format(exa));
            tfDeci.setText(decimalFormat.format(deci));
            tfCenti.setText(decimalFormat.format(centi));
            tfMili.setText(decimalFormat.format(milli));
            tfMicro.setText(decimalFormat.format(micro));
            tfNano.setText(decimalFormat.format(nano));
            tfPico.setText(decimalFormat.format(pico));
            tfFemto.setText(decimalFormat.format(femto));
            tfAtto.setText(decimalFormat.format(atto));

            // Text placement and adjustment for text string alignment.

            final int CARET = 54;
            Platform.runLater(() -> tfDeca.positionCaret(CARET));
            Platform.runLater(() -> tfHecto.positionCaret(CARET));
            Platform.runLater(() -> tfKilo.positionCaret(CARET));
            Platform.runLater(() -> tfMega.positionCaret(CARET));
            Platform.runLater(() -> tfGiga.positionCaret(CARET));
            Platform.runLater(() -> tfTera.positionCaret(CARET));
            Platform.runLater(() -> tfPeta.positionCaret(CARET));
            Platform.runLater(() -> tfExa.positionCaret(CARET));
            Platform.runLater(() -> tfDeci.positionCaret(CARET));
            Platform.runLater(() -> tfCenti.positionCaret(CARET));
            Platform.runLater(() -> tfMili.positionCaret(CARET));
            Platform.runLater(() -> tfMicro.positionCaret(CARET));
            Platform.runLater(() -> tfNano.positionCaret(CARET));
            Platform.runLater(() -> tfPico.positionCaret(CARET));
            Platform.runLater(() -> tfFemto.positionCaret(CARET));
            Platform.runLater(() -> tfAtto.positionCaret(CARET));
        }
    }

    // Method to clear all text fields on clicking 'Clear' button.

    @FXML
    public void btnCleanResetHandler(ActionEvent actionEvent) {
        // No toggle group exists on this screen, so reset is only clearing; the listener sees the
        // empty string, which matches, so it stays empty.
        tfNumber.clear();
        tfDeca.clear();
        tfHecto.clear();
        tfKilo.clear();
        tfMega.clear();
        tfGiga.clear();
        tfTera.clear();
        tfPeta.clear();
        tfExa.clear();
        tfDeci.clear();
        tfCenti.clear();
        tfMili.clear();
        tfMicro.clear();
        tfNano.clear();
        tfPico.clear();
        tfFemto.clear();
        tfAtto.clear();
    }

    // Method for Error alert pop up on if no number is entered in Number field when user clicks 'Run' button.

    private Alert showAlertDialog(String content) {
        // The empty message is replaced below and setHeaderText(null) drops the header area; the
        // caller's show() returns without waiting for OK.
        Alert alert = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
        alert.setTitle("Number Needed");
        alert.setHeaderText(null);
        alert.setContentText(content);
        return alert;
    }
}
