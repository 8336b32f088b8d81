/*
 * Checks the pressure–temperature view, whose two cases solve for a final temperature and a final
 * pressure. Each case is set through its unit and sign toggles, filled on the FX thread, and
 * calculated by calling the handler directly with a null event. Reset is checked to empty every
 * field and return the toggles to their first entry.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.lanbevia.MainApp;

import javafx.fxml.FXMLLoader;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import org.junit.jupiter.api.Test;

class GasLawsPressTempControllerTest extends FxTest {

    private final GasLawsPressTempController c = load("gasLawsPressTemp.fxml");

    @Test
    void gasLawsTabHoldsItsThreeViews() {
        // The container view is loaded on its own with its root cast to TabPane; the tab titles
        // use en dashes, which the expected list must match exactly.
        TabPane tabs = fx(() -> FXMLLoader.load(MainApp.class.getResource("fxml/gasLaws.fxml")));
        assertEquals(List.of("Pressure–Temperature", "Pressure–Volume", "Volume–Temperature"),
                tabs.getTabs().stream().map(Tab::getText).toList());
    }

    @Test
    void case1FindsTheFinalTemperatureFromABelowZeroStart() {
        select(c.tgCase1GasPress, "BAR");
        select(c.tgCase1GasTemp, "°C");
        // The minus toggle makes the typed 20 read as −20 °C.
        select(c.tgCase1StartingGasTemp, "−");
        run(() -> {
            c.tfCase1StartingGasTemp.setText("20");
            c.tfCase1StartingGasPress.setText("1");
            c.tfCase1FinalGasPress.setText("2");
            // Pressure doubles from 1 to 2 BAR, so the absolute temperature doubles, and the
            // result is shown back in °C: 506.3 − 273.15 = 233.15.
            c.btnCase1RunCalculateHandler(null);
        });
        // 253.15 K * 2 = 506.3 K
        assertEquals("233.15 deg C", c.tfCase1CalNewGasTemp.getText());

        run(() -> c.btnCase1CleanResetHandler(null));
        assertEquals("", c.tfCase1StartingGasTemp.getText() + c.tfCase1StartingGasPress.getText()
                + c.tfCase1FinalGasPress.getText() + c.tfCase1CalNewGasTemp.getText());
        assertEquals(c.tgCase1GasTemp.getToggles().get(0), c.tgCase1GasTemp.getSelectedToggle());
        assertEquals(c.tgCase1StartingGasTemp.getToggles().get(0), c.tgCase1StartingGasTemp.getSelectedToggle());
    }

    @Test
    void case2FindsTheFinalPressureWithEitherTemperatureBelowZero() {
        select(c.tgCase2GasPress, "BAR");
        select(c.tgCase2GasTemp, "°C");
        run(() -> {
            c.tfCase2StartingGasPress.setText("2");
            c.tfCase2StartingGasTemp.setText("20");
            c.tfCase2FinalGasTemp.setText("40");
            c.btnCase2RunCalculateHandler(null);
        });
        // 2 * 313.2 / 293.2
        assertEquals("2.14 BAR-A", c.tfCase2CalNewGasPress.getText());

        // The second run reuses the typed 2, 20 and 40; only the sign toggles change, so both
        // temperatures turn negative.
        select(c.tgCase2StartingGasTemp, "−");
        select(c.tgCase2FinalGasTemp, "−");
        run(() -> c.btnCase2RunCalculateHandler(null));
        // 2 * 233.2 / 253.2
        assertEquals("1.84 BAR-A", c.tfCase2CalNewGasPress.getText());

        run(() -> c.btnCase2CleanResetHandler(null));
        assertEquals("", c.tfCase2StartingGasPress.getText() + c.tfCase2StartingGasTemp.getText()
                + c.tfCase2FinalGasTemp.getText() + c.tfCase2CalNewGasPress.getText());
        assertEquals(c.tgCase2GasPress.getToggles().get(0), c.tgCase2GasPress.getSelectedToggle());
        assertEquals(c.tgCase2FinalGasTemp.getToggles().get(0), c.tgCase2FinalGasTemp.getSelectedToggle());
    }
}
