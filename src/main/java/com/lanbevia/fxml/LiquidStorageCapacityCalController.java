/*
 * Turns a tank fill level, given as a percent, into the gas volume the tank holds for nine gases:
 * SCF from the tank's gallon capacity and Nm3 from its liter capacity. All the work runs through
 * the level text field's listener, which filters and clamps the text, moves the slider to match
 * and rewrites all eighteen result fields. The slider's own listener only writes its whole-number
 * value into that text field, so dragging the slider reaches the calculation by the same path. The
 * tank size is read from the toggle group again on every accepted change.
 */
package com.lanbevia.fxml;

import java.text.DecimalFormat;

import javafx.collections.ObservableList;
import javafx.fxml.FXML;
import javafx.scene.control.Slider;
import javafx.scene.control.TextField;
import javafx.scene.control.Toggle;
import javafx.scene.control.ToggleGroup;

public class LiquidStorageCapacityCalController {
    /**
     * Accepts the empty string, digits, and at most one dot with optional digits on either side,
     * such as "", ".", "12.", ".5" and "12.5". Signs, letters and a second dot fail.
     */
    private static final String REGEX_DECIMAL = "\\d*(\\.\\d*)?";

    private static final String STR_SCF = "SCF";
    private static final String STR_NM3 = "Nm3";

    @FXML
    ToggleGroup          selectTankSize;
    @FXML
    TextField            tfAdjustTankLevel;
    @FXML
    Slider               sliderAdjustTankLevel;
    @FXML
    TextField            tfOxygenScf;
    @FXML
    TextField            tfOxygenNm3;
    @FXML
    TextField            tfNitrogenScf;
    @FXML
    TextField            tfNitrogenNm3;
    @FXML
    TextField            tfArgonScf;
    @FXML
    TextField            tfArgonNm3;
    @FXML
    TextField            tfHydrogenScf;
    @FXML
    TextField            tfHydrogenNm3;
    @FXML
    TextField            tfHeliumScf;
    @FXML
    TextField            tfHeliumNm3;
    @FXML
    TextField            tfCarbonDioxideScf;
    @FXML
    TextField            tfCarbonDioxideNm3;
    @FXML
    TextField            tfMethaneScf;
    @FXML
    TextField            tfMethaneNm3;
    @FXML
    TextField            tfPropaneScf;
    @FXML
    TextField            tfPropaneNm3;
    @FXML
    TextField            tfAmmoniaScf;
    @FXML
    TextField            tfAmmoniaNm3;


    // Declare class-wide variables
    private DecimalFormat            decimalFormat           = new DecimalFormat(",##0");
    /**
     * Both are refreshed from the toggle group on every accepted level change and are read only
     * inside that listener.
     */
    private ObservableList<Toggle>   selectTankSizeToggles   = null;
    private Toggle                   selectedTankSizeToggle  = null;


    public void initialize() {

        // Runs before the listeners are attached, so each result field starts with just its unit
        // label and no number.
        clearResultTextFields();

        // Numeric only
        tfAdjustTankLevel.textProperty().addListener((observable, oldValue, newValue) -> {
            // reject non-numeric input
            if (!newValue.matches(REGEX_DECIMAL)) {
                // Restoring the previous text fires this listener again with that earlier, already
                // accepted value, so the results stay in step with what is shown.
                tfAdjustTankLevel.setText(oldValue);
                // Returning keeps the rejected text away from the Double.parseDouble calls below,
                // which would throw on it.
                return;
            }
            // handle manual entry limits
            if (newValue.matches("\\.?")) {
                // An empty field or a lone dot is written as "0". That re-enters the listener, and
                // the nested call updates the slider and the results for a zero level.
                tfAdjustTankLevel.setText("0");
            } else {
                // Values over 100 are written back as "100", e.g. "150". The nested listener call
                // recomputes for 100, and this call then goes on reading the field, which now
                // holds "100".
                if (Double.parseDouble(newValue) > 100) {
                    tfAdjustTankLevel.setText("100");
                }
                // Text longer than three characters is cut to its first three, e.g. "12.5" becomes
                // "12." and "100.0" becomes "100", so at most three characters such as "12." or
                // "5.5" remain.
                if (newValue.length() > 3) {
                    tfAdjustTankLevel.setText(newValue.substring(0,3));
                }
                // now set slider
                sliderAdjustTankLevel.setValue(Double.parseDouble(tfAdjustTankLevel.getText()));

                // update the filler result values
                // capture user selected tank size
                selectTankSizeToggles  = selectTankSize.getToggles();
                // May be null when no toggle is selected; the identity checks below then match no
                // entry.
                selectedTankSizeToggle = selectTankSize.selectedToggleProperty().getValue();

                // declare and initialize local variables
                double tankLevel = Double.parseDouble(tfAdjustTankLevel.getText());

                // tank liquid capacity in gallons and liters
                double liqGal = 0.0;
                double liqLit = 0.0;
                // The selected toggle's position in the group picks the tank size, so the toggle
                // order in the layout decides the capacity. Each liter figure is its gallon figure
                // times about 3.785, rounded, e.g. 300 gal gives 1135 L. If no branch matches,
                // both stay 0.0 and every result reads 0.
                if (selectedTankSizeToggle == selectTankSizeToggles.get(0)) {
                    liqGal = 45.0;
                    liqLit = 170.0;
                } else if (selectedTankSizeToggle == selectTankSizeToggles.get(1)) {
                    liqGal = 300.0;
                    liqLit = 1135.0;
                } else if (selectedTankSizeToggle == selectTankSizeToggles.get(2)) {
                    liqGal = 500.0;
                    liqLit = 1890.0;
                } else if (selectedTankSizeToggle == selectTankSizeToggles.get(3)) {
                    liqGal = 900.0;
                    liqLit = 3405.0;
                } else if (selectedTankSizeToggle == selectTankSizeToggles.get(4)) {
                    liqGal = 1500.0;
                    liqLit = 5680.0;
                } else if (selectedTankSizeToggle == selectTankSizeToggles.get(5)) {
                    liqGal = 3000.0;
                    liqLit = 11355.0;
                } else if (selectedTankSizeToggle == selectTankSizeToggles.get(6)) {
                    liqGal = 6000.0;
                    liqLit = 22710.0;
                } else if (selectedTankSizeToggle == selectTankSizeToggles.get(7)) {
                    liqGal = 9000.0;
                    liqLit = 34065.0;
                } else if (selectedTankSizeToggle == selectTankSizeToggles.get(8)) {
                    liqGal = 11000.0;
                    liqLit = 41635.0;
                } else if (selectedTankSizeToggle == selectTankSizeToggles.get(9)) {
                    liqGal = 13000.0;
                    liqLit = 49205.0;
                } else if (selectedTankSizeToggle == selectTankSizeToggles.get(10)) {
                    liqGal =18000.0;
                    liqLit = 68130.0;
                }

                // oxygen conversions
                double o2scf = (tankLevel/100.0) * liqGal * 115.1;
                // Each volume is level/100 times capacity times a factor for the gas. At 50% in
                // the 300 gal, 1135 L tank, oxygen is 0.5 × 300 × 115.1 = 17265 SCF and 0.5 × 1135
                // × 0.7983 ≈ 453.035 Nm3.
                double o2nm3 = (tankLevel/100.0) * liqLit * 0.7983;

                // nitrogen conversions
                double n2scf = (tankLevel/100.0) * liqGal * 93.11;
                double n2nm3 = (tankLevel/100.0) * liqLit * 0.6464;

                // argon
                double arScf = (tankLevel/100.0) * liqGal * 112.5;
                double arNm3 = (tankLevel/100.0) * liqLit * 0.7812;

                // hydrogen
                double h2scf = (tankLevel/100.0) * liqGal * 113.41;
                double h2nm3 = (tankLevel/100.0) * liqLit * 0.7881;

                // helium
                double heScf = (tankLevel/100.0) * liqGal * 100.8;
                double heNm3 = (tankLevel/100.0) * liqLit * 0.6998;

                // carbon dioxide
                double co2scf = (tankLevel/100.0) * liqGal * 74.04;
                double co2nm3 = (tankLevel/100.0) * liqLit * 0.5134;

                // methane
                double ch4scf = (tankLevel/100.0) * liqGal * 85.42;
                double ch4nm3 = (tankLevel/100.0) * liqLit * 0.595;

                // propane
                double c3h8scf = (tankLevel/100.0) * liqGal * 36.5;
                double c3h8nm3 = (tankLevel/100.0) * liqLit * 0.2534;

                // ammonia
                double nh3scf = (tankLevel/100.0) * liqGal * 233.87;
                double nh3nm3 = (tankLevel/100.0) * liqLit * 1.6238;

                // write equivalent SCF and Nm3 values to results text fields
                tfOxygenScf.setText(decimalFormat.format(o2scf) + " " + STR_SCF );
                tfOxygenNm3.setText(decimalFormat.format(o2nm3) + " " + STR_NM3 );

                tfNitrogenScf.setText(decimalFormat.format(n2scf) + " " + STR_SCF );
                tfNitrogenNm3.setText(decimalFormat.format(n2nm3) + " " + STR_NM3 );

                tfArgonScf.setText(decimalFormat.format(arScf) + " " + STR_SCF );
                tfArgonNm3.setText(decimalFormat.format(arNm3) + " " + STR_NM3 );

                tfHydrogenScf.setText(decimalFormat.format(h2scf) + " " + STR_SCF );
                tfHydrogenNm3.setText(decimalFormat.format(h2nm3) + " " + STR_NM3 );

                tfHeliumScf.setText(decimalFormat.format(heScf) + " " + STR_SCF );
                tfHeliumNm3.setText(decimalFormat.format(heNm3) + " " + STR_NM3 );

                tfCarbonDioxideScf.setText(decimalFormat.format(co2scf) + " " + STR_SCF );
                tfCarbonDioxideNm3.setText(decimalFormat.format(co2nm3) + " " + STR_NM3 );

                tfMethaneScf.setText(decimalFormat.format(ch4scf) + " " + STR_SCF );
                tfMethaneNm3.setText(decimalFormat.format(ch4nm3) + " " + STR_NM3 );

                tfPropaneScf.setText(decimalFormat.format(c3h8scf) + " " + STR_SCF );
                tfPropaneNm3.setText(decimalFormat.format(c3h8nm3) + " " + STR_NM3 );

                tfAmmoniaScf.setText(decimalFormat.format(nh3scf) + " " + STR_SCF );
                tfAmmoniaNm3.setText(decimalFormat.format(nh3nm3) + " " + STR_NM3 );

            }
        });

        // adjust slider level
        sliderAdjustTankLevel.valueProperty().addListener((observable, oldValue, newValue) -> {
            // convert to string
            String strAdjustTankLevel = String.valueOf(newValue.intValue());

            // update textfield
            tfAdjustTankLevel.setText(strAdjustTankLevel);

        });

    }

    /**
     * Writes only the unit label into every result field, with no number; its one caller is
     * initialize.
     */
    private void clearResultTextFields() {
        tfOxygenScf.setText(STR_SCF);
        tfOxygenNm3.setText(STR_NM3);

        tfNitrogenScf.setText(STR_SCF);
        tfNitrogenNm3.setText(STR_NM3);

        tfArgonScf.setText(STR_SCF);
        tfArgonNm3.setText(STR_NM3);

        tfHydrogenScf.setText(STR_SCF);
        tfHydrogenNm3.setText(STR_NM3);

        tfHeliumScf.setText(STR_SCF);
        tfHeliumNm3.setText(STR_NM3);

        tfCarbonDioxideScf.setText(STR_SCF);
        tfCarbonDioxideNm3.setText(STR_NM3);

        tfMethaneScf.setText(STR_SCF);
        tfMethaneNm3.setText(STR_NM3);

        tfPropaneScf.setText(STR_SCF);
        tfPropaneNm3.setText(STR_NM3);

        tfAmmoniaScf.setText(STR_SCF);
        tfAmmoniaNm3.setText(STR_NM3);

    }
}
