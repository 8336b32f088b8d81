/*
 * Converts one energy amount typed into a JavaFX form into six units. initialize keeps the input
 * field to digits and at most one dot. The calculate handler parses that text, picks a branch by
 * the selected toggle in tgSelectUnit, seeds one result from the input and derives most of the
 * others from it, then writes all six through the shared DecimalFormat. The reset handler restores
 * the first toggle and empties every field.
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

public class UnitConversionsEnergyController {

    /**
     * Matches digits with at most one dot, and also empty text, so "12", "12." and ".5" pass while
     * "-3" or "1e5" do not.
     */
    private static final String REGEX_DECIMAL = "\\d*(\\.\\d*)?";

    @FXML TextField tfEnergyQuantity;
    @FXML ToggleGroup tgSelectUnit;
    @FXML TextField tfFtLb;
    @FXML TextField tfBtu;
    @FXML TextField tfKcal;
    @FXML TextField tfJ;
    @FXML TextField tfKj;
    @FXML TextField tfMj;

    /**
     * Groups thousands and prints two decimals, so 1234.567 shows as "1,234.57" and 0.001 as
     * "0.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",##0.00");

    public void initialize() {
        tfEnergyQuantity.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!newValue.matches(REGEX_DECIMAL)) {
                tfEnergyQuantity.setText(oldValue);
            }
        });
    }

    // Run the calculator and update the result values
    @FXML
    public void btnRunCalculateHandler(ActionEvent actionEvent) {
        // Empty text and a lone dot are the only inputs the listener allows that
        // Double.parseDouble cannot read, so this check keeps the parse below from throwing.
        if (tfEnergyQuantity.getText().matches("\\.?")) {
            showAlertDialog("Please enter Energy Number").show();
        } else {

            double energy = Double.parseDouble(tfEnergyQuantity.getText());
            // With no toggle selected, no branch runs and every field shows "0.00".
            double ftlb = 0;
            double btu = 0;
            double kcal = 0;
            double j = 0;
            double kj = 0;
            double mj = 0;

            // tgSelectUnit 1st choice
            if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(0)) {
                ftlb = energy;
                btu = ftlb * 0.00128514882023338;
                kcal = btu * 1055.07491031863 * 0.000238845896627496;
                j = kcal * 4186.8;
                kj = j * 1e-3;
                mj = kj * 1e-3;
            }
            // tgSelectUnit 2nd choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(1)) {
                // kcal takes the input, so an input of 1 gives j 4186.8 and kj shown as "4.19".
                ftlb = energy * 4186.8 * 0.737571913261543;
                btu = ftlb * 0.00128514882023338;
                kcal = energy;
                j = kcal * 4186.8;
                kj = j * 1e-3;
                mj = kj * 1e-3;
            }
            // tgSelectUnit 3rd choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(2)) {
                ftlb = energy * 737.5;
                btu = ftlb * 0.00128514882023338;
                kcal = btu * 1055.07491031863 * 0.000238845896627496;
                j = energy * 1e3;
                kj = j * 1e-3;
                mj = kj * 1e-3;
            }
            // tgSelectUnit 4th choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(3)) {
                ftlb = energy * 778.12;
                btu = energy;
                kcal = btu * 1055.07491031863 * 0.000238845896627496;
                j = kcal * 4186.8;
                kj = j * 1e-3;
                mj = kj * 1e-3;
            }
            // tgSelectUnit 5th choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(4)) {
                ftlb = energy * 0.7375;
                btu = ftlb * 0.00128514882023338;
                kcal = btu * 1055.07491031863 * 0.000238845896627496;
                // An input of 1000 gives ftlb 737.5, kj 1 and mj 0.001, which shows as "0.00".
                j = energy;
                kj = j * 1e-3;
                mj = kj * 1e-3;
            }
            // tgSelectUnit 6th choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(5)) {
                ftlb = energy * 737.5 * 1e3;
                btu = ftlb * 0.00128514882023338;
                kcal = btu * 1055.07491031863 * 0.000238845896627496;
                j = energy * 1e6;
                kj = j * 1e-3;
                mj = kj * 1e-3;
            }
            // Displays values formatted to two decimal places on to the UI
            tfFtLb.setText(decimalFormat.format(ftlb));
            tfBtu.setText(decimalFormat.format(btu));
            tfKcal.setText(decimalFormat.format(kcal));
            tfJ.setText(decimalFormat.format(j));
            tfKj.setText(decimalFormat.format(kj));
            tfMj.setText(decimalFormat.format(mj));
            // Each caret move is queued with Platform.runLater, so it runs on the FX thread after
            // this handler returns; all six fields use the same index, 23.
            int caret = 23;
            Platform.runLater(() -> {
                tfFtLb.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfBtu.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfKcal.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfJ.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfKj.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfMj.positionCaret(caret);
            });
        }
    }

    // resets all the fields to default settings
    @FXML
    public void btnCleanResetHandler(ActionEvent actionEvent) {
        // The cleared input is empty text, which REGEX_DECIMAL accepts, so the listener does not
        // revert it.
        tgSelectUnit.selectToggle(tgSelectUnit.getToggles().get(0));
        tfEnergyQuantity.clear();
        tfFtLb.clear();
        tfBtu.clear();
        tfKcal.clear();
        tfJ.clear();
        tfKj.clear();
        tfMj.clear();
    }

    // Defines the alert dialogs
    private Alert showAlertDialog(String content) {
        // Returns the alert without showing it; the caller calls show(), and the null header
        // leaves only the title and the message.
        Alert alert = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
        alert.setTitle("Number Needed");
        alert.setHeaderText(null);
        alert.setContentText(content);
        return alert;
    }

}
