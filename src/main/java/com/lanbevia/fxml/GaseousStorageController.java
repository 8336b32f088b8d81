/*
 * Backs a gas storage calculator that computes total and usable gas amounts in SCF and Nm3 from a
 * tank's water volume, maximum and minimum pressure and ambient temperature. initialize sets the
 * texts of four reusable warning alerts and installs an unsigned-decimal filter on each input
 * field. calculateTankCapacityHandler checks the inputs in a fixed order, then converts them to
 * cubic metres, pascals and kelvins by the selected toggle of each unit group. It applies the
 * ideal gas law at both pressures and writes four formatted results. The reset handler clears
 * inputs and results and selects the first toggle of each group.
 */
package com.lanbevia.fxml;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javafx.application.Platform;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.scene.control.TextField;
import javafx.scene.control.Toggle;
import javafx.scene.control.ToggleGroup;

public class GaseousStorageController {

    /**
     * Allows digits with at most one dot and nothing else, so neither negative temperatures nor
     * exponents can be typed.
     */
    private static final String REGEX_DECIMAL = "\\d*(\\.\\d*)?";

    @FXML
    TextField tfVolume;
    @FXML
    ToggleGroup unitTankVolume;

    @FXML
    TextField tfMaxPressure;
    @FXML
    TextField tfMinPressure;
    @FXML
    ToggleGroup unitTankPressure;

    @FXML
    TextField tfAmbientTemperature;
    @FXML
    ToggleGroup unitTemperature;

    @FXML
    TextField tfTotalSCF;
    @FXML
    TextField tfTotalNm3;

    @FXML
    TextField tfUseSCF;
    @FXML
    TextField tfUseNm3;

    /**
     * Fixed US symbols keep a comma for grouping and a dot for decimals whatever the system
     * locale; 3508.416 prints as 3,508.42.
     */
    private DecimalFormat decimal2DigitFormat = new DecimalFormat(",##0.00", DecimalFormatSymbols.getInstance(Locale.US));

    // Alerts
    private Alert alertWaterVolume = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
    private Alert alertMaxTankPressure = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
    private Alert alertMinTankPressure = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
    private Alert alertAmbientTemperature = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);

    public void initialize() {

        alertWaterVolume.setTitle("Number Needed");
        alertWaterVolume.setHeaderText(null);
        alertWaterVolume.setContentText("Please enter a Water Volume value");

        alertMaxTankPressure.setTitle("Number Needed");
        alertMaxTankPressure.setHeaderText(null);
        alertMaxTankPressure.setContentText("Please enter a Maximum Tank Pressure");

        alertMinTankPressure.setTitle("Number Needed");
        alertMinTankPressure.setHeaderText(null);
        alertMinTankPressure.setContentText("Please enter a Minimum Tank Pressure");

        alertAmbientTemperature.setTitle("Number Needed");
        alertAmbientTemperature.setHeaderText(null);
        alertAmbientTemperature.setContentText("Please enter an Ambient Temperature");

        setTextFieldOnlyNumber(tfVolume);
        setTextFieldOnlyNumber(tfMaxPressure);
        setTextFieldOnlyNumber(tfMinPressure);
        setTextFieldOnlyNumber(tfAmbientTemperature);
    }

    @FXML
    public void calculateTankCapacityHandler(ActionEvent actionEvent) {
        // Empty text or a lone dot is the only filtered input Double.parseDouble would reject;
        // only the first such field, in the order volume, maximum pressure, minimum pressure,
        // temperature, raises its alert, and nothing is computed.
        if (tfVolume.getText().matches("\\.?")) {
            alertWaterVolume.show();
        } else if (tfMaxPressure.getText().matches("\\.?")) {
            alertMaxTankPressure.show();
        } else if (tfMinPressure.getText().matches("\\.?")) {
            alertMinTankPressure.show();
        } else if (tfAmbientTemperature.getText().matches("\\.?")) {
            alertAmbientTemperature.show();
        } else {
            ObservableList<Toggle> unitTankVolumeToggles = unitTankVolume.getToggles();
            // A group with no selection yields null here, which matches no toggle and falls to
            // each chain's last branch: cubic metres, MPa and Fahrenheit.
            Toggle selectedUnitTankVolumeToggle = unitTankVolume.selectedToggleProperty().getValue();
            ObservableList<Toggle> unitTankPressureToggles = unitTankPressure.getToggles();
            Toggle selectedUnitTankPressureToggle = unitTankPressure.selectedToggleProperty().getValue();
            ObservableList<Toggle> unitTemperatureToggles = unitTemperature.getToggles();
            Toggle selectedUnitTemperatureToggle = unitTemperature.selectedToggleProperty().getValue();

            double doubleTfVolume = Double.parseDouble(tfVolume.getText());
            double doubleTfMaxPressure = Double.parseDouble(tfMaxPressure.getText());
            double doubleTfMinPressure = Double.parseDouble(tfMinPressure.getText());
            double doubleTfAmbientTemperature = Double.parseDouble(tfAmbientTemperature.getText());
            double doubleR = 8.314; // SI unit: J/(K*mol)
            double doubleVSITank;
            double doubleMaxPressureSI;
            double doubleMinPressureSI;
            double doubleTAmbientK;
            double doubleMol;

            // Reference temperature in kelvins, used both as the Celsius offset and as the base
            // for scaling the tank volume below.
            double doubleTar = 273.2;
            double doubleV1;
            double doubleSCFInOneMol = 0.423;
            double doubleNm3InOneMol = 0.01113;
            double doubleMaxSCF;
            double doubleMaxNm3;

            double doubleMinSCF;
            double doubleMinNm3;
            double doubleUseSCF;
            double doubleUseNm3;

            if (selectedUnitTankVolumeToggle == unitTankVolumeToggles.get(0)) {
                // US gallons to m^3, 1 m^3 = 264 US gallons
                doubleVSITank = doubleTfVolume / 264;
            } else if (selectedUnitTankVolumeToggle == unitTankVolumeToggles.get(1)) {
                // ft^3 to m^3, 1 m^3 = 35.31 ft^3
                doubleVSITank = doubleTfVolume / 35.31;
            } else {
                doubleVSITank = doubleTfVolume;
            }

            if (selectedUnitTankPressureToggle == unitTankPressureToggles.get(0)) {
                // pressure in psi to Pa, 1 psi = 6895 Pa
                doubleMaxPressureSI = doubleTfMaxPressure * 6895;
                doubleMinPressureSI = doubleTfMinPressure * 6895;
            } else if (selectedUnitTankPressureToggle == unitTankPressureToggles.get(1)) {
                // pressure in bar to Pa, 1 bar = 100,000 Pa
                doubleMaxPressureSI = doubleTfMaxPressure * 100000;
                doubleMinPressureSI = doubleTfMinPressure * 100000;
            } else {
                // pressure in Mpa to Pa, 1 Mpa = 1,000,000 Pa
                doubleMaxPressureSI = doubleTfMaxPressure * 1000000;
                doubleMinPressureSI = doubleTfMinPressure * 1000000;
            }

            if (selectedUnitTemperatureToggle == unitTemperatureToggles.get(0)) {
                // Temperature in Celsius to Kelvins
                doubleTAmbientK = doubleTfAmbientTemperature + doubleTar;
            } else {
                // Temperature in Fahrenheit to Kelvins
                doubleTAmbientK = 5.0 /9.0 * (doubleTfAmbientTemperature - 32) + doubleTar;
            }
            // n = P V / (R T) at maximum pressure: 1 m3 at 10 MPa and 20 deg C gives 1e7 / (8.314
            // * 293.2), about 4102.28 mol.
            doubleMol = (doubleVSITank * doubleMaxPressureSI) / (doubleR * doubleTAmbientK);
            // Scales the tank volume by ambient over reference temperature: 1 m3 at 293.2 K gives
            // 1 / 273.2 * 293.2, about 1.073 m3.
            doubleV1 = doubleVSITank / doubleTar * doubleTAmbientK;

            // With 4102.28 mol this is 4102.28 * 2 * 0.423, about 3470.53, and the total adds
            // 1.073 * 35.31, about 37.89, showing 3,508.42.
            doubleMaxSCF = doubleMol * 2 * doubleSCFInOneMol;
            tfTotalSCF.setText(decimal2DigitFormat.format(doubleV1 * 35.31 + doubleMaxSCF));
            // Same mol count: 4102.28 * 2 * 0.01113 is about 91.32, and adding 1.073 shows 92.39.
            doubleMaxNm3 = doubleMol * 2 * doubleNm3InOneMol;
            tfTotalNm3.setText(decimal2DigitFormat.format(doubleV1 + doubleMaxNm3));

            // The maximum-pressure results are already taken, so doubleMol is reused for the mol
            // count at minimum pressure.
            doubleMol = (doubleVSITank * doubleMinPressureSI) / (doubleR  *doubleTAmbientK);
            doubleMinSCF = doubleMol * 2 * doubleSCFInOneMol;
            doubleMinNm3 = doubleMol * 2 * doubleNm3InOneMol;

            // Usable amounts are the maximum-pressure counts minus the minimum-pressure ones,
            // without the V1 term of the totals; a 1 MPa minimum in the example gives 3470.53 -
            // 347.05 = 3123.48 SCF.
            doubleUseSCF = (doubleMaxSCF - doubleMinSCF);
            doubleUseNm3 = (doubleMaxNm3 - doubleMinNm3);

            tfUseSCF.setText(decimal2DigitFormat.format(doubleUseSCF));
            tfUseNm3.setText(decimal2DigitFormat.format(doubleUseNm3));

            // Runs only after a successful calculation; each caret move is deferred with
            // Platform.runLater until the current event is handled.
            int caret = 17;
            Platform.runLater(() -> tfTotalSCF.positionCaret(caret));
            Platform.runLater(() -> tfTotalNm3.positionCaret(caret));
            Platform.runLater(() -> tfUseSCF.positionCaret(caret));
            Platform.runLater(() -> tfUseNm3.positionCaret(caret));
        }
    }

    @FXML
    public void btnCleanResetHandler(ActionEvent actionEvent) {
        tfVolume.clear();
        tfMaxPressure.clear();
        tfMinPressure.clear();
        tfAmbientTemperature.clear();

        // get(0) assumes each group holds at least one toggle; the first toggles mean US gallons,
        // psi and Celsius.
        unitTankVolume.selectToggle(unitTankVolume.getToggles().get(0));
        unitTankPressure.selectToggle(unitTankPressure.getToggles().get(0));
        unitTemperature.selectToggle(unitTemperature.getToggles().get(0));

        tfTotalSCF.clear();
        tfTotalNm3.clear();
        tfUseSCF.clear();
        tfUseNm3.clear();
    }

    /**
     * A non-matching edit is replaced by the previous text, and that setText fires this listener
     * once more, which changes nothing when the old text matches.
     */
    private void setTextFieldOnlyNumber(TextField textField) {
        textField.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!newValue.matches(REGEX_DECIMAL)) {
                textField.setText(oldValue);
            }
        });
    }
}
