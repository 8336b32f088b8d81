/*
 * Compares a tank's daily evaporation, a percent of its liquid capacity turned into a gas volume,
 * with daily use worked out from an hourly flow rate, and reports any excess as vented. The slider
 * sets the evaporation percent in quarter steps and writes it to a text field. The run button
 * handler parses that text and the flow rate, looks up tank capacity and gas factors by toggle
 * position, and fills the result fields per day, 30-day month and 365-day year. A flow rate that
 * is not a plain number shows one shared warning alert instead. The reset button returns every
 * group to its first toggle and clears the results.
 */
package com.lanbevia.fxml;

import java.text.DecimalFormat;

import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Slider;
import javafx.scene.control.TextField;
import javafx.scene.control.Toggle;
import javafx.scene.control.ToggleGroup;

public class LiquidStorageVentLossAnalysisCalController {
    @FXML
    ToggleGroup          selectTankSize;
    @FXML
    TextField            tfEvaporationRate;
    @FXML
    Slider               sliderEvaporationRate;
    @FXML
    TextField            tfFlowRate;
    @FXML
    ToggleGroup          unitFlowRate;
    @FXML
    ToggleGroup          industrialGas;
    @FXML
    TextField            tfSummary;
    @FXML
    TextField            tfIndustrialGas;
    @FXML
    TextField            tfDailyUsage;
    @FXML
    TextField            tfDailyEvaporation;
    @FXML
    TextField            tfUseLevelEvaporation;
    @FXML
    TextField            tfEvaporationPercent;
    @FXML
    TextField            tfDailyVentLoss;
    @FXML
    TextField            tfMonthlyVentLoss;
    @FXML
    TextField            tfAnnualVentLoss;

    // Declare class-wide variables
    private DecimalFormat decimalFormat     = new DecimalFormat(",##0");
    /**
     * One alert, reused every time the flow rate field holds no plain number.
     */
    private Alert         alertNumberNeed   = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);

    public void initialize() {

        alertNumberNeed.setTitle("Number Needed");
        alertNumberNeed.setHeaderText(null);
        alertNumberNeed.setContentText("Please enter an Average Hourly Flow Rate");
        // Fires when the user dismisses the alert. Writing "0" lets the field pass the number
        // check on the next run, which then computes with zero flow, and focus goes back to the
        // field for a new entry.
        alertNumberNeed.setOnCloseRequest(event -> {
            tfFlowRate.setText("0");
            tfFlowRate.requestFocus();
        });

        // update Evaporation Rate text field when the slider value changes
        sliderEvaporationRate.valueProperty().addListener((observable, oldValue, newValue) -> {
            // each slider step is a quarter percent
            String strEvaporationRate = String.valueOf((newValue.intValue()/4.0));

            // take out the 0 decimal scenario
            String zeroCheck = strEvaporationRate.split("\\.")[1];
            // Slider value 10 gives "2.5", which is kept. Value 8 gives "2.0", whose part after
            // the dot is "0", so "2" is shown. intValue truncates first, so 9.7 shows as "2.25".
            // String.valueOf of these doubles always writes a dot, so index 1 exists.
            strEvaporationRate = (zeroCheck.equals("0")) ? strEvaporationRate.split("\\.")[0] : strEvaporationRate;

            // update textfield
            tfEvaporationRate.setText(strEvaporationRate);
        });

    }

    /**
     * Reads the three toggle groups and the two inputs, then fills every result field. If the flow
     * rate field holds no plain number, it shows the alert instead. Selections are matched by
     * identity against each group's toggle order.
     */
    @FXML
    public void btnRunAnalysisHandler(ActionEvent actionEvent) {
        // capture selections
        ObservableList<Toggle> selectTankSizeToggles = selectTankSize.getToggles();
        // Each selected toggle may be null. It is compared by identity against its group's list,
        // so a null or unmatched selection leaves capacity and evaporation at 0.0 and leaves
        // tfIndustrialGas as it was. For the flow unit, such a selection writes no result field at
        // all.
        Toggle selectedTankSizeToggle                = selectTankSize.selectedToggleProperty().getValue();

        ObservableList<Toggle> unitFlowRateToggles = unitFlowRate.getToggles();
        Toggle selectedUnitFlowRateToggle          = unitFlowRate.selectedToggleProperty().getValue();

        ObservableList<Toggle> industrialGasToggles = industrialGas.getToggles();
        Toggle selectedIndustrialGasToggle          = industrialGas.selectedToggleProperty().getValue();

        // ensure the Average Hourly Flow Rate field holds a plain number, such as 100 or 2.5
        if (tfFlowRate.getText().matches("\\d+(\\.\\d*)?|\\.\\d+")) {
            // declare and initialize local variables
            double evapRate = Double.parseDouble(tfEvaporationRate.getText());

            // tank liquid capacity in gallons and liters
            double liqGal = 0.0;
            double liqLit = 0.0;
            // Same position-to-capacity table as LiquidStorageCapacityCalController, e.g. position
            // 1 is 300 gal and 1135 L.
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

            // daily evaporation in liquid volume
            double evapGals = liqGal * (evapRate/100.0);
            // Daily evaporated liquid is capacity times percent: 1.5% of a 300 gal, 1135 L tank is
            // 4.5 gal and 17.025 L.
            double evapLiters = liqLit * (evapRate/100.0);

            //declare equivalent evaporation rates
            double evapSCF = 0.0;
            double evapNm3 = 0.0;

            // update equivalent evaporation rates based on selected industrial gas & calculation results
            if (selectedIndustrialGasToggle == industrialGasToggles.get(0)) {
                // Each branch labels the gas and converts evaporated liquid to gas with that gas's
                // per-gallon SCF and per-liter Nm3 factor, e.g. 4.5 gal × 115.1 = 517.95 SCF/day
                // of oxygen.
                tfIndustrialGas.setText("Oxygen");
                evapSCF = evapGals * 115.1;
                evapNm3 = evapLiters * 0.7995;
            } else if (selectedIndustrialGasToggle == industrialGasToggles.get(1)) {
                tfIndustrialGas.setText("Nitrogen");
                evapSCF = evapGals * 93.11;
                evapNm3 = evapLiters * 0.6464;
            } else if (selectedIndustrialGasToggle == industrialGasToggles.get(2)) {
                tfIndustrialGas.setText("Argon");
                evapSCF = evapGals * 112.5;
                evapNm3 = evapLiters * 0.7812;
            } else if (selectedIndustrialGasToggle == industrialGasToggles.get(3)) {
                tfIndustrialGas.setText("Hydrogen");
                evapSCF = evapGals * 113.41;
                evapNm3 = evapLiters * 0.7881;
            } else if (selectedIndustrialGasToggle == industrialGasToggles.get(4)) {
                tfIndustrialGas.setText("Helium");
                evapSCF = evapGals * 100.8;
                evapNm3 = evapLiters * 0.6998;
            } else if (selectedIndustrialGasToggle == industrialGasToggles.get(5)) {
                tfIndustrialGas.setText("Carbon Dioxide");
                evapSCF = evapGals * 74.04;
                evapNm3 = evapLiters * 0.5134;
            } else if (selectedIndustrialGasToggle == industrialGasToggles.get(6)) {
                tfIndustrialGas.setText("Methane");
                evapSCF = evapGals * 85.42;
                evapNm3 = evapLiters * 0.595;
            } else if (selectedIndustrialGasToggle == industrialGasToggles.get(7)) {
                tfIndustrialGas.setText("Propane");
                evapSCF = 0.0;
                evapNm3 = 0.0;
            } else if (selectedIndustrialGasToggle == industrialGasToggles.get(8)) {
                tfIndustrialGas.setText("Ammonia");
                evapSCF = 0.0;
                evapNm3 = 0.0;
            }

            // Vent Loss Results Summary (based on flow rate units entered & industrial gas calculation results)
            double tankFlow = Double.parseDouble(tfFlowRate.getText());
            // tankFlow parses because the check above let through only digits with at most one
            // dot, e.g. ".5" gives 0.5. The first unit toggle means hourly SCF and the second
            // hourly Nm3; daily use is flow × 24 in either case.
            if (selectedUnitFlowRateToggle == unitFlowRateToggles.get(0)) {
                // SCFH
                double ventLoss = evapSCF - (tankFlow * 24.0);
                // ventLoss is evaporation minus daily use. A positive value means evaporation
                // exceeds use; zero or less means use takes all of it.
                double dailyUse = tankFlow * 24.0;
                // update results
                tfDailyUsage.setText(decimalFormat.format(dailyUse) + " SCF/day");
                tfDailyEvaporation.setText(decimalFormat.format(evapSCF) + " SCF/day");
                // summary
                if (ventLoss <= 0.0) {
                    // Each result is set by a pair of separate ifs with opposite conditions, so
                    // exactly one of the two texts is written for any ordinary number.
                    tfSummary.setText("Functions Without Vent Losses");
                } if (ventLoss > 0.0) {
                    // With 517.95 SCF/day evaporating and a 20 SCFH flow, daily use is 480 and
                    // ventLoss is 37.95, so this caution appears. The annual field then shows
                    // 37.95 × 365 ≈ 13,852.
                    tfSummary.setText("Caution: Has Vent Losses");
                }
                // daily vent loss
                if (ventLoss <= 0.0) {
                    tfDailyVentLoss.setText("No Vent Losses");
                } if (ventLoss > 0.0) {
                    tfDailyVentLoss.setText(decimalFormat.format(ventLoss) + " SCF/day Vented");
                }
                // monthly vent loss
                if (ventLoss <= 0.0) {
                    tfMonthlyVentLoss.setText("No Vent Losses");
                } if (ventLoss > 0.0) {
                    tfMonthlyVentLoss.setText(decimalFormat.format((ventLoss * 30.0)) + " SCF/month Vented");
                }
                // annual vent loss
                if (ventLoss <= 0.0) {
                    tfAnnualVentLoss.setText("No Vent Losses");
                } if (ventLoss > 0.0) {
                    tfAnnualVentLoss.setText(decimalFormat.format((ventLoss * 365.0)) + " SCF/year Vented");
                }
                // daily usage left over beyond evaporation at this use level
                if (ventLoss <= 0.0) {
                    // Here -ventLoss is the daily use beyond evaporation: at 30 SCFH, 720 − 517.95
                    // = 202.05, shown as "202 SCF/day".
                    tfUseLevelEvaporation.setText(decimalFormat.format(-ventLoss) + " SCF/day");
                } if (ventLoss > 0.0) {
                    tfUseLevelEvaporation.setText("None, Has Daily Vent Losses");
                }
                // evaporation as percent of daily usage
                if (ventLoss <= 0.0) {
                    // The percent is evaporation over daily use, e.g. 517.95 / 720 × 100 ≈ 71.94,
                    // shown as "72 %"; both branches write the same text. At zero flow the divisor
                    // is 0, so the double division gives infinity, or NaN when evaporation is also
                    // 0, and DecimalFormat prints its own symbols for these.
                    tfEvaporationPercent.setText(decimalFormat.format(evapSCF/(tankFlow * 24.0)*100.0) + " %");
                } if (ventLoss > 0.0) {
                    tfEvaporationPercent.setText(decimalFormat.format(evapSCF/(tankFlow * 24.0)*100.0) + " %");
                }
            } else if (selectedUnitFlowRateToggle == unitFlowRateToggles.get(1)) {
                // Nm3H
                double ventLoss = evapNm3 - (tankFlow * 24.0);
                // Same steps as the SCFH branch, but measured against evapNm3 and labelled Nm3,
                // e.g. 17.025 L of oxygen × 0.7995 ≈ 13.61 Nm3/day.
                double dailyUse = tankFlow * 24.0;
                // update results
                tfDailyUsage.setText(decimalFormat.format(dailyUse) + " Nm3/day");
                tfDailyEvaporation.setText(decimalFormat.format(evapNm3) + " Nm3/day");
                // summary
                if (ventLoss <= 0.0) {
                    tfSummary.setText("Functions Without Vent Losses");
                } if (ventLoss > 0.0) {
                    tfSummary.setText("Caution: Has Vent Losses");
                }
                // daily vent loss
                if (ventLoss <= 0.0) {
                    tfDailyVentLoss.setText("No Vent Losses");
                } if (ventLoss > 0.0) {
                    tfDailyVentLoss.setText(decimalFormat.format(ventLoss) + " Nm3/day Vented");
                }
                // monthly vent loss
                if (ventLoss <= 0.0) {
                    tfMonthlyVentLoss.setText("No Vent Losses");
                } if (ventLoss > 0.0) {
                    tfMonthlyVentLoss.setText(decimalFormat.format((ventLoss * 30.0)) + " Nm3/month Vented");
                }
                // annual vent loss
                if (ventLoss <= 0.0) {
                    tfAnnualVentLoss.setText("No Vent Losses");
                } if (ventLoss > 0.0) {
                    tfAnnualVentLoss.setText(decimalFormat.format((ventLoss * 365.0)) + " Nm3/year Vented");
                }
                // daily usage left over beyond evaporation at this use level
                if (ventLoss <= 0.0) {
                    tfUseLevelEvaporation.setText(decimalFormat.format(-ventLoss) + " Nm3/day");
                } if (ventLoss > 0.0) {
                    tfUseLevelEvaporation.setText("None, Has Daily Vent Losses");
                }
                // evaporation as percent of daily usage
                if (ventLoss <= 0.0) {
                    tfEvaporationPercent.setText(decimalFormat.format(evapNm3/(tankFlow * 24.0)*100.0) + " %");
                } if (ventLoss > 0.0) {
                    tfEvaporationPercent.setText(decimalFormat.format(evapNm3/(tankFlow * 24.0)*100.0) + " %");
                }
            }
        } else {
            // alert the user; closing the alert resets the flow rate field to zero
            alertNumberNeed.show();

        }
    }

    /**
     * Returns each toggle group to its first toggle, the evaporation slider to 0 and the flow rate
     * to "0", and empties every result field. Moving the slider fires its listener, which writes
     * "0" into the evaporation field. If the slider is already at 0, no change fires and that
     * field keeps its text.
     */
    @FXML
    public void btnCleanResetHandler(ActionEvent actionEvent) {
        // reset radio buttons to their 1st radio button
        selectTankSize.selectToggle(selectTankSize.getToggles().get(0));
        unitFlowRate.selectToggle(unitFlowRate.getToggles().get(0));
        industrialGas.selectToggle(industrialGas.getToggles().get(0));

        // reset inputs and results text fields
        sliderEvaporationRate.setValue(0.0);
        // A "0" flow passes the number check, so a run right after a reset computes without
        // showing the alert.
        tfFlowRate.setText("0");
        tfSummary.clear();
        tfIndustrialGas.clear();
        tfDailyUsage.clear();
        tfDailyEvaporation.clear();
        tfUseLevelEvaporation.clear();
        tfEvaporationPercent.clear();
        tfDailyVentLoss.clear();
        tfMonthlyVentLoss.clear();
        tfAnnualVentLoss.clear();
    }
}
