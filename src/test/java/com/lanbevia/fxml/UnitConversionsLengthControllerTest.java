/*
 * Loads the length-conversion form and enters one mile. It checks the text of each imperial and
 * metric output field, comma-grouped with two decimals. It then checks that reset clears the
 * fields and selects the first unit again.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UnitConversionsLengthControllerTest extends FxTest {

    private final UnitConversionsLengthController c = load("unitConversionsLength.fxml");

    @Test
    void convertsMilesIntoEveryUnit() {
        select(c.tgSelectUnit, "mi");
        run(() -> {
            c.tfLengthQuantity.setText("1");
            c.btnRunCalculateHandler(null);
        });
        // One mile is 5,280 ft, 1,760 yd and 63,360 in, and exactly 1,609.344 m, so it reads
        // 1,609,344 mm and 160,934.40 cm.
        assertEquals("63,360.00", c.tfIn.getText());
        assertEquals("5,280.00", c.tfFt.getText());
        assertEquals("1,760.00", c.tfYd.getText());
        assertEquals("1.00", c.tfMi.getText());
        assertEquals("1,609,344.00", c.tfMm.getText());
        assertEquals("160,934.40", c.tfCm.getText());
        // 1,609.344 m and 1.609344 km can show only two decimals, so they read 1,609.34 and 1.61.
        assertEquals("1,609.34", c.tfM.getText());
        assertEquals("1.61", c.tfKm.getText());

        run(() -> c.btnCleanResetHandler(null));
        assertEquals("", c.tfLengthQuantity.getText() + c.tfIn.getText() + c.tfKm.getText());
        assertEquals(c.tgSelectUnit.getToggles().get(0), c.tgSelectUnit.getSelectedToggle());
    }
}
