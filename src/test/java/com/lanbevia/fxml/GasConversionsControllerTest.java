/*
 * Drives the gas conversion view the way a user would: it picks a unit toggle, types a quantity
 * and fires a gas button, then reads the result fields and which gas buttons are styled blue. The
 * field initialiser loads a fresh view for each test, so no state carries between tests. Any
 * dialog a test opens is read and closed through dialogText before the test ends.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import javafx.scene.control.Button;
import org.junit.jupiter.api.Test;

class GasConversionsControllerTest extends FxTest {

    private final GasConversionsController c = load("gasConversions.fxml");

    /** The ids of the gas buttons now highlighted. */
    private String highlighted() {
        // A button counts as highlighted when its inline style mentions blue; ids are joined with
        // commas in this fixed order, so an empty string means none is lit.
        return Stream.of(c.btnOxygen, c.btnNitrogen, c.btnArgon, c.btnHydrogen, c.btnHelium, c.btnCarbonDioxide,
                c.btnMethane, c.btnPropane, c.btnAmmonia).filter(b -> b.getStyle().contains("blue"))
                .map(Button::getId).collect(Collectors.joining(","));
    }

    /** Fires the view's button that reads TEXT, as a user presses it. */
    private void press(String text) {
        // Buttons are found by their text under the quantity field's grandparent, so this relies
        // on Clear and the note buttons sitting inside that container; a missing text throws.
        run(() -> c.tfQuantity.getParent().getParent().lookupAll(".button").stream()
                .map(Button.class::cast).filter(b -> b.getText().equals(text)).findFirst().orElseThrow().fire());
    }

    @Test
    void argonButtonConvertsKilogramsIntoEveryUnit() {
        select(c.unitGroup, "kg");
        run(() -> c.tfQuantity.setText("1000"));
        run(c.btnArgon::fire);
        assertEquals("Argon", c.tfGasSelected.getText());
        // For 1000 kg of argon, 2,205.00 lb puts the pound factor at 2.205, and 1.00 ton is the
        // kilograms divided by 1000.
        assertEquals("21,320.00", c.tfScf.getText());
        assertEquals("560.50", c.tfNm3.getText());
        assertEquals("189.57", c.tfGallon.getText());
        assertEquals("717.60", c.tfLiter.getText());
        assertEquals("2,205.00", c.tfLbs.getText());
        assertEquals("1,000.00", c.tfKg.getText());
        assertEquals("1.00", c.tfTon.getText());
        assertEquals("btnArgon", highlighted());

        press("Clear");
        assertEquals("", c.tfQuantity.getText() + c.tfGasSelected.getText() + c.tfScf.getText() + c.tfTon.getText());
        // Clear returns the unit group to its first toggle, not to no selection.
        assertEquals(c.unitGroup.getToggles().get(0), c.unitGroup.getSelectedToggle());
        assertEquals("", highlighted());
    }

    @Test
    void litersOfNitrogenAndHydrogenWeighWhatTheirPoundsSay() {
        select(c.unitGroup, "liter");
        run(() -> c.tfQuantity.setText("100"));
        run(c.btnNitrogen::fire);
        assertEquals("178.20 lb, 80.82 kg", c.tfLbs.getText() + " lb, " + c.tfKg.getText() + " kg");
        run(c.btnHydrogen::fire);
        assertEquals("15.60 lb, 7.08 kg", c.tfLbs.getText() + " lb, " + c.tfKg.getText() + " kg");
    }

    @Test
    void formulaAndInfoButtonsShowTheirNotes() {
        press("NH3 Formula");
        assertTrue(dialogText().startsWith("Nm3 Formula: Note - (2)NH3 + heat/catalyst => N2 + 3H2;\n"));
        press("More Info");
        assertTrue(dialogText().startsWith("Note: * Standard Cubic Feet (SCF) measured at 1 atmosphere"));
    }

    @Test
    void emptyQuantityShowsItsAlert() {
        // No quantity was typed, so the press stops at the alert and leaves no gas named and no
        // button lit.
        run(c.btnOxygen::fire);
        assertEquals("Number Needed: Please enter a numeric Quantity value", dialogText());
        assertEquals("", c.tfGasSelected.getText() + highlighted());
    }
}
