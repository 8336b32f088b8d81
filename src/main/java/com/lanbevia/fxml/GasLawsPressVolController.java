/*
 * Applies Boyle's law, P1·V1 = P2·V2, in two independent panels: case 1 finds a final volume from
 * a starting volume and two pressures, and case 2 finds a final pressure from a starting pressure
 * and two volumes. initialize limits each input to digits and one dot, so the run handlers only
 * reject empty input before parsing. Each run handler converts to pascals and cubic metres by the
 * selected toggle, solves, converts back and writes the result with two decimals. The reset
 * handlers reselect the first toggles and clear the fields.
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

public class GasLawsPressVolController {
    /**
     * Accepts "", digits, and digits with one dot, either side optional, so "." and "3." pass
     * while "1.2.3" and "-1" do not.
     */
    private static final String REGEX_DECIMAL = "\\d*(\\.\\d*)?";

    @FXML ToggleGroup tgCase1Pressure;
    @FXML ToggleGroup tgCase1Volume;
    @FXML TextField tfCase1StartingGasVol;
    @FXML TextField tfCase1StartingGasPress;
    @FXML TextField tfCase1FinalGasPress;
    @FXML TextField tfCase1CalNewGasVol;

    @FXML ToggleGroup tgCase2GasPress;
    @FXML ToggleGroup tgCase2GasVol;
    @FXML TextField tfCase2StartingGasPress;
    @FXML TextField tfCase2StartingGasVol;
    @FXML TextField tfCase2FinalGasVol;
    @FXML TextField tfCase2CalNewGasPress;

    /**
     * ",##0.00" groups thousands and always shows two decimals, e.g. 1234.5 becomes "1,234.50" in
     * the default locale's symbols.
     */
    private DecimalFormat decimalFormat;

    public GasLawsPressVolController() {
        decimalFormat = new DecimalFormat(",##0.00");
    }

    public void initialize() {
        validateTextFieldNumberOnly(tfCase1StartingGasVol);
        validateTextFieldNumberOnly(tfCase1StartingGasPress);
        validateTextFieldNumberOnly(tfCase1FinalGasPress);
        validateTextFieldNumberOnly(tfCase2StartingGasPress);
        validateTextFieldNumberOnly(tfCase2StartingGasVol);
        validateTextFieldNumberOnly(tfCase2FinalGasVol);
    }

    /**
     * Example: 10 ft3 at 1 bar going to 2 bar gives 100000 and 200000 Pa and 10 / 35.31 = 0.2832
     * m3, so 0.1416 m3, shown as 5.00 ft3. A final pressure of zero divides by zero and yields an
     * infinite or NaN double, not an exception.
     */
    @FXML
    public void btnCase1RunCalculateHandler(ActionEvent actionEvent) {
        double press1;
        double press2;
        double volume1;
        double volume2;

        // A lone dot counts as empty because Double.parseDouble throws on it.
        if (tfCase1StartingGasVol.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Starting Gas Volume value").show();
        } else if (tfCase1StartingGasPress.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Starting Gas Pressure value").show();
        } else if (tfCase1FinalGasPress.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Final Gas Pressure value").show();
        } else {
            double v1 = Double.parseDouble(tfCase1StartingGasVol.getText());
            double p1 = Double.parseDouble(tfCase1StartingGasPress.getText());
            double p2 = Double.parseDouble(tfCase1FinalGasPress.getText());

            //ToggleGroup - return either Pressure PSI or BAR
            if (tgCase1Pressure.getSelectedToggle() == tgCase1Pressure.getToggles().get(0)) {
                // 6895 Pa per PSI, 100000 Pa per bar; both pressures share one unit, so only their
                // ratio matters.
                press1 = p1 * 6895;
                press2 = p2 * 6895;
            } else {
                press1 = p1 * 100000;
                press2 = p2 * 100000;
            }

            //ToggleGroup - return either Volume ft3 or m3
            if (tgCase1Volume.getSelectedToggle() == tgCase1Volume.getToggles().get(0)) {
                // 35.31 ft3 per m3; the output reverses it, so the unit choice cancels apart from
                // rounding.
                volume1 = v1 / 35.31;
            } else {
                volume1 = v1;
            }

            //This is where the calculation magic happens
            volume2 = (press1 * volume1) / press2;

            //ToggleGroup - return either Volume ft3 or m3
            if (tgCase1Volume.getSelectedToggle() == tgCase1Volume.getToggles().get(0)) {
                double v2 = volume2 * 35.31;
                tfCase1CalNewGasVol.setText(decimalFormat.format(v2) + " ft3");
            } else {
                tfCase1CalNewGasVol.setText(decimalFormat.format(volume2) + " m3");
            }
        }

        //Move the caret toward the end of the result text
        int caret = 23;
        // runLater defers the caret move until after this handler returns; it runs even when an
        // alert was shown instead of a result.
        Platform.runLater(() -> tfCase1CalNewGasVol.positionCaret(caret));
    }

    @FXML
    public void btnCase1CleanResetHandler(ActionEvent actionEvent) {
        //Reset all the controls to their initial default state
        tgCase1Pressure.selectToggle(tgCase1Pressure.getToggles().get(0));
        tgCase1Volume.selectToggle(tgCase1Volume.getToggles().get(0));
        tfCase1StartingGasVol.clear();
        tfCase1StartingGasPress.clear();
        tfCase1FinalGasPress.clear();
        tfCase1CalNewGasVol.clear();
    }

    /**
     * Example: 14.5 PSI at 2 m3 compressed to 1 m3 gives 99977.5 Pa, doubled to 199955 Pa, shown
     * as 29.00 PSIA. A final volume of zero yields an infinite or NaN result.
     */
    @FXML
    public void btnCase2RunCalculateHandler(ActionEvent actionEvent) {
        double press1;
        double press2;
        double volume1;
        double volume2;

        // Only emptiness is checked, and a lone dot counts as empty; the first empty field's alert
        // is shown and nothing is computed.
        if (tfCase2StartingGasPress.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Starting Gas Pressure value").show();
        } else if (tfCase2StartingGasVol.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Starting Gas Volume value").show();
        } else if (tfCase2FinalGasVol.getText().matches("\\.?")) {
            showAlertDialog("Please enter a Final Gas Volume value").show();
        } else {
            double p1 = Double.parseDouble(tfCase2StartingGasPress.getText());
            double v1 = Double.parseDouble(tfCase2StartingGasVol.getText());
            double v2 = Double.parseDouble(tfCase2FinalGasVol.getText());

            //ToggleGroup - return either Pressure PSI or BAR
            if (tgCase2GasPress.getSelectedToggle() == tgCase2GasPress.getToggles().get(0)) {
                press1 = p1 * 6895;
            } else {
                press1 = p1 * 100000;
            }

            //ToggleGroup - return either Volume ft3 or m3
            if (tgCase1Volume.getSelectedToggle() == tgCase1Volume.getToggles().get(0)) {
                //Convert from ft3 to m3
                volume1 = v1 / 35.31;
                volume2 = v2 / 35.31;
            } else {
                volume1 = v1;
                volume2 = v2;
            }

            //This is where the calculation magic happens
            press2 = (press1 * volume1) / volume2;

            //ToggleGroup - return either Pressure PSI or BAR
            if (tgCase2GasPress.getSelectedToggle() == tgCase2GasPress.getToggles().get(0)) {
                // Divides by the same factor chosen for the input, so the result is in the
                // starting pressure's unit.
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
    public void btnCase2CleanResetHandler(ActionEvent actionEvent) {
        tgCase2GasPress.selectToggle(tgCase2GasPress.getToggles().get(0));
        tgCase2GasVol.selectToggle(tgCase2GasVol.getToggles().get(0));
        tfCase2StartingGasPress.clear();
        tfCase2StartingGasVol.clear();
        tfCase2FinalGasVol.clear();
        tfCase2CalNewGasPress.clear();
    }



    /*
    - Support methods
     */
    private void validateTextFieldNumberOnly(TextField textField) {
        // Reverting to oldValue fires this listener again with the earlier, already valid text,
        // which passes and ends the chain.
        textField.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!newValue.matches(REGEX_DECIMAL )) {
                textField.setText(oldValue);
            }
        });
    }

    /**
     * Builds the alert without showing it; callers call show(), which does not block the handler.
     */
    private Alert showAlertDialog(String content) {
        Alert alert = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
        alert.setTitle("Number Needed");
        alert.setHeaderText(null);
        alert.setContentText(content);
        return alert;
    }
}
