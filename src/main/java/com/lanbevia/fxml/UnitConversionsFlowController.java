/*
 * Converts one flow rate typed into a JavaFX form into six flow units. initialize keeps the input
 * to digits and at most one dot. The calculate handler parses it and uses the selected toggle in
 * tgSelectUnit to set lpm from the input; in two branches it also sets ft3m from the input. It
 * derives the remaining values by fixed factors and writes all six through the shared
 * DecimalFormat. The reset handler restores the first toggle and clears every field.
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

public class UnitConversionsFlowController {

    /**
     * Matches empty text, digits, and digits with one dot such as "12." or ".5"; signs and
     * exponents are rejected.
     */
    private static final String REGEX_DECIMAL = "\\d*(\\.\\d*)?";

    @FXML TextField tfFlowQuantity;
    @FXML ToggleGroup tgSelectUnit;
    @FXML TextField tfLpm;
    @FXML TextField tfLph;
    @FXML TextField tfM3m;
    @FXML TextField tfM3h;
    @FXML TextField tfFt3m;
    @FXML TextField tfFt3h;

    /**
     * Prints two fixed decimals with thousands grouping, so 211.86 stays "211.86" and 0.001
     * becomes "0.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",##0.00");

    /**
     * FXMLLoader calls this after injection; an edit that breaks REGEX_DECIMAL is reverted to the
     * old text.
     */
    public void initialize() {
        tfFlowQuantity.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!newValue.matches(REGEX_DECIMAL)) {
                tfFlowQuantity.setText(oldValue);
            }
        });
    }

    // get the number in the tfFlowQuantity and apply the calculation to get an answer
    @FXML
    public void btnRunCalculateHandler(ActionEvent actionEvent) {
        // A lone dot or empty text passes the listener but would make Double.parseDouble throw, so
        // both are stopped here.
        if (tfFlowQuantity.getText().matches("\\.?")) {
            showAlertDialog("Please enter Flow Number").show();
        } else {

            double flow = Double.parseDouble(tfFlowQuantity.getText());
            double lpm = 0;
            double lph = 0;
            double m3m = 0;
            double m3h = 0;
            double ft3m = 0;
            double ft3h = 0;

            // tgSelectUnit 1st choice
            if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(0)) {
                lpm = flow;
                lph = lpm * 60;
                // Multiplying by 1/60 undoes the *60 above, so m3m is lpm divided by 1000.
                m3m = (lph * (1.0 / 60) * 1e-3);
                m3h = m3m * 60;
                ft3m = (m3h * 35.31) * (1.0 / 60);
                ft3h = ft3m * 60;
            }
            // tgSelectUnit 2nd choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(1)) {
                lpm = flow * 1e3;
                lph = lpm * 60;
                m3m = (lph * (1.0 / 60) * 1e-3);
                m3h = m3m * 60;
                ft3m = (m3h * 35.31) * (1.0 / 60);
                ft3h = ft3m * 60;
            }
            // tgSelectUnit 3rd choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(2)) {
                lpm = flow * 28.317;
                lph = lpm * 60;
                m3m = (lph * (1.0 / 60) * 1e-3);
                m3h = m3m * 60;
                // ft3m is the input itself rather than a conversion of m3h, so ft3m and m3h come
                // from separate factors.
                ft3m = flow;
                ft3h = ft3m * 60;
            }
            // tgSelectUnit 4th choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(3)) {
                // lpm is the input divided by 60, so an input of 60 gives lpm 1 and lph 60.
                lpm = flow * (1.0 / 60);
                lph = lpm * 60;
                m3m = (lph * (1.0 / 60) * 1e-3);
                m3h = m3m * 60;
                ft3m = (m3h * 35.31) * (1.0 / 60);
                ft3h = ft3m * 60;
            }
            // tgSelectUnit 5th choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(4)) {
                lpm = flow * 1e3 * (1.0 / 60);
                lph = lpm * 60;
                m3m = (lph * (1.0 / 60) * 1e-3);
                m3h = m3m * 60;
                ft3m = (m3h * 35.31) * (1.0 / 60);
                ft3h = ft3m * 60;
            }
            // tgSelectUnit 6th choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(5)) {
                lpm = flow * 28.317 * (1.0 / 60);
                lph = lpm * 60;
                m3m = (lph * (1.0 / 60) * 1e-3);
                m3h = m3m * 60;
                // ft3m is the input over 60, which makes ft3h equal to the input.
                ft3m = flow * (1.0 / 60);
                ft3h = ft3m * 60;
            }
            // Displays values formatted to two decimal places on to the UI
            tfLpm.setText(decimalFormat.format(lpm));
            tfLph.setText(decimalFormat.format(lph));
            tfM3m.setText(decimalFormat.format(m3m));
            tfM3h.setText(decimalFormat.format(m3h));
            tfFt3m.setText(decimalFormat.format(ft3m));
            tfFt3h.setText(decimalFormat.format(ft3h));
            // Caret moves are queued with Platform.runLater so they run after this handler
            // returns, using one index, 23, for every field.
            int caret = 23;
            Platform.runLater(() -> {
                tfLpm.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfLph.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfM3m.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfM3h.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfFt3m.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfFt3h.positionCaret(caret);
            });
        }
    }

    // Resets all the components and fields
    @FXML
    public void btnCleanResetHandler(ActionEvent actionEvent) {
        // The empty input left by clear() matches REGEX_DECIMAL, so the listener keeps it.
        tgSelectUnit.selectToggle(tgSelectUnit.getToggles().get(0));
        tfFlowQuantity.clear();
        tfLpm.clear();
        tfLph.clear();
        tfM3m.clear();
        tfM3h.clear();
        tfFt3m.clear();
        tfFt3h.clear();
    }

    // Defines the types of alert dialogs required in the program
    private Alert showAlertDialog(String content) {
        // The alert is built but not shown here; the caller calls show(), which does not wait for
        // the OK button.
        Alert alert = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
        alert.setTitle("Number Needed");
        alert.setHeaderText(null);
        alert.setContentText(content);
        return alert;
    }

}
