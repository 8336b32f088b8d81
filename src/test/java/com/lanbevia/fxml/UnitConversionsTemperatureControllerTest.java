/*
 * Loads the temperature form for two tests. The first converts 10 °C into each scale and checks
 * reset. The second selects the minus-sign toggle and checks that the sign is applied. It also
 * checks that reset returns that toggle to its first entry, and that an empty field or a lone dot
 * brings up the number-needed dialog.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UnitConversionsTemperatureControllerTest extends FxTest {

    private final UnitConversionsTemperatureController c = load("unitConversionsTemperature.fxml");

    @Test
    void convertsCelsiusIntoEveryUnit() {
        select(c.tgSelectUnit, "°C");
        run(() -> {
            c.tfTempQuantity.setText("10");
            c.btnRunCalculateHandler(null);
        });
        // 10 × 1.8 + 32 gives 50 °F; adding 459.67 gives 509.67 °R, and 10 + 273.15 gives 283.15
        // K.
        assertEquals("50.00", c.tfDegF.getText());
        assertEquals("509.67", c.tfDegR.getText());
        assertEquals("10.00", c.tfDegC.getText());
        assertEquals("283.15", c.tfDegK.getText());

        run(() -> c.btnCleanResetHandler(null));
        assertEquals("", c.tfTempQuantity.getText() + c.tfDegF.getText() + c.tfDegK.getText());
        assertEquals(c.tgSelectUnit.getToggles().get(0), c.tgSelectUnit.getSelectedToggle());
    }

    @Test
    void minusSignNegatesAndClearRestoresPlus() {
        select(c.tgSelectUnit, "°C");
        // This toggle's text is the Unicode minus sign, not a hyphen, so the selection must use
        // that character; the outputs use an ASCII hyphen, as in -10.00.
        select(c.tgTempQuantity, "−");
        run(() -> {
            c.tfTempQuantity.setText("10");
            c.btnRunCalculateHandler(null);
        });
        // −10 × 1.8 + 32 = 14, which shows the sign is applied to the quantity before it is
        // converted; negating afterwards would give -50.
        assertEquals("14.00", c.tfDegF.getText());
        assertEquals("-10.00", c.tfDegC.getText());

        run(() -> {
            // Reset empties the field, so the calculation that follows it must stop at the dialog;
            // the sign toggle is still checked afterwards and must be back on its first entry.
            c.btnCleanResetHandler(null);
            c.btnRunCalculateHandler(null);
        });
        assertEquals(c.tgTempQuantity.getToggles().get(0), c.tgTempQuantity.getSelectedToggle());
        assertEquals("Number Needed: Please enter Temperature Number", dialogText());

        // A lone dot, which the field lets through, holds no number either.
        run(() -> {
            c.tfTempQuantity.setText(".");
            c.btnRunCalculateHandler(null);
        });
        assertEquals("Number Needed: Please enter Temperature Number", dialogText());
    }
}
