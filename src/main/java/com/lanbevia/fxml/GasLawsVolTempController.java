/*
 * Backs a two-part Charles's-law calculator screen. Case 1 takes a starting volume and two
 * temperatures and computes the final volume; case 2 takes a starting temperature and two volumes
 * and computes the final temperature. Each run handler checks its inputs in a fixed order and
 * parses them, then applies the sign and unit toggles. It converts to kelvins and cubic metres,
 * keeps V/T constant, converts back to the chosen unit and writes formatted text to a result
 * field. initialize filters every input field to unsigned decimals, and the reset handlers select
 * the first toggle of each group and clear the fields.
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

public class GasLawsVolTempController {

    /**
     * Accepts digits optionally followed by one dot and more digits, including the empty string,
     * "5." and ".5"; a minus sign or a second dot does not match, so negative temperatures come
     * from the sign toggles instead.
     */
    private static final String REGEX_DECIMAL = "\\d*(\\.\\d*)?";

    // Case No.1 Variables
    @FXML
    ToggleGroup tgCase1Temp;
    @FXML
    ToggleGroup tgCase1Vol;
    @FXML
    ToggleGroup tgCase1StartingGasTemp;
    @FXML
    ToggleGroup tgCase1FinalGasTemp;

    @FXML
    TextField tfCase1StartingGasVol;
    @FXML
    TextField tfCase1StartingGasTemp;
    @FXML
    TextField tfCase1FinalGasTemp;
    @FXML
    TextField tfCase1CalNewGasVol;

    // Case No.2 Variables
    @FXML
    ToggleGroup tgCase2Temp;
    @FXML
    ToggleGroup tgCase2Vol;
    @FXML
    ToggleGroup tgCase2StartingGasTemp;

    @FXML
    TextField tfCase2StartingGasTemp;
    @FXML
    TextField tfCase2StartingGasVol;
    @FXML
    TextField tfCase2FinalGasVol;
    @FXML
    TextField tfCase2CalNewGasTemp;

    // Number format for calculation results
    private DecimalFormat decimalFormat = new DecimalFormat(",##0.00");

    public void initialize() {
        validateTextFieldNumberOnly(tfCase1StartingGasVol);
        validateTextFieldNumberOnly(tfCase1StartingGasTemp);
        validateTextFieldNumberOnly(tfCase1FinalGasTemp);

        validateTextFieldNumberOnly(tfCase2StartingGasTemp);
        validateTextFieldNumberOnly(tfCase2StartingGasVol);
        validateTextFieldNumberOnly(tfCase2FinalGasVol);
    }

    @FXML
    public void btnCase1RunCalculateHandler(ActionEvent actionEvent) {
        // The pattern matches an empty field or a lone dot, the only filtered inputs
        // Double.parseDouble would reject; only the first such field, in the order volume,
        // starting temperature, final temperature, gets an alert, and nothing is computed.
        if (tfCase1StartingGasVol.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Starting Gas Volume value").show();
        } else if (tfCase1StartingGasTemp.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Starting Gas Temperature value").show();
        } else if (tfCase1FinalGasTemp.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Final Gas Temperature value").show();
        } else {
            // Starting variable: V_1, T_1, T_2
            // Final variable V_2
            double v1;
            double t1;
            double t2;
            double tempK1;
            double tempK2;
            double volume1;
            double volume2;

            v1 = Double.parseDouble(tfCase1StartingGasVol.getText());
            t1 = Double.parseDouble(tfCase1StartingGasTemp.getText());
            t2 = Double.parseDouble(tfCase1FinalGasTemp.getText());

            // The second toggle of a sign group makes the typed magnitude negative; a group with
            // no selection compares unequal and leaves it positive.
            if (tgCase1StartingGasTemp.getSelectedToggle() ==
                    tgCase1StartingGasTemp.getToggles().get(1)) {
                t1 *= -1;
            }

            if (tgCase1FinalGasTemp.getSelectedToggle() ==
                    tgCase1FinalGasTemp.getToggles().get(1)) {
                t2 *= -1;
            }

            // The first toggle means Fahrenheit: 68 gives 5/9 * 36 + 273.2 = 293.2 K, the same as
            // 20 in the Celsius branch, which uses a 273.2 offset in this case.
            if (tgCase1Temp.getSelectedToggle() ==
                    tgCase1Temp.getToggles().get(0)) {
                tempK1 = 5.0 / 9.0 * (t1 - 32) + 273.2;
                tempK2 = 5.0 / 9.0 * (t2 - 32) + 273.2;
            } else {
                tempK1 = t1 + 273.2;
                tempK2 = t2 + 273.2;
            }

            // The first toggle means cubic feet, divided by 35.31 to get cubic metres; with no
            // selected toggle the value is taken as cubic metres.
            if (tgCase1Vol.getSelectedToggle() ==
                    tgCase1Vol.getToggles().get(0)) {
                volume1 = v1 / 35.31;
            } else {
                volume1 = v1;
            }

            // V2 = V1 * T2 / T1 in kelvins: 10 m3 going from 20 to 40 deg C gives 10 / 293.2 *
            // 313.2 = 10.68 m3.
            volume2 = volume1 / tempK1 * tempK2;

            // convert back to the original unit
            if (tgCase1Vol.getSelectedToggle() ==
                    tgCase1Vol.getToggles().get(0)) {
                // Multiplying by the same 35.31 undoes the earlier division, so the ft3 answer
                // equals v1 * tempK2 / tempK1.
                volume2 *= 35.31;
                tfCase1CalNewGasVol.setText(decimalFormat.format(volume2) + " ft3");
            } else {
                tfCase1CalNewGasVol.setText(decimalFormat.format(volume2) + " m3");
            }
        }
        // Runs whether or not the inputs passed; Platform.runLater defers the caret move until
        // after the current event is handled.
        int caret = 20;
        Platform.runLater(() -> tfCase1CalNewGasVol.positionCaret(caret));
    }

    @FXML
    public void btnCase1CleanResetHandler(ActionEvent actionEvent) {
        // Each group must hold at least one toggle, since get(0) is unguarded; the first toggles
        // mean Fahrenheit, cubic feet and a positive sign.
        tgCase1Temp.selectToggle(tgCase1Temp.getToggles().get(0));
        tgCase1Vol.selectToggle(tgCase1Vol.getToggles().get(0));
        tgCase1StartingGasTemp.selectToggle(tgCase1StartingGasTemp.getToggles().get(0));
        tgCase1FinalGasTemp.selectToggle(tgCase1FinalGasTemp.getToggles().get(0));

        tfCase1StartingGasVol.clear();
        tfCase1StartingGasTemp.clear();
        tfCase1FinalGasTemp.clear();
        tfCase1CalNewGasVol.clear();
    }

    @FXML
    public void btnCase2RunCalculateHandler(ActionEvent actionEvent) {
        // Fields are checked in the order temperature, starting volume, final volume, so only the
        // first empty one (or lone dot) is reported.
        if (tfCase2StartingGasTemp.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Starting Gas Temperature value").show();
        } else if (tfCase2StartingGasVol.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Starting Gas Volume value").show();
        } else if (tfCase2FinalGasVol.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Final Gas Volume value").show();
        } else {
            // Starting variable: T_1, V_1, V_2
            double t1;
            double v1;
            double v2;
            double tempK1;
            double tempK2;
            double volume1;
            double volume2;

            // Parsing cannot fail here, since the filter leaves only digits and one dot and the
            // checks above rule out empty text and a lone dot.
            t1 = Double.parseDouble(tfCase2StartingGasTemp.getText());
            v1 = Double.parseDouble(tfCase2StartingGasVol.getText());
            v2 = Double.parseDouble(tfCase2FinalGasVol.getText());

            if (tgCase2StartingGasTemp.getSelectedToggle() ==
                    tgCase2StartingGasTemp.getToggles().get(1)) {
                t1 *= -1;
            }

            // This case uses a 273.15 offset, so 20 deg C gives 293.15 K, the starting value in
            // the worked example below.
            if (tgCase2Temp.getSelectedToggle() ==
                    tgCase2Temp.getToggles().get(0)) {
                tempK1 = 5.0 / 9.0 * (t1 - 32) + 273.15;
            } else {
                tempK1 = t1 + 273.15;
            }

            // Both volumes get the same factor, which cancels in the ratio V2 / V1, so the volume
            // unit does not change the computed temperature.
            if (tgCase2Vol.getSelectedToggle() ==
                    tgCase2Vol.getToggles().get(0)) {
                volume1 = v1 / 35.31;
                volume2 = v2 / 35.31;
            } else {
                volume1 = v1;
                volume2 = v2;
            }

            // T2 = T1 * V2 / V1; 293.15 K with the volume going from 1 to 2 gives 586.3 K.
            tempK2 = tempK1 / volume1 * volume2;

            if (tgCase2Temp.getSelectedToggle() ==
                    tgCase2Temp.getToggles().get(0)) {
                // Kelvins to Fahrenheit: 586.3 * 1.8 - 459.67 = 595.67 deg F.
                t1 = tempK2 * 1.8 - 459.67;
                tfCase2CalNewGasTemp.setText(decimalFormat.format(t1) + " deg F");
            } else {
                // Celsius branch, also taken when no temperature toggle is selected: 586.3 K gives
                // 313.15 deg C.
                t1 = tempK2 - 273.15;
                tfCase2CalNewGasTemp.setText(decimalFormat.format(t1) + " deg C");
            }
        }
        int caret = 20;
        Platform.runLater(() -> tfCase2CalNewGasTemp.positionCaret(caret));
    }

    @FXML
    public void btnCase2CleanResetHandler(ActionEvent actionEvent) {
        tgCase2Temp.selectToggle(tgCase2Temp.getToggles().get(0));
        tgCase2Vol.selectToggle(tgCase2Vol.getToggles().get(0));
        tgCase2StartingGasTemp.selectToggle(tgCase2StartingGasTemp.getToggles().get(0));

        tfCase2StartingGasVol.clear();
        tfCase2StartingGasTemp.clear();
        tfCase2FinalGasVol.clear();
        tfCase2CalNewGasTemp.clear();
    }

    /**
     * The setText(oldValue) call fires this listener again with the old text; when that text
     * matches, the second call changes nothing.
     */
    private void validateTextFieldNumberOnly(TextField textField) {
        textField.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!newValue.matches(REGEX_DECIMAL)) {
                textField.setText(oldValue);
            }
        });
    }

    /**
     * Builds a fresh warning dialog with only an OK button and no header, but does not show it;
     * callers call show(), which returns at once without waiting for the user.
     */
    private Alert showAlertDialog(String content) {
        Alert alert = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
        alert.setTitle("Number Needed");
        alert.setHeaderText(null);
        alert.setContentText(content);

        return alert;
    }
}
