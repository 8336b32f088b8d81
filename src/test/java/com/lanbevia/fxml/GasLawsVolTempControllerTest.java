/*
 * Checks the volume–temperature view: case 1 solves for a final volume and case 2 for a final
 * temperature, with the minus toggles turning typed temperatures below zero. Values are set and
 * the handlers called with a null event on the FX thread, then reset is checked to clear the
 * fields and restore each toggle group's first entry.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GasLawsVolTempControllerTest extends FxTest {

    private final GasLawsVolTempController c = load("gasLawsVolTemp.fxml");

    @Test
    void case1FindsTheFinalVolumeWithBothTemperaturesBelowZero() {
        select(c.tgCase1Temp, "°C");
        select(c.tgCase1Vol, "m³");
        select(c.tgCase1StartingGasTemp, "−");
        // With both signs set, 20 and 40 mean −20 °C and −40 °C, so cooling shrinks the volume.
        select(c.tgCase1FinalGasTemp, "−");
        run(() -> {
            c.tfCase1StartingGasVol.setText("10");
            c.tfCase1StartingGasTemp.setText("20");
            c.tfCase1FinalGasTemp.setText("40");
            c.btnCase1RunCalculateHandler(null);
        });
        // 10 * 233.2 / 253.2
        assertEquals("9.21 m3", c.tfCase1CalNewGasVol.getText());

        run(() -> c.btnCase1CleanResetHandler(null));
        assertEquals("", c.tfCase1StartingGasVol.getText() + c.tfCase1StartingGasTemp.getText()
                + c.tfCase1FinalGasTemp.getText() + c.tfCase1CalNewGasVol.getText());
        assertEquals(c.tgCase1Vol.getToggles().get(0), c.tgCase1Vol.getSelectedToggle());
        assertEquals(c.tgCase1FinalGasTemp.getToggles().get(0), c.tgCase1FinalGasTemp.getSelectedToggle());
    }

    @Test
    void case2FindsTheFinalTemperatureFromABelowZeroStart() {
        select(c.tgCase2Temp, "°C");
        select(c.tgCase2Vol, "m³");
        select(c.tgCase2StartingGasTemp, "−");
        run(() -> {
            c.tfCase2StartingGasTemp.setText("20");
            c.tfCase2StartingGasVol.setText("2");
            c.tfCase2FinalGasVol.setText("3");
            // Only the start is negative: −20 °C with the volume going from 2 to 3 m³; 379.725 K
            // less 273.15 is 106.575, which the view shows as 106.57.
            c.btnCase2RunCalculateHandler(null);
        });
        // 253.15 K * 3 / 2 = 379.725 K
        assertEquals("106.57 deg C", c.tfCase2CalNewGasTemp.getText());

        run(() -> c.btnCase2CleanResetHandler(null));
        assertEquals("", c.tfCase2StartingGasTemp.getText() + c.tfCase2StartingGasVol.getText()
                + c.tfCase2FinalGasVol.getText() + c.tfCase2CalNewGasTemp.getText());
        assertEquals(c.tgCase2Temp.getToggles().get(0), c.tgCase2Temp.getSelectedToggle());
        assertEquals(c.tgCase2StartingGasTemp.getToggles().get(0), c.tgCase2StartingGasTemp.getSelectedToggle());
    }
}
