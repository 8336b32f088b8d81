/*
 * Checks the energy conversion view: one BTU is converted into every energy field, reset clears
 * the view, and input holding no number raises the alert.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UnitConversionsEnergyControllerTest extends FxTest {

    private final UnitConversionsEnergyController c = load("unitConversionsEnergy.fxml");

    @Test
    void convertsBtuIntoEveryUnit() {
        select(c.tgSelectUnit, "BTU");
        run(() -> {
            c.tfEnergyQuantity.setText("1");
            c.btnRunCalculateHandler(null);
        });
        // One BTU is 1,055.07 J, so 1.06 kJ, while the MJ value of about 0.001 shows as 0.00 at
        // two decimals.
        assertEquals("778.12", c.tfFtLb.getText());
        assertEquals("1.00", c.tfBtu.getText());
        assertEquals("0.25", c.tfKcal.getText());
        assertEquals("1,055.07", c.tfJ.getText());
        assertEquals("1.06", c.tfKj.getText());
        assertEquals("0.00", c.tfMj.getText());

        run(() -> c.btnCleanResetHandler(null));
        assertEquals("", c.tfEnergyQuantity.getText() + c.tfFtLb.getText() + c.tfMj.getText());
        assertEquals(c.tgSelectUnit.getToggles().get(0), c.tgSelectUnit.getSelectedToggle());

        // A lone dot, which the field lets through, holds no number either.
        run(() -> {
            c.tfEnergyQuantity.setText(".");
            c.btnRunCalculateHandler(null);
        });
        assertEquals("Number Needed: Please enter Energy Number", dialogText());
    }
}
