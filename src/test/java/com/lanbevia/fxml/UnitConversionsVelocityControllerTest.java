/*
 * Loads the velocity form and enters 60 mph. It checks each output field's grouped two-decimal
 * text and then the reset. It also checks that a lone dot in the quantity brings up the
 * number-needed dialog.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UnitConversionsVelocityControllerTest extends FxTest {

    private final UnitConversionsVelocityController c = load("unitConversionsVelocity.fxml");

    @Test
    void convertsMilesPerHourIntoEveryUnit() {
        select(c.tgSelectUnit, "mph");
        run(() -> {
            c.tfVelocityQuantity.setText("60");
            c.btnRunCalculateHandler(null);
        });
        // 60 mph is 88 ft/s and 5,280 ft/min exactly.
        assertEquals("88.00", c.tfFps.getText());
        assertEquals("5,280.00", c.tfFpm.getText());
        assertEquals("60.00", c.tfMph.getText());
        assertEquals("52.13", c.tfKts.getText());
        // 26.8224 m/s and 96.56064 km/h show two decimals as 26.82 and 96.56.
        assertEquals("26.82", c.tfMps.getText());
        assertEquals("96.56", c.tfKmh.getText());

        run(() -> c.btnCleanResetHandler(null));
        assertEquals("", c.tfVelocityQuantity.getText() + c.tfFps.getText() + c.tfKmh.getText());
        assertEquals(c.tgSelectUnit.getToggles().get(0), c.tgSelectUnit.getSelectedToggle());

        // A lone dot, which the field lets through, holds no number either.
        run(() -> {
            c.tfVelocityQuantity.setText(".");
            c.btnRunCalculateHandler(null);
        });
        // Each form words this dialog for itself; this one names Velocity.
        assertEquals("Number Needed: Please enter Velocity Number", dialogText());
    }
}
