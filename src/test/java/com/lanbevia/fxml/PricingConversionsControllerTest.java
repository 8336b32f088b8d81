/*
 * Checks the pricing conversion view. A price in one unit and currency, followed by a gas button,
 * fills dollar and euro prices per SCF, Nm3, kg, lb and ton, using the exchange rate chosen in the
 * combo box.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import javafx.scene.Scene;
import javafx.scene.control.Button;
import org.junit.jupiter.api.Test;

class PricingConversionsControllerTest extends FxTest {

    private final PricingConversionsController c = load("pricingConversions.fxml");

    /** The ids of the gas buttons now highlighted. */
    private String highlighted() {
        // Highlight is read from the inline style; an empty string means no gas button is lit.
        return Stream.of(c.btnOxygen, c.btnNitrogen, c.btnArgon, c.btnHydrogen, c.btnHelium, c.btnCarbonDioxide,
                c.btnMethane, c.btnPropane, c.btnAmmonia).filter(b -> b.getStyle().contains("blue"))
                .map(Button::getId).collect(Collectors.joining(","));
    }

    @Test
    void argonButtonConvertsEurosPerKilogramAtTheStartingRate() {
        select(c.unitGroup, "€/kg");
        run(() -> c.tfGasPrice.setText("2"));
        run(c.btnArgon::fire);
        assertEquals("Argon", c.tfGasSelected.getText());
        assertEquals("$1.1 Dollar per Euro", c.tfExchangeRate.getText());
        // At the starting 1.1 rate, 2 €/kg is 2.200 $/kg and 2,200.00 $/ton; per pound, 2.200 /
        // 2.205 gives 0.998, and in euros 2 / 2.205 gives 0.907.
        assertEquals("10.319 3.925 2.200 0.998 2,200.00", String.join(" ", c.tfDollarSCF.getText(),
                c.tfDollarNm3.getText(), c.tfDollarKg.getText(), c.tfDollarLb.getText(), c.tfDollarTon.getText()));
        assertEquals("9.381 3.568 2.000 0.907 2,000.00", String.join(" ", c.tfEuroSCF.getText(),
                c.tfEuroNm3.getText(), c.tfEuroKg.getText(), c.tfEuroLb.getText(), c.tfEuroTon.getText()));
        assertEquals("btnArgon", highlighted());

        // Clear is found by its text under the price field's grandparent.
        run(() -> c.tfGasPrice.getParent().getParent().lookupAll(".button").stream().map(Button.class::cast)
                .filter(b -> b.getText().equals("Clear")).findFirst().orElseThrow().fire());
        assertEquals("", c.tfGasPrice.getText() + c.tfGasSelected.getText() + c.tfDollarSCF.getText()
                + c.tfEuroTon.getText() + highlighted());
        assertEquals(c.unitGroup.getToggles().get(0), c.unitGroup.getSelectedToggle());
    }

    @Test
    void anotherExchangeRateChangesEurosOnTheNextPress() {
        select(c.unitGroup, "$/metric ton");
        run(() -> c.tfGasPrice.setText("1000"));
        run(c.btnArgon::fire);
        // 1000 $/ton divided by 1.1 is 909.09 €/ton.
        assertEquals("909.09", c.tfEuroTon.getText());

        // The combo box's skin, made once the view is in a scene, is what fires its action.
        run(() -> new Scene(c.tfGasPrice.getParent().getParent()).getRoot().applyCss());
        run(() -> c.comboBoxExchangeRate.getSelectionModel().select("1.25 Dollar per Euro"));
        assertEquals("$1.25 Dollar per Euro", c.tfExchangeRate.getText());
        // Picking a rate updates only the rate field; the euro prices wait for the next gas press.
        assertEquals("909.09", c.tfEuroTon.getText());
        run(c.btnArgon::fire);
        // At 1.25, 1000 / 1.25 gives 800.00 €/ton and 0.800 €/kg, while the dollar price stays at
        // 1,000.00.
        assertEquals("800.00 0.800 1,000.00", c.tfEuroTon.getText() + " " + c.tfEuroKg.getText() + " "
                + c.tfDollarTon.getText());
    }
}
