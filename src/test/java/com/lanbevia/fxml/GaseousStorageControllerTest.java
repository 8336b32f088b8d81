/*
 * Checks the gaseous storage view, which turns a tank's water volume, pressure range and ambient
 * temperature into total and usable gas in SCF and Nm3.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GaseousStorageControllerTest extends FxTest {

    private final GaseousStorageController c = load("gaseousStorage.fxml");

    @Test
    void computesTotalAndUsableGasOfCubicMetresAtBar() {
        select(c.unitTankVolume, "m³");
        select(c.unitTankPressure, "bar");
        run(() -> {
            c.tfVolume.setText("0.1");
            c.tfMaxPressure.setText("200");
            c.tfMinPressure.setText("10");
            c.tfAmbientTemperature.setText("20");
            // 0.1 m³ at 200 bar and 20 °C with a 10 bar minimum; the usable pair is expected below
            // the total pair.
            c.calculateTankCapacityHandler(null);
        });
        assertEquals("697.90", c.tfTotalSCF.getText());
        assertEquals("18.37", c.tfTotalNm3.getText());
        assertEquals("659.40", c.tfUseSCF.getText());
        assertEquals("17.35", c.tfUseNm3.getText());

        run(() -> c.btnCleanResetHandler(null));
        assertEquals("", c.tfVolume.getText() + c.tfAmbientTemperature.getText() + c.tfUseNm3.getText());
        assertEquals(c.unitTankPressure.getToggles().get(0), c.unitTankPressure.getSelectedToggle());
    }

    @Test
    void emptyWaterVolumeShowsItsAlert() {
        // With every field empty, the alert names the water volume.
        run(() -> c.calculateTankCapacityHandler(null));
        assertEquals("Number Needed: Please enter a Water Volume value", dialogText());
    }
}
