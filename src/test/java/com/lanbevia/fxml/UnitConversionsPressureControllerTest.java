/*
 * Loads the pressure-conversion form and enters one megapascal. It checks each output field's
 * grouped two-decimal text, then checks that reset clears the fields and selects the first unit
 * again.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UnitConversionsPressureControllerTest extends FxTest {

    private final UnitConversionsPressureController c = load("unitConversionsPressure.fxml");

    @Test
    void convertsMegapascalsIntoEveryUnit() {
        select(c.tgSelectUnit, "MPa");
        run(() -> {
            c.tfPressureQuantity.setText("1");
            c.btnRunCalculateHandler(null);
        });
        assertEquals("145.04", c.tfPsi.getText());
        // 1 MPa is exactly 10 bar and 1,000 kPa; psi, torr and inches of water carry rounded
        // factors, so they show two decimals.
        assertEquals("10.00", c.tfBar.getText());
        assertEquals("7,500.64", c.tfTorr.getText());
        assertEquals("1,000.00", c.tfKpa.getText());
        assertEquals("1.00", c.tfMpa.getText());
        assertEquals("4,016.06", c.tfInchesH2o.getText());

        run(() -> c.btnCleanResetHandler(null));
        assertEquals("", c.tfPressureQuantity.getText() + c.tfPsi.getText() + c.tfInchesH2o.getText());
        assertEquals(c.tgSelectUnit.getToggles().get(0), c.tgSelectUnit.getSelectedToggle());
    }
}
