/*
 * Loads the weight form and enters 1500 pounds. It checks each output field's grouped two-decimal
 * text, then checks that reset empties the output fields and selects the first unit again.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UnitConversionsWeightControllerTest extends FxTest {

    private final UnitConversionsWeightController c = load("unitConversionsWeight.fxml");

    @Test
    void convertsPoundsIntoEveryUnit() {
        select(c.tgSelectUnit, "lb");
        run(() -> {
            c.tfWeightQuantity.setText("1500");
            c.btnRunCalculateHandler(null);
        });
        // 1,500 lb is 24,000 oz at 16 per pound, and 0.75 US ton at 2,000 lb per ton.
        assertEquals("24,000.00", c.tfOz.getText());
        assertEquals("1,500.00", c.tfLb.getText());
        assertEquals("0.75", c.tfTonUS.getText());
        // 680,400 g is 1,500 × 453.6; dividing by 1,000 once gives 680.40 kg, and again gives
        // 0.6804, shown as 0.68 metric tons.
        assertEquals("680,400.00", c.tfG.getText());
        assertEquals("680.40", c.tfKg.getText());
        assertEquals("0.68", c.tfTonMet.getText());

        // This Clear keeps the quantity, as its controller says.
        run(() -> c.btnCleanResetHandler(null));
        assertEquals("", c.tfOz.getText() + c.tfG.getText() + c.tfTonMet.getText());
        assertEquals(c.tgSelectUnit.getToggles().get(0), c.tgSelectUnit.getSelectedToggle());
    }
}
