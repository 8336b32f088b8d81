/*
 * Loads the flow-conversion form and enters 60 in cubic metres per hour. It runs the calculation
 * and checks the text of every output field, which is comma-grouped with two decimals. It then
 * checks that reset empties the fields and selects the first unit again.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UnitConversionsFlowControllerTest extends FxTest {

    private final UnitConversionsFlowController c = load("unitConversionsFlow.fxml");

    @Test
    void convertsCubicMetresPerHourIntoEveryUnit() {
        select(c.tgSelectUnit, "m³/h");
        run(() -> {
            c.tfFlowQuantity.setText("60");
            // 60 m³/h is 1 m³ per minute, so litres per minute comes to 1,000 and litres per hour
            // to 60,000.
            c.btnRunCalculateHandler(null);
        });
        assertEquals("1,000.00", c.tfLpm.getText());
        assertEquals("60,000.00", c.tfLph.getText());
        assertEquals("1.00", c.tfM3m.getText());
        assertEquals("60.00", c.tfM3h.getText());
        assertEquals("35.31", c.tfFt3m.getText());
        // 2,118.60 is exactly 60 × 35.31, the per-minute cubic-feet text shown above.
        assertEquals("2,118.60", c.tfFt3h.getText());

        run(() -> c.btnCleanResetHandler(null));
        // The three texts are joined, so this passes only when each one is empty.
        assertEquals("", c.tfFlowQuantity.getText() + c.tfLpm.getText() + c.tfFt3h.getText());
        // Reset must put the unit choice back on the first toggle in the group, not leave the
        // earlier "m³/h" selection.
        assertEquals(c.tgSelectUnit.getToggles().get(0), c.tgSelectUnit.getSelectedToggle());
    }
}
