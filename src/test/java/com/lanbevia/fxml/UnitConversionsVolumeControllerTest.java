/*
 * Loads the volume form and enters 10 US gallons. It checks each output field's two-decimal text,
 * then checks that reset empties the output fields and selects the first unit again.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UnitConversionsVolumeControllerTest extends FxTest {

    private final UnitConversionsVolumeController c = load("unitConversionsVolume.fxml");

    @Test
    void convertsUsGallonsIntoEveryUnit() {
        select(c.tgSelectUnit, "US gal");
        run(() -> {
            c.tfVolumeQuantity.setText("10");
            c.btnRunCalculateHandler(null);
        });
        // A US gallon is 231 in³, so 10 gal gives 2,310 in³, and dividing by 1,728 gives 1.3368,
        // shown as 1.34 ft³.
        assertEquals("2,310.00", c.tfIn3.getText());
        assertEquals("1.34", c.tfFt3.getText());
        assertEquals("10.00", c.tfGal.getText());
        // 37,854.00 is 10 × 3,785.4, and 37.85 L is its thousandth; 0.0378 m³ shows as 0.04.
        assertEquals("37,854.00", c.tfCc.getText());
        assertEquals("0.04", c.tfM3.getText());
        assertEquals("37.85", c.tfL.getText());

        // This Clear keeps the quantity, as its controller says.
        run(() -> c.btnCleanResetHandler(null));
        assertEquals("", c.tfIn3.getText() + c.tfGal.getText() + c.tfL.getText());
        assertEquals(c.tgSelectUnit.getToggles().get(0), c.tgSelectUnit.getSelectedToggle());
    }
}
