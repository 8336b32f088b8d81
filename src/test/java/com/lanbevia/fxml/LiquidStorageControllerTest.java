/*
 * Checks that the liquid storage view shows the US customary panel at first, and that its two unit
 * buttons swap which heading and columns are visible.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Stream;

import javafx.scene.Node;
import org.junit.jupiter.api.Test;

class LiquidStorageControllerTest extends FxTest {

    private final LiquidStorageController c = load("liquidStorage.fxml");

    /** Visibility of the US heading and columns, then of the SI ones. */
    private List<Boolean> shown() {
        return Stream.of(c.lbCustomaryUnits, c.unitUSCustomaryLabelContainer, c.unitUSCustomaryValueContainer,
                c.lbSIMetricUnits, c.unitSIMetricLabelContainer, c.unitSIMetricValueContainer)
                .map(Node::isVisible).toList();
    }

    @Test
    void unitButtonsSwitchThePanel() {
        // This is the start state, reused to show that switching back restores it fully.
        List<Boolean> us = List.of(true, true, true, false, false, false);
        assertEquals(us, shown());
        run(c.btnSIMetric::fire);
        assertEquals(List.of(false, false, false, true, true, true), shown());
        run(c.btnUSCustomary::fire);
        assertEquals(us, shown());
    }
}
