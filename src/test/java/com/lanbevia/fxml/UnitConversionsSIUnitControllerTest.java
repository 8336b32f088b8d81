/*
 * Loads the SI-prefix form and enters 1500 without choosing a unit. It checks the value rescaled
 * into each prefix, written with comma groups and nineteen decimals. It then checks that reset
 * clears the fields and that a lone dot brings up the number-needed dialog.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UnitConversionsSIUnitControllerTest extends FxTest {

    private final UnitConversionsSIUnitController c = load("unitConversionsSIUnit.fxml");

    @Test
    void rescalesIntoEveryPrefix() {
        run(() -> {
            c.tfNumber.setText("1500");
            c.btnRunCalculateHandler(null);
        });
        // Every expected text has exactly nineteen digits after the point, whether the value is
        // large or tiny.
        String zeros = ".0000000000000000000";
        // Dividing 1500 by 10 and 100 gives 150 and 15; from kilo on, each step divides by a
        // further 1,000, so exa, at 10^18, reads 0.0000000000000015000.
        assertEquals("150" + zeros, c.tfDeca.getText());
        assertEquals("15" + zeros, c.tfHecto.getText());
        assertEquals("1.5000000000000000000", c.tfKilo.getText());
        assertEquals("0.0015000000000000000", c.tfMega.getText());
        assertEquals("0.0000015000000000000", c.tfGiga.getText());
        assertEquals("0.0000000015000000000", c.tfTera.getText());
        assertEquals("0.0000000000015000000", c.tfPeta.getText());
        assertEquals("0.0000000000000015000", c.tfExa.getText());
        // Smaller prefixes multiply instead: deci is ×10, giving 15,000, and atto is ×10^18,
        // giving 1.5 × 10^21, still in comma groups.
        assertEquals("15,000" + zeros, c.tfDeci.getText());
        assertEquals("150,000" + zeros, c.tfCenti.getText());
        assertEquals("1,500,000" + zeros, c.tfMili.getText());
        assertEquals("1,500,000,000" + zeros, c.tfMicro.getText());
        assertEquals("1,500,000,000,000" + zeros, c.tfNano.getText());
        assertEquals("1,500,000,000,000,000" + zeros, c.tfPico.getText());
        assertEquals("1,500,000,000,000,000,000" + zeros, c.tfFemto.getText());
        assertEquals("1,500,000,000,000,000,000,000" + zeros, c.tfAtto.getText());

        run(() -> c.btnCleanResetHandler(null));
        // This form has no unit toggle, so after reset only the emptied fields are checked.
        assertEquals("", c.tfNumber.getText() + c.tfDeca.getText() + c.tfAtto.getText());

        // A lone dot, which the field lets through, holds no number either.
        run(() -> {
            c.tfNumber.setText(".");
            c.btnRunCalculateHandler(null);
        });
        // The check matches the exact wording of the dialog, so any change to the message must be
        // made here too.
        assertEquals("Number Needed: Please enter a Number", dialogText());
    }
}
