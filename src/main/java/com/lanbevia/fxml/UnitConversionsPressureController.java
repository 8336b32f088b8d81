/*
 * Converts a non-negative pressure typed into one field into six unit values. A listener set up in
 * initialize keeps the input to digits and at most one dot, so the Run handler only has to turn
 * away an empty field or a lone dot before parsing. The Run handler then picks a branch by which
 * toggle in tgSelectUnit is selected, fills the six results from the entered number, formats each
 * with the shared two-decimal pattern and writes them to the output fields. The Clear handler
 * empties every field and reselects the first toggle.
 */
package com.lanbevia.fxml;

import java.text.DecimalFormat;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;

public class UnitConversionsPressureController {

    /**
     * Digits, then an optional dot with more digits; every part is optional, so the empty string
     * and a lone dot both match, but a minus sign, exponent or second dot never does.
     */
    private static final String REGEX_DECIMAL="\\d*(\\.\\d*)?";

    @FXML
    TextField tfPressureQuantity;
    @FXML
    ToggleGroup tgSelectUnit;
    @FXML
    TextField tfPsi;
    @FXML
    TextField tfBar;
    @FXML
    TextField tfTorr;
    @FXML
    TextField tfKpa;
    @FXML
    TextField tfMpa;
    @FXML
    TextField tfInchesH2o;

    /**
     * Groups the integer part by thousands and always prints exactly two decimals, rounding
     * half-even, so 1234.5 shows as 1,234.50 and 0.0689 as 0.07.
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",##0.00");

    public void initialize() {
        // Use of regular expression to allow users to only enter
        // decimal values into the text field Quantity.

        tfPressureQuantity.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!newValue.matches(REGEX_DECIMAL)) {
                // Putting the old text back fires this listener again, but the old value already
                // matched, so the revert does not loop.
                tfPressureQuantity.setText(oldValue);
            }
        });
    }

    @FXML
    public void btnRunCalculateHandler(ActionEvent actionEvent) {
        // The listener lets only digits and one dot through, so an empty field and a lone dot are
        // the cases stopped here before parsing.
        if (tfPressureQuantity.getText().matches("\\.?")){
            showAlertDialog("Please enter Pressure Number").show();
        } else {
            double pressure = Double.parseDouble(tfPressureQuantity.getText());
            // Results start at zero, so if no toggle is selected no branch runs and every output
            // shows 0.00.
            double psi = 0;
            double bar = 0;
            double torr = 0;
            double kPa = 0;
            double mPa = 0;
            double inchesH2O = 0;

            // Conversion calculations for each unit based on user selected
            // unit to be converted from

            if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(0)) {
                // With 10 entered here the fields read 10.00, 0.69, 518.13, 68.95, 0.07 and
                // 276.84.
                psi = pressure;
                bar = pressure * .0689464975179261;
                torr = pressure * 51.813471502590673897;
                kPa = pressure * 6.89464975179261;
                mPa = kPa / 1000;
                inchesH2O = pressure * 2.307 * 12;
            } else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(1)) {
                psi = pressure * 0.14504 ;
                bar = pressure * 0.01;
                torr = pressure * 7.518796992481203;
                kPa = pressure ;
                mPa = kPa / 1000;
                inchesH2O = pressure * .3346 * 12;
            } else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(2)) {
                psi = pressure * (1.0 / 12.0) * .433500;
                bar = pressure * (1.0 / 12) * 2.984 * 0.01;
                torr = pressure * (1.0 / 12) * 22.421524663677130044;
                kPa = pressure * (1.0 / 12) * 2.984;
                mPa = kPa / 1000;
                inchesH2O = pressure;
            } else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(3)) {
                psi = pressure * 14.504;
                bar = pressure;
                torr = pressure * 751.900000;
                kPa = pressure * 100;
                mPa = kPa / 1000;
                inchesH2O = pressure * 14.504 * 2.307 * 12;
            } else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(4)) {
                psi = pressure * 1000000 * 0.00014503768078946900;
                bar = pressure * 1000000 * 0.00001;
                torr = pressure * 1000000 * 0.00750063755419211429;
                // In this branch the entered value is mPa itself and kPa is scaled up from it, the
                // reverse of the other branches: 2 gives kPa 2000 and mPa 2.
                kPa = pressure * 1000;
                mPa = pressure;
                inchesH2O = pressure * 1000 * 4.0160642570281113;
            } else  if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(5)) {
                psi = pressure * 0.0193;
                bar = pressure * 0.00133;
                torr = pressure;
                kPa = pressure * 0.133;
                mPa = kPa / 1000;
                inchesH2O = pressure * 0.0446 * 12;
            }

            // Format and Print values to the  textbox.

            tfPsi.setText(decimalFormat.format(psi));
            tfBar.setText(decimalFormat.format(bar));
            tfTorr.setText(decimalFormat.format(torr));
            tfKpa.setText(decimalFormat.format(kPa));
            tfMpa.setText(decimalFormat.format(mPa));
            tfInchesH2o.setText(decimalFormat.format(inchesH2O));
        }

        // Text placement and adjustment for text string alignment.

        final int caret = 23;
        // Each runLater queues its caret move to run on the JavaFX thread after this handler
        // returns; this block sits outside the else, so it also runs after the alert.
        Platform.runLater(() -> tfPsi.positionCaret(caret));
        Platform.runLater(() -> tfBar.positionCaret(caret));
        Platform.runLater(() -> tfTorr.positionCaret(caret));
        Platform.runLater(() -> tfKpa.positionCaret(caret));
        Platform.runLater(() -> tfMpa.positionCaret(caret));
        Platform.runLater(() -> tfInchesH2o.positionCaret(caret));
    }

    // Method to clear all text field and selection toggle box on clicking 'Clear' button.

    @FXML
    public void btnCleanResetHandler(ActionEvent actionEvent) {
        tgSelectUnit.selectToggle(tgSelectUnit.getToggles().get(0));
        tfPressureQuantity.clear();
        tfPsi.clear();
        tfBar.clear();
        tfTorr.clear();
        tfKpa.clear();
        tfMpa.clear();
        tfInchesH2o.clear();
    }

    // Method for Error alert pop up on if no number is entered in Pressure Quantity field when user clicks 'Run' button.

    private Alert showAlertDialog(String content) {
        // The empty message here is replaced below, and setHeaderText(null) drops the header area;
        // the dialog is only built, and the caller's show() returns without waiting for OK.
        Alert alert = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
        alert.setTitle("Number Needed");
        alert.setHeaderText(null);
        alert.setContentText(content);
        return alert;
    }
}
