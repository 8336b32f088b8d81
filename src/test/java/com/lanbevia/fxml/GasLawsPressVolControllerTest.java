/*
 * Checks the pressure–volume view: case 1 solves for a final volume and case 2 for a final
 * pressure. Each case is set through unit toggles, filled and calculated on the FX thread with a
 * null event, then reset.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GasLawsPressVolControllerTest extends FxTest {

    private final GasLawsPressVolController c = load("gasLawsPressVol.fxml");

    @Test
    void case1FindsTheFinalVolume() {
        select(c.tgCase1Pressure, "BAR");
        select(c.tgCase1Volume, "m³");
        run(() -> {
            c.tfCase1StartingGasVol.setText("10");
            c.tfCase1StartingGasPress.setText("1");
            c.tfCase1FinalGasPress.setText("4");
            // Pressure rises fourfold from 1 to 4 BAR, so 10 m³ shrinks to 10 × 1 / 4 = 2.50.
            c.btnCase1RunCalculateHandler(null);
        });
        assertEquals("2.50 m3", c.tfCase1CalNewGasVol.getText());

        run(() -> c.btnCase1CleanResetHandler(null));
        assertEquals("", c.tfCase1StartingGasVol.getText() + c.tfCase1StartingGasPress.getText()
                + c.tfCase1FinalGasPress.getText() + c.tfCase1CalNewGasVol.getText());
        assertEquals(c.tgCase1Volume.getToggles().get(0), c.tgCase1Volume.getSelectedToggle());
    }

    @Test
    void case2FindsTheFinalPressure() {
        select(c.tgCase2GasPress, "BAR");
        select(c.tgCase2GasVol, "m³");
        run(() -> {
            c.tfCase2StartingGasPress.setText("3");
            c.tfCase2StartingGasVol.setText("10");
            c.tfCase2FinalGasVol.setText("4");
            // 3 BAR × 10 m³ / 4 m³ gives the 7.50 BAR-A expected.
            c.btnCase2RunCalculateHandler(null);
        });
        assertEquals("7.50 BAR-A", c.tfCase2CalNewGasPress.getText());

        run(() -> c.btnCase2CleanResetHandler(null));
        assertEquals("", c.tfCase2StartingGasPress.getText() + c.tfCase2StartingGasVol.getText()
                + c.tfCase2FinalGasVol.getText() + c.tfCase2CalNewGasPress.getText());
        assertEquals(c.tgCase2GasPress.getToggles().get(0), c.tgCase2GasPress.getSelectedToggle());
    }

    @Test
    void emptyVolumeShowsItsAlert() {
        run(() -> {
            c.tfCase2StartingGasPress.setText("3");
            // Only the pressure is typed, so the calculation stops at the volume alert; dialogText
            // also closes the alert so it can't reach later tests.
            c.btnCase2RunCalculateHandler(null);
        });
        assertEquals("Number Needed: Please enter a Starting Gas Volume value", dialogText());
    }
}
