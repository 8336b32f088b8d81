package com.lanbevia.fxml;

import java.text.DecimalFormat;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;

public class GasLawsPressTempController {
    /**
     * Accepts only unsigned decimals, including empty text, "5." and ".5"; negatives come from the
     * sign toggles instead.
     */
    private static final String REGEX_DECIMAL = "\\d*(\\.\\d*)?";

    @FXML ToggleGroup tgCase1GasPress;
    @FXML ToggleGroup tgCase1GasTemp;
    @FXML ToggleGroup tgCase1StartingGasTemp;
    @FXML TextField tfCase1StartingGasTemp;
    @FXML TextField tfCase1StartingGasPress;
    @FXML TextField tfCase1FinalGasPress;
    @FXML TextField tfCase1CalNewGasTemp;

    @FXML ToggleGroup tgCase2GasPress;
    @FXML ToggleGroup tgCase2GasTemp;
    @FXML ToggleGroup tgCase2StartingGasTemp;
    @FXML ToggleGroup tgCase2FinalGasTemp;
    @FXML TextField tfCase2StartingGasPress;
    @FXML TextField tfCase2StartingGasTemp;
    @FXML TextField tfCase2FinalGasTemp;
    @FXML TextField tfCase2CalNewGasPress;

    private DecimalFormat decimalFormat;

    public GasLawsPressTempController() {
        // Groups thousands and keeps two decimals, e.g. 1234.5 shows as "1,234.50".
        decimalFormat = new DecimalFormat(",##0.00");
    }

    /**
     * FXMLLoader calls this after injection, so the fields are set here.
     */
    public void initialize() {
        validateTextFieldNumberOnly(tfCase1StartingGasTemp);
        validateTextFieldNumberOnly(tfCase1StartingGasPress);
        validateTextFieldNumberOnly(tfCase1FinalGasPress);
        validateTextFieldNumberOnly(tfCase2StartingGasPress);
        validateTextFieldNumberOnly(tfCase2StartingGasTemp);
        validateTextFieldNumberOnly(tfCase2FinalGasTemp);
    }

    /**
     * Solves T2 = T1 * P2 / P1 on absolute temperatures. E.g. 20 deg C going from 1 to 2 bar:
     * 293.15 K * 2 = 586.3 K, shown as 313.15 deg C.
     */
    @FXML
    public void btnCase1RunCalculateHandler(ActionEvent actionEvent) {
        double tempK1;
        double pressure1;
        double pressure2;
        double tempK2;

        // Only emptiness is checked here, and a lone dot counts as empty; the first empty field
        // shows its alert and stops the calculation.
        if (tfCase1StartingGasTemp.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Starting Gas Temperature value").show();
        } else if (tfCase1StartingGasPress.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Starting Gas Pressure value").show();
        } else if (tfCase1FinalGasPress.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Final Gas Pressure value").show();
        } else {
            double t1 = Double.parseDouble(tfCase1StartingGasTemp.getText());
            double p1 = Double.parseDouble(tfCase1StartingGasPress.getText());
            double p2 = Double.parseDouble(tfCase1FinalGasPress.getText());

            //Check for (-) numbers
            if (tgCase1StartingGasTemp.getSelectedToggle() == tgCase1StartingGasTemp.getToggles().get(1)) {
                // Index 1 of the sign group means negative; toggle order comes from the FXML.
                t1 *= -1;
            }

            //ToggleGroup - return either Temperature deg C or deg F
            if (tgCase1GasTemp.getSelectedToggle() == tgCase1GasTemp.getToggles().get(0)) {
                //Convert from temperature in deg F to deg K
                tempK1 = 5.0 / 9 * (t1 - 32) + 273.15;
            } else {
                //Convert from temperature in deg C to deg K
                tempK1 = t1 + 273.15;
            }

            //ToggleGroup - return either Pressure PSI or BAR
            if (tgCase1GasPress.getSelectedToggle() == tgCase1GasPress.getToggles().get(0)) {
                // Both pressures get the same factor, so it cancels in the ratio and only P2 / P1
                // counts.
                pressure1 = p1 * 100000;
                pressure2 = p2 * 100000;
            } else {
                pressure1 = p1 * 6895;
                pressure2 = p2 * 6895;
            }

            //This is where the calculation magic happens
            tempK2 = (tempK1 / pressure1) * pressure2;

            //ToggleGroup - return either Temperature deg C or deg F
            if (tgCase1GasTemp.getSelectedToggle() == tgCase1GasTemp.getToggles().get(0)) {
                double t2 = (tempK2 * 1.8) - 459.67;
                tfCase1CalNewGasTemp.setText(decimalFormat.format(t2) + " deg F");
            } else {
                double t2 = tempK2 - 273.15;
                tfCase1CalNewGasTemp.setText(decimalFormat.format(t2) + " deg C");
            }
        }

        //Move the caret toward the end of the result text
        int caret = 23;
        // This runs after the handler returns, even when an alert was shown and no result was set.
        Platform.runLater(() -> tfCase1CalNewGasTemp.positionCaret(caret));
    }

    /**
     * Solves P2 = P1 * T2 / T1. E.g. 2 bar going from 20 to 40 deg C: 2 * 313.2 / 293.2 = 2.136,
     * shown as 2.14.
     */
    @FXML
    public void btnCase2RunCalculateHandler(ActionEvent actionEvent) {
        double tempK1;
        double tempK2;
        double press1;
        double press2;

        if (tfCase2StartingGasPress.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Starting Gas Pressure value").show();
        } else if (tfCase2StartingGasTemp.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Starting Gas Temperature value").show();
        } else if (tfCase2FinalGasTemp.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Final Gas Temperature value").show();
        } else {
            double p1 = Double.parseDouble(tfCase2StartingGasPress.getText());
            double t1 = Double.parseDouble(tfCase2StartingGasTemp.getText());
            double t2 = Double.parseDouble(tfCase2FinalGasTemp.getText());

            //Check for (-) numbers
            if (tgCase2StartingGasTemp.getSelectedToggle() == tgCase2StartingGasTemp.getToggles().get(1)) {
                t1 *= -1;
            }
            // The final temperature has its own sign toggle, checked separately from the starting
            // one.
            if (tgCase2FinalGasTemp.getSelectedToggle() == tgCase2FinalGasTemp.getToggles().get(1)) {
                t2 *= -1;
            }

            //ToggleGroup - return either Temperature deg C or deg F
            if (tgCase2GasTemp.getSelectedToggle() == tgCase2GasTemp.getToggles().get(0)) {
                //Convert from temperature in deg F to deg K
                tempK1 = 5.0 / 9 * (t1 - 32) + 273.2;
                tempK2 = 5.0 / 9 * (t2 - 32) + 273.2;
            } else {
                //Convert from temperature in deg C to deg K
                tempK1 = t1 + 273.2;
                // The Kelvin offset must go on both temperatures; unlike the pressure factor, it
                // does not cancel in the ratio.
                tempK2 = t2 + 273.2;
            }

            //ToggleGroup - return either Pressure PSI or BAR
            if (tgCase2GasPress.getSelectedToggle() == tgCase2GasPress.getToggles().get(0)) {
                press1 = p1 * 6895;
            } else {
                press1 = p1 * 100000;
            }

            //This is where the calculation magic happens
            press2 = (press1 / tempK1) * tempK2;

            //ToggleGroup - return either Pressure PSI or BAR
            if (tgCase2GasPress.getSelectedToggle() == tgCase2GasPress.getToggles().get(0)) {
                // Divides by the same factor chosen for P1, so the result is in the input unit.
                double p2 = press2 / 6895;
                tfCase2CalNewGasPress.setText(decimalFormat.format(p2) + " PSIA");
            } else {
                double p2 = press2 / 100000;
                tfCase2CalNewGasPress.setText(decimalFormat.format(p2) + " BAR-A");
            }
        }

        //Move the caret toward the end of the result text
        int caret = 23;
        Platform.runLater(() -> tfCase2CalNewGasPress.positionCaret(caret));
    }

    @FXML
    public void btnCase1CleanResetHandler(ActionEvent actionEvent) {
        //Reset all the controls to their initial default state
        tgCase1GasPress.selectToggle(tgCase1GasPress.getToggles().get(0));
        // Defaults are index 0 of each group, so they follow the FXML toggle order.
        tgCase1GasTemp.selectToggle(tgCase1GasTemp.getToggles().get(0));
        tgCase1StartingGasTemp.selectToggle(tgCase1StartingGasTemp.getToggles().get(0));
        tfCase1StartingGasTemp.clear();
        tfCase1StartingGasPress.clear();
        tfCase1FinalGasPress.clear();
        tfCase1CalNewGasTemp.clear();
    }

    @FXML
    public void btnCase2CleanResetHandler(ActionEvent actionEvent) {
        tgCase2GasPress.selectToggle(tgCase2GasPress.getToggles().get(0));
        tgCase2GasTemp.selectToggle(tgCase2GasTemp.getToggles().get(0));
        tgCase2StartingGasTemp.selectToggle(tgCase2StartingGasTemp.getToggles().get(0));
        tgCase2FinalGasTemp.selectToggle(tgCase2FinalGasTemp.getToggles().get(0));
        tfCase2StartingGasPress.clear();
        tfCase2StartingGasTemp.clear();
        tfCase2FinalGasTemp.clear();
        tfCase2CalNewGasPress.clear();
    }

    /**
     * Rejects an edit by restoring the previous text; the restore fires the listener again but
     * passes, since the old text already matched.
     */
    private void validateTextFieldNumberOnly(TextField textField) {
        textField.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!newValue.matches(REGEX_DECIMAL )) {
                textField.setText(oldValue);
            }
        });
    }

    /**
     * Returned unshown; callers use show(), which does not block, so the handler carries on.
     */
    private Alert showAlertDialog(String content) {
        Alert alert = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
        alert.setTitle("Number Needed");
        alert.setHeaderText(null);
        alert.setContentText(content);
        return alert;
    }
}
