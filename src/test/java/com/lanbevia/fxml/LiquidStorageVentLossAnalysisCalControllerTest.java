/*
 * Checks the vent loss analysis of a liquid tank. It compares daily evaporation, set through a
 * slider, with daily use from an hourly flow rate, and reports the excess as gas vented per day,
 * month and year.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LiquidStorageVentLossAnalysisCalControllerTest extends FxTest {

    private final LiquidStorageVentLossAnalysisCalController c = load("liquidStorageVentLossAnalysisCal.fxml");

    private void analyse(int sliderSteps, String flowRate) {
        run(() -> {
            c.sliderEvaporationRate.setValue(sliderSteps);
            c.tfFlowRate.setText(flowRate);
            c.btnRunAnalysisHandler(null);
        });
    }

    @Test
    void comparesEvaporationWithUsage() {
        select(c.selectTankSize, "3,000");
        select(c.industrialGas, "N₂");
        analyse(4, "100");
        // Four slider steps show a rate of 1 and nine steps show 2.25, so the rate reads as steps
        // divided by four.
        assertEquals("1", c.tfEvaporationRate.getText());
        assertEquals("Caution: Has Vent Losses", c.tfSummary.getText());
        assertEquals("Nitrogen", c.tfIndustrialGas.getText());
        // 100 SCF per hour over 24 hours is 2,400 SCF/day; 2,793 / 2,400 gives the 116 %, and the
        // difference of 393 is what is vented.
        assertEquals("2,400 SCF/day", c.tfDailyUsage.getText());
        assertEquals("2,793 SCF/day", c.tfDailyEvaporation.getText());
        assertEquals("None, Has Daily Vent Losses", c.tfUseLevelEvaporation.getText());
        assertEquals("116 %", c.tfEvaporationPercent.getText());
        assertEquals("393 SCF/day Vented", c.tfDailyVentLoss.getText());
        // The month and year figures fit a daily loss near 393.3 multiplied by 30 and by 365.
        assertEquals("11,799 SCF/month Vented", c.tfMonthlyVentLoss.getText());
        assertEquals("143,555 SCF/year Vented", c.tfAnnualVentLoss.getText());

        select(c.unitFlowRate, "Nm³/h");
        // Tank size and gas stay as selected above; 10 Nm³/h is 240 Nm3/day against 165
        // evaporating, leaving 75, and 165 / 240 rounds to 69 %.
        analyse(9, "10");
        assertEquals("2.25", c.tfEvaporationRate.getText());
        assertEquals("Functions Without Vent Losses", c.tfSummary.getText());
        assertEquals("165 Nm3/day", c.tfDailyEvaporation.getText());
        assertEquals("75 Nm3/day", c.tfUseLevelEvaporation.getText());
        assertEquals("69 %", c.tfEvaporationPercent.getText());
        assertEquals("No Vent Losses", c.tfAnnualVentLoss.getText());

        run(() -> c.btnCleanResetHandler(null));
        assertEquals("0 0 ", c.tfEvaporationRate.getText() + " " + c.tfFlowRate.getText() + " " + c.tfSummary.getText());
        assertEquals(c.industrialGas.getToggles().get(0), c.industrialGas.getSelectedToggle());
    }

    @Test
    void emptyFlowRateAlertsAndResetsToZero() {
        analyse(4, "");
        assertEquals("Number Needed: Please enter an Average Hourly Flow Rate", dialogText());
        assertEquals("0", c.tfFlowRate.getText());
    }
}
