/*
 * Loads the power-conversion form and enters one horsepower. It checks each output field's
 * two-decimal text, then checks that reset clears the fields and selects the first unit again.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UnitConversionsPowerControllerTest extends FxTest {

    private final UnitConversionsPowerController c = load("unitConversionsPower.fxml");

    @Test
    void convertsHorsepowerIntoEveryUnit() {
        select(c.tgSelectUnit, "hp");
        run(() -> {
            c.tfPowerQuantity.setText("1");
            c.btnRunCalculateHandler(null);
        });
        assertEquals("2,545.00", c.tfBtuh.getText());
        assertEquals("1.00", c.tfHp.getText());
        // One horsepower gives 2,545 BTU/h and 550 ft·lbf per second here.
        assertEquals("550.00", c.tfFtLbs.getText());
        assertEquals("745.70", c.tfW.getText());
        // 745.70 W is 0.7457 kW, shown as 0.75; the megawatt value, 0.0007457, has no nonzero
        // digit within two decimals, so it reads 0.00.
        assertEquals("0.75", c.tfKw.getText());
        assertEquals("0.00", c.tfMw.getText());

        run(() -> c.btnCleanResetHandler(null));
        assertEquals("", c.tfPowerQuantity.getText() + c.tfBtuh.getText() + c.tfMw.getText());
        assertEquals(c.tgSelectUnit.getToggles().get(0), c.tgSelectUnit.getSelectedToggle());
    }
}
