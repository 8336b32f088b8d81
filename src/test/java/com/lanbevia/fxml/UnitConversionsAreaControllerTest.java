/*
 * Checks the area conversion view: a quantity in the selected unit is spread over every area field
 * at two decimals each, and the test also covers reset and the alert for empty input.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UnitConversionsAreaControllerTest extends FxTest {

    private final UnitConversionsAreaController c = load("unitConversionsArea.fxml");

    @Test
    void convertsAcresIntoEveryUnit() {
        select(c.tgSelectUnit, "acre");
        run(() -> {
            c.tfAreaQuantity.setText("1");
            c.btnRunCalculateHandler(null);
        });
        // 1 acre is 43,560 ft², and multiplying by 144 gives 6,272,640 in²; mi² and km² fall below
        // 0.005 and so show 0.00.
        assertEquals("6,272,640.00", c.tfIn2.getText());
        assertEquals("43,560.00", c.tfFt2.getText());
        assertEquals("1.00", c.tfAcre.getText());
        assertEquals("0.00", c.tfMi2.getText());
        assertEquals("40,468,564.22", c.tfCm2.getText());
        assertEquals("4,046.86", c.tfM2.getText());
        // About 0.4047 ha, cut to two decimals.
        assertEquals("0.40", c.tfHa.getText());
        assertEquals("0.00", c.tfKm2.getText());

        run(() -> c.btnCleanResetHandler(null));
        assertEquals("", c.tfAreaQuantity.getText() + c.tfIn2.getText() + c.tfKm2.getText());
        assertEquals(c.tgSelectUnit.getToggles().get(0), c.tgSelectUnit.getSelectedToggle());
    }

    @Test
    void emptyQuantityShowsItsAlert() {
        run(() -> c.btnRunCalculateHandler(null));
        assertEquals("Number Needed: Please enter Area Number", dialogText());
    }
}
