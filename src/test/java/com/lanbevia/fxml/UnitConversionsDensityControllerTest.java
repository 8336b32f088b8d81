/*
 * Checks the density conversion view: a quantity in the chosen unit is converted into every
 * density field, reset clears the view, and input holding no number raises the alert.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UnitConversionsDensityControllerTest extends FxTest {

    private final UnitConversionsDensityController c = load("unitConversionsDensity.fxml");

    @Test
    void convertsKilogramsPerCubicMetreIntoEveryUnit() {
        select(c.tgSelectUnit, "kg/m³");
        run(() -> {
            c.tfDensityQuantity.setText("1000");
            c.btnRunCalculateHandler(null);
        });
        // 1000 kg/m³ is 1 g/cm³, 1 kg/L and 62.44 lb/ft³; dividing by 1728 puts lb/in³ near 0.036,
        // which shows as 0.04.
        assertEquals("0.04", c.tfLbsIn3.getText());
        assertEquals("62.44", c.tfLbsFt3.getText());
        assertEquals("8.35", c.tfLbsGal.getText());
        assertEquals("1.00", c.tfGCm3.getText());
        assertEquals("1,000.00", c.tfKgCm3.getText());
        assertEquals("1.00", c.tfKgL.getText());

        run(() -> c.btnCleanResetHandler(null));
        assertEquals("", c.tfDensityQuantity.getText() + c.tfLbsIn3.getText() + c.tfKgL.getText());
        assertEquals(c.tgSelectUnit.getToggles().get(0), c.tgSelectUnit.getSelectedToggle());

        // A lone dot, which the field lets through, holds no number either.
        run(() -> {
            c.tfDensityQuantity.setText(".");
            c.btnRunCalculateHandler(null);
        });
        assertEquals("Number Needed: Please enter Density Number", dialogText());
    }
}
