/*
 * Checks that the liquid tank capacity view fills all nine gases in SCF and Nm3 from the tank size
 * and level. It also checks that the level slider and the level field stay in step whichever one
 * changes.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Stream;

import javafx.scene.control.TextField;
import org.junit.jupiter.api.Test;

class LiquidStorageCapacityCalControllerTest extends FxTest {

    private final LiquidStorageCapacityCalController c = load("liquidStorageCapacityCal.fxml");

    /**
     * Results run in gas order, SCF then Nm3 for each gas, so index 0 is oxygen SCF and index 17
     * is ammonia Nm3.
     */
    private List<String> results() {
        return Stream.of(c.tfOxygenScf, c.tfOxygenNm3, c.tfNitrogenScf, c.tfNitrogenNm3, c.tfArgonScf, c.tfArgonNm3,
                c.tfHydrogenScf, c.tfHydrogenNm3, c.tfHeliumScf, c.tfHeliumNm3, c.tfCarbonDioxideScf,
                c.tfCarbonDioxideNm3, c.tfMethaneScf, c.tfMethaneNm3, c.tfPropaneScf, c.tfPropaneNm3,
                c.tfAmmoniaScf, c.tfAmmoniaNm3).map(TextField::getText).toList();
    }

    @Test
    void levelBySliderOrTypingFillsEveryGasOfTheTank() {
        select(c.selectTankSize, "300");
        // Moving the slider alone writes 50 into the level field and refills every gas.
        run(() -> c.sliderAdjustTankLevel.setValue(50));
        assertEquals("50", c.tfAdjustTankLevel.getText());
        assertEquals(List.of("17,265 SCF", "453 Nm3", "13,966 SCF", "367 Nm3", "16,875 SCF", "443 Nm3",
                "17,012 SCF", "447 Nm3", "15,120 SCF", "397 Nm3", "11,106 SCF", "291 Nm3",
                "12,813 SCF", "338 Nm3", "5,475 SCF", "144 Nm3", "35,080 SCF", "922 Nm3"), results());

        // Typing past 100 is held at 100 and moves the slider.
        run(() -> c.tfAdjustTankLevel.setText("150"));
        assertEquals("100", c.tfAdjustTankLevel.getText());
        assertEquals(100, c.sliderAdjustTankLevel.getValue());
        // Doubling the level to 100 doubles oxygen from 17,265 to 34,530 SCF; ammonia's 1,843 is
        // not twice 922 because each figure is rounded on its own.
        assertEquals("34,530 SCF", results().get(0));
        assertEquals("1,843 Nm3", results().get(17));

        // A decimal level and a long pasted digit run are read as numbers, and a lone dot as 0.
        run(() -> c.tfAdjustTankLevel.setText("50.5"));
        // 50.5 shows as 50 and gives the same oxygen figure as a level of 50.
        assertEquals("50", c.tfAdjustTankLevel.getText());
        assertEquals("17,265 SCF", results().get(0));
        run(() -> c.tfAdjustTankLevel.setText("123456789012"));
        assertEquals("100", c.tfAdjustTankLevel.getText());
        run(() -> c.tfAdjustTankLevel.setText("."));
        assertEquals("0", c.tfAdjustTankLevel.getText());
        assertEquals("0 SCF", results().get(0));
    }
}
