/*
 * Checks that the ppb and ppm sliders each set the purity percent, and that moving one clears the
 * other's text.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PurityEquivalentsControllerTest extends FxTest {

    private final PurityEquivalentsController c = load("purityEquivalents.fxml");

    @Test
    void lastMovedSliderOwnsThePurity() {
        run(() -> c.sliderPpb.setValue(5000));
        assertEquals("5,000 ppb's", c.tfPpb.getText());
        // 5,000 ppb is 0.0005 %, so purity is 100 − 0.0005 = 99.9995 %; the 250 ppm below gives
        // 99.975 % the same way.
        assertEquals("99.999500000 %", c.tfGasPurityPercent.getText());
        assertEquals("", c.tfPpm.getText());

        run(() -> c.sliderPpm.setValue(250));
        assertEquals("250 ppm's", c.tfPpm.getText());
        assertEquals("99.975000000 %", c.tfGasPurityPercent.getText());
        assertEquals("", c.tfPpb.getText());

        run(() -> c.btnCleanResetHandler(null));
        assertEquals("", c.tfPpb.getText() + c.tfPpm.getText() + c.tfGasPurityPercent.getText());
    }
}
