/*
 * Converts a gas price entered in one unit and currency into five dollar and five euro prices per
 * unit for nine industrial gases, acting as the controller behind an FXML form. initialize sets up
 * the alerts, the numeric filter on the price field, the default exchange rate and the gas button
 * array. The combo box handler keeps exchangeRate current. A gas button click checks the price and
 * the rate, records the chosen unit toggle in two shared fields, highlights the button and calls
 * that gas's setResult method, which writes all ten result fields. The reset handler empties the
 * price, the gas name and the results, and removes every highlight.
 */
package com.lanbevia.fxml;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javafx.application.Platform;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.Node;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.control.Toggle;
import javafx.scene.control.ToggleGroup;

/**
 * Holds the injected controls and the state that the handlers share: exchangeRate, the toggle list
 * and the selected toggle captured on each click, and the gas button array that changeButtonStyle
 * walks.
 */
public class PricingConversionsController {

    /**
     * Matches digits with at most one dot and nothing else. String.matches needs the whole text to
     * match, so "", ".", "12", "12." and ".5" pass, while "-1", "1e3" and "1.2.3" fail.
     */
    private static final String REGEX_DECIMAL = "\\d*(\\.\\d*)?";

    @FXML TextField tfGasPrice;
    /**
     * The position of the selected toggle in this group picks the input unit in every setResult
     * method: 0 is $/100 SCF, 1 $/metric ton, 2 Euro/Nm3, 3 $/lb, 4 Euro/metric ton and 5 Euro/kg,
     * as the branch comments there state.
     */
    @FXML ToggleGroup unitGroup;
    /**
     * Each item's text must start with a number, ending at the first space or at the end of the
     * text. That number becomes exchangeRate, in dollars per euro.
     */
    @FXML ComboBox<String> comboBoxExchangeRate;
    @FXML Button btnOxygen;
    @FXML Button btnNitrogen;
    @FXML Button btnArgon;
    @FXML Button btnHydrogen;
    @FXML Button btnHelium;
    @FXML Button btnCarbonDioxide;
    @FXML Button btnMethane;
    @FXML Button btnPropane;
    @FXML Button btnAmmonia;
    /**
     * Shows the full name from industrialGases that matched the id of the last button clicked with
     * a valid price.
     */
    @FXML TextField tfGasSelected;
    @FXML TextField tfExchangeRate;
    /**
     * The ten result fields are written only by the setResult methods and cleared only by the
     * reset handler.
     */
    @FXML TextField tfDollarSCF;
    @FXML TextField tfDollarNm3;
    @FXML TextField tfDollarKg;
    @FXML TextField tfDollarLb;
    @FXML TextField tfDollarTon;
    @FXML TextField tfEuroSCF;
    @FXML TextField tfEuroNm3;
    @FXML TextField tfEuroKg;
    @FXML TextField tfEuroLb;
    @FXML TextField tfEuroTon;

    /**
     * Filled in initialize in the same order as industrialGases, so index i holds the button for
     * gas i. changeButtonStyle must not run before that, or it calls setStyle on a null entry.
     */
    private Button[] industrialGasButtons = new Button[9];
    /**
     * Display names. The button handler matches the source id against these names and uses only
     * the first word of the two names that contain spaces.
     */
    private String[] industrialGases = new String[] {
            "Oxygen", "Nitrogen", "Argon", "Hydrogen",
            "Helium", "Carbon Dioxide", "Methane", "Propane",
            "Ammonia (Dissociated)" };

    /**
     * Groups the integer part in threes with a comma and always shows three decimals. The US
     * symbols keep the dot as the decimal separator whatever the default locale is. DecimalFormat
     * rounds half-even by default, so 1.2076 shows as "1.208" and 1234.5 as "1,234.500".
     */
    private DecimalFormat decimal3DigitFormat = new DecimalFormat(",##0.000",
            DecimalFormatSymbols.getInstance( Locale.US ));
    /**
     * The two-decimal variant is used only for the two per-ton fields; for example, 2662.758
     * becomes "2,662.76".
     */
    private DecimalFormat decimal2DigitFormat = new DecimalFormat(",##0.00",
            DecimalFormatSymbols.getInstance( Locale.US ));

    /**
     * Created once with empty text and reused on every failure; initialize fills in its title and
     * message. show() does not wait for the user, so the handler carries on and returns straight
     * after it.
     */
    private Alert alertNumberNeed =
            new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
    /**
     * Shown by the button handler when exchangeRate is exactly zero, before any division by it.
     */
    private Alert alertCheckExchangeRate =
            new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
    /**
     * Both are captured at the start of each valid gas click and read by the setResult methods.
     * They stay null until the first such click, so a setResult call made before it would throw a
     * NullPointerException.
     */
    private ObservableList<Toggle> unitGroupToggles = null;
    private Toggle selectedToggle = null;

    /**
     * Dollars per euro. Euro results from dollar inputs divide by it, and dollar results from euro
     * inputs multiply by it. It starts at zero and is set from the combo box in initialize and
     * again on every combo change.
     */
    private Double exchangeRate = 0.0d;


    public void initialize() {
        alertNumberNeed.setTitle("Number Needed");
        alertNumberNeed.setHeaderText(null);
        alertNumberNeed.setContentText("Please enter a numeric Quantity value");
        alertCheckExchangeRate.setTitle("Exchange Rate");
        alertCheckExchangeRate.setHeaderText(null);
        alertCheckExchangeRate.setContentText("Please select a Exchange Rate");

        // Reject any edit that would leave a non-decimal value in the price field
        tfGasPrice.textProperty().addListener(
                (observable, oldValue, newValue) -> {
                    // Writing oldValue back fires this listener once more with that text. That
                    // text already passed the check when it was entered, so the nested call
                    // changes nothing; for example, typing "1.2." is reverted to "1.2".
                    if (!newValue.matches(REGEX_DECIMAL))
                        tfGasPrice.setText(oldValue);
                });

        // Index 3 is the default rate, so the combo box needs at least four items. With fewer, no
        // item is selected, getValue returns null and the split below throws.
        comboBoxExchangeRate.getSelectionModel().select(3);

        // Takes the text before the first space; an item that begins with "1.10 " gives 1.1. A
        // first token that is not a number throws NumberFormatException and aborts initialize.
        exchangeRate = Double.parseDouble(
                comboBoxExchangeRate.getValue().split(" ")[0]);
        // %s on a Double prints its toString, so a rate of 1.1 shows as "$1.1 Dollar per Euro"
        // with no fixed number of decimals.
        String strExchangeRate =
                String.format("$%s Dollar per Euro", exchangeRate);
        tfExchangeRate.setText(strExchangeRate);

        // The order here must match industrialGases, because gasSelectionButtonHandler passes the
        // index of the matched name to changeButtonStyle.
        industrialGasButtons[0] = btnOxygen;
        industrialGasButtons[1] = btnNitrogen;
        industrialGasButtons[2] = btnArgon;
        industrialGasButtons[3] = btnHydrogen;
        industrialGasButtons[4] = btnHelium;
        industrialGasButtons[5] = btnCarbonDioxide;
        industrialGasButtons[6] = btnMethane;
        industrialGasButtons[7] = btnPropane;
        industrialGasButtons[8] = btnAmmonia;

        // Each pass calls changeButtonStyle(-1), and one call alone gives every button a
        // transparent border, so no button starts out highlighted.
        for (int i = 0; i < industrialGasButtons.length; i++) {
            changeButtonStyle(-1);
        }
    }

    /**
     * Runs on each action of the combo box. It re-parses the first token of the chosen item and
     * refreshes the rate text. Results already on screen are not recomputed; they change only at
     * the next gas click.
     */
    @FXML
    public void comboBoxExchangeRateOnChanged(ActionEvent actionEvent) {
        // The ComboBox is cast without a type argument, so getValue returns an Object and toString
        // is needed before the split. A null value, when nothing is selected, would throw here.
        ComboBox comboBox = (ComboBox) actionEvent.getSource();
        exchangeRate = Double.valueOf(
                comboBox.getValue().toString().split(" ")[0]);

        String strExchangeRate =
                String.format("$%s Dollar per Euro", exchangeRate);
        tfExchangeRate.setText(strExchangeRate);
    }

    /**
     * Validates the price and the rate, shows the gas name, captures the unit toggle, highlights
     * the clicked button and then calls the setResult method for that gas. The numeric checks come
     * first, so a rejected click leaves the name, the highlight and the results as they were.
     */
    @FXML
    public void gasSelectionButtonHandler(ActionEvent actionEvent) {
        // Prints the event's toString to standard output on every click, before any checks run.
        System.out.println("### " + actionEvent);
        // The price listener lets an empty field or a lone dot through, so both are checked here
        // before any setResult method calls Double.parseDouble. Such a price shows the quantity
        // warning and leaves every result field as it was.
        if (!tfGasPrice.getText().matches("\\.?")) {
            // Uses exact equality, so only a rate of exactly 0.0 is rejected. That stops the
            // handler before the setResult methods divide by exchangeRate; since initialize sets
            // the rate, this fires only when the chosen item's number is zero.
            if (exchangeRate == 0.0d) {
                alertCheckExchangeRate.show();
                return;
            }

            // The source is the clicked button. Its fx:id drives both the name lookup and the
            // dispatch below, so each button id must contain its gas name, or the first word of
            // that name for the two multi-word gases.
            String id = ((Node)actionEvent.getSource()).getId();
            // Every name is checked and every match is written, so if an id held several names the
            // last one in array order would remain. With no match the field keeps its previous
            // text.
            for (String gas : industrialGases) {
                if (id.contains(gas.split(" ")[0])) {
                    tfGasSelected.setText(gas);
                }
            }

            // Captured once per click so the setResult method can compare toggles by identity. If
            // no toggle is selected, selectedToggle is null, matches no branch and gives all-zero
            // results.
            unitGroupToggles = unitGroup.getToggles();
            selectedToggle = unitGroup.selectedToggleProperty().getValue();

            // The first test that matches wins. Entries 5 and 8 are tested by their first word
            // only, "Carbon" and "Ammonia". An id that matches nothing changes neither the
            // highlight nor the results, though the captured toggle fields are still updated.
            if (id.contains(industrialGases[0])) {
                changeButtonStyle(0);
                setResultOxygen();
            } else if (id.contains(industrialGases[1])) {
                changeButtonStyle(1);
                setResultNitrogen();
            } else if (id.contains(industrialGases[2])) {
                changeButtonStyle(2);
                setResultArgon();
            } else if (id.contains(industrialGases[3])) {
                changeButtonStyle(3);
                setResultHydrogen();
            } else if (id.contains(industrialGases[4])) {
                changeButtonStyle(4);
                setResultHelium();
            } else if (id.contains(industrialGases[5].split(" ")[0])) {
                changeButtonStyle(5);
                setResultCarbonDioxide();
            } else if (id.contains(industrialGases[6])) {
                changeButtonStyle(6);
                setResultMethane();
            } else if (id.contains(industrialGases[7])) {
                changeButtonStyle(7);
                setResultPropane();}
            else if (id.contains(industrialGases[8].split(" ")[0])) {
                changeButtonStyle(8);
                setResultAmmonia();}

            // The same position, 20, is used for all ten result fields. Each move is queued with
            // Platform.runLater, so it runs on the FX thread after this handler and the setText
            // calls made in the setResult method have finished.
            int caret = 20;
            Platform.runLater(() -> tfDollarSCF.positionCaret(caret));
            Platform.runLater(() -> tfDollarNm3.positionCaret(caret));
            Platform.runLater(() -> tfDollarKg.positionCaret(caret));
            Platform.runLater(() -> tfDollarLb.positionCaret(caret));
            Platform.runLater(() -> tfDollarTon.positionCaret(caret));
            Platform.runLater(() -> tfEuroSCF.positionCaret(caret));
            Platform.runLater(() -> tfEuroNm3.positionCaret(caret));
            Platform.runLater(() -> tfEuroKg.positionCaret(caret));
            Platform.runLater(() -> tfEuroLb.positionCaret(caret));
            Platform.runLater(() -> tfEuroTon.positionCaret(caret));

        } else {
            alertNumberNeed.show();
        }
    }

    /**
     * Returns the form to its empty state. Clearing the price leaves "", which passes the price
     * listener; the handler then selects the first unit toggle, removes every button highlight and
     * clears the gas name and all ten results. exchangeRate and the combo box are not touched.
     */
    @FXML
    public void btnCleanResetHandler(ActionEvent actionEvent) {
        tfGasPrice.clear();
        // Needs at least one toggle in the group; otherwise get(0) throws
        // IndexOutOfBoundsException.
        unitGroup.selectToggle(unitGroup.getToggles().get(0));
        changeButtonStyle(-1);
        tfGasSelected.clear();
        tfDollarSCF.clear();
        tfDollarNm3.clear();
        tfDollarKg.clear();
        tfDollarLb.clear();
        tfDollarTon.clear();
        tfEuroSCF.clear();
        tfEuroNm3.clear();
        tfEuroKg.clear();
        tfEuroLb.clear();
        tfEuroTon.clear();
    }

    /**
     * Turns the price field into ten oxygen prices. Each branch starts from the input in its own
     * unit and currency, derives the other units with fixed factors and converts currency through
     * exchangeRate. A toggle that matches no branch leaves every value at 0.0, shown as "0.000" or
     * "0.00". The toggle list needs as many entries as the branches it checks before a match, or
     * get throws.
     */
    private void setResultOxygen() {
        // Reached only after the handler has rejected "" and ".", and the listener allows nothing
        // but digits and one dot, so parsing succeeds; "5." gives 5.0 and ".5" gives 0.5.
        double price = Double.parseDouble(tfGasPrice.getText());
        double dollarSCF = 0.0d;
        double dollarNm3 = 0.0d;
        double dollarKg = 0.0d;
        double dollarLb = 0.0d;
        double dollarTon = 0.0d;
        double euroSCF = 0.0d;
        double euroNm3 = 0.0d;
        double euroKg = 0.0d;
        double euroLb = 0.0d;
        double euroTon = 0.0d;

        // Worked example with a price of 10 $/100 SCF at a rate of 1.1: the factor 0.01 turns the
        // price into a price per SCF, dollarNm3 = 10 × 0.01 × 38.04 = 3.804, dollarLb = 1.2076,
        // shown as "1.208", and dollarTon = 1.2076 × 2205 = 2662.758, shown as "2,662.76".
        if (selectedToggle == unitGroupToggles.get(0)) {
            // price in $/100 SCF
            dollarSCF = price;
            dollarNm3 = price * 0.01d * 38.04d;// $/100 SCF * 38.04 = $/Nm3
            dollarKg = price * 0.01d * 26.6311584553928d;// $/100 SCF * 26.6311584553928 = $/kg
            dollarLb = price * 0.01d * 12.076d;// $/100 SCF * 12.076 = $/lb
            dollarTon = dollarLb * 2205.0d;//(2205 lbs in 1 metric ton)
            // Euro values divide by the dollars-per-euro rate: 10 / 1.1 ≈ 9.0909, shown as
            // "9.091".
            euroSCF = price * (1d / exchangeRate);
            euroNm3 = price * (1d / exchangeRate) * 0.01d * 38.04d;
            euroKg = price * (1d / exchangeRate) * 0.01d * 26.595744680851062d;
            euroLb = price * (1d / exchangeRate) * 0.01d * 12.0787534726416d;
            // euroTon scales the price directly by 26633 instead of going through euroLb; a price
            // of 10 at a rate of 1.1 gives 2663.3 / 1.1 ≈ 2421.18.
            euroTon = price * (1d / exchangeRate) * 0.01d * 26633d;

            // At a rate of exactly 1.0, the euro per-ton figure is replaced by dollarTon, so both
            // ton fields show the same number; a price of 10 gives "2,662.76" in both rather than
            // "2,663.30" for euros.
            if (exchangeRate == 1.0d) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(1)) {
            // price in $/metric ton
            dollarSCF = price * 0.0000375474035970413d * 100d;
            dollarNm3 = price * 0.0014285714285714286d;
            dollarKg = price * 0.001d;
            // 0.000453514739229025 equals 1/2205, the inverse of the 2205 pounds per ton used in
            // the other branches, so 2205 $/ton gives 1.000 $/lb and 2.205 $/kg.
            dollarLb = price * 0.000453514739229025d;
            dollarTon = price;
            // The euro factors in this branch are the same as the dollar ones, so each euro value
            // is the matching dollar value divided by exchangeRate.
            euroSCF = price * (1d / exchangeRate) * 0.0000375474035970413d * 100d;
            euroNm3 = price * (1d / exchangeRate) * 0.0014285714285714286d;
            euroKg = price * (1d / exchangeRate) * 0.001d;
            euroLb = price * (1d / exchangeRate) * 0.000453514739229025d;
            euroTon = price * (1d / exchangeRate);
        }
        else if (selectedToggle == unitGroupToggles.get(2)) {
            // price in Euro/Nm3
            dollarSCF = price * exchangeRate * 0.026288117770767613d * 100d;// Euro to Dollar
            // For euro inputs the direction is reversed: dollar values multiply by exchangeRate
            // and euro values use the factors alone. 0.026288117770767613 is 1/38.04, the inverse
            // of the branch-0 factor, so 3.804 €/Nm3 gives 10.000 €/100 SCF.
            dollarNm3 = price * exchangeRate;// Euro to Dollar
            dollarKg = price * exchangeRate * 0.700182047332306d;// Euro to Dollar
            dollarLb = price * exchangeRate * 0.317561130517625d;// Euro to Dollar
            dollarTon = dollarLb * 2205.0;//(2205 lbs in 1 metric ton)
            euroSCF = price * 0.026288117770767613d * 100d;
            euroNm3 = price;
            euroKg = price * 0.7002801120448179;// Euro to kg
            euroLb = price * 0.317551046330698;// Euro to lb
            // dollarTon goes through dollarLb × 2205 while euroTon goes through euroKg × 1000, so
            // at a rate of 1.0 a price of 1 gives "700.22" dollars and "700.28" euros per ton.
            euroTon = euroKg * 1000.0;//(1000 kilograms in 1 metric ton)
        }
        else if (selectedToggle == unitGroupToggles.get(3)) {
            // price in $/lb
            dollarSCF = price * 0.0828088771116264d * 100d;// $/lb * 0.0828088771116264 * 100 = $/100 SCF
            // With 1 $/lb, dollarSCF is 0.0828088771116264 × 100 ≈ 8.281 per 100 SCF and dollarNm3
            // is about 3.152.
            dollarNm3 = price * 3.15159155373464d;// $/lb * 3.15159155373464 = $/Nm3
            dollarKg = price * 2.205d;// $/lb * 2.205 = $/kg
            dollarLb = price;// $/lb
            dollarTon = dollarLb * 2205.0d;// $/lb * 2205 = $/Ton
            euroSCF = price * (1d / exchangeRate) * 0.0827951647623779d * 100d;
            euroNm3 = price * (1d / exchangeRate) * 3.15159155373464d;
            euroKg = price * (1d / exchangeRate) * 2.20499873212573d;
            euroLb = price * (1d / exchangeRate);
            euroTon = euroKg * 1000.0;//(1000 kilograms in 1 metric ton)

            // Replaces euroKg × 1000 with dollarTon when the rate is exactly 1.0; a price of 1
            // then gives exactly 2205 rather than about 2204.9987, and both show as "2,205.00".
            if (exchangeRate == 1.0d) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(4)) {
            // price in Euro/metric ton
            dollarSCF = price * exchangeRate * 0.0000375474035970413d * 100.0d;//Euro to Dollar
            // Uses the same factors as branch 1 with the currency reversed: dollar values multiply
            // by exchangeRate, euro values take the factors alone, and euroTon is the input
            // itself.
            dollarNm3 = price * exchangeRate * 0.0014285714285714286d;//Euro to Dollar
            dollarKg = price * exchangeRate * 0.001d;//Euro to Dollar
            dollarLb = price * exchangeRate * 0.000453514739229025d;//Euro to Dollar
            dollarTon = price * exchangeRate;// Euro to Dollar
            euroSCF = price * 0.0000375474035970413d * 100.0d;
            euroNm3 = price * 0.0014285714285714286d;
            euroKg = price * 0.001d;
            euroLb = price * 0.000453514739229025d;
            euroTon = price;
        }
        else if (selectedToggle == unitGroupToggles.get(5)) {
            // price in Euro/kg
            dollarSCF = price * exchangeRate * 0.0375516334960571d * 100d;//Euro to Dollar
            // 0.45351473922902497 equals 1000/2205, so dollarTon = price × rate × 1000 / 2205 ×
            // 2205 = price × rate × 1000. A price of 2 €/kg at a rate of 1.1 gives "2,000.00"
            // euros and "2,200.00" dollars per ton.
            dollarNm3 = price * exchangeRate * 1.42938822184105d;//Euro to Dollar
            dollarKg = price * exchangeRate;//Euro to Dollar
            dollarLb = price * exchangeRate * 0.45351473922902497d;//Euro to Dollar
            dollarTon = dollarLb * 2205d;
            euroSCF = price * 0.0375516334960571d * 100d;//kg to scf
            euroNm3 = price * 1.42938822184105d;//kg to Nm3
            euroKg = price;//kg to kg
            euroLb = price * 0.45351473922902497d;//kg to lb
            euroTon = euroKg * 1000d;
        }

        // The two per-ton fields use the two-decimal format and the other eight use three
        // decimals. All ten setText calls run whichever branch was taken, so fields from the
        // previous gas are always overwritten.
        tfDollarSCF.setText(decimal3DigitFormat.format(dollarSCF));
        tfDollarNm3.setText(decimal3DigitFormat.format(dollarNm3));
        tfDollarKg.setText(decimal3DigitFormat.format(dollarKg));
        tfDollarLb.setText(decimal3DigitFormat.format(dollarLb));
        tfDollarTon.setText(decimal2DigitFormat.format(dollarTon));
        tfEuroSCF.setText(decimal3DigitFormat.format(euroSCF));
        tfEuroNm3.setText(decimal3DigitFormat.format(euroNm3));
        tfEuroKg.setText(decimal3DigitFormat.format(euroKg));
        tfEuroLb.setText(decimal3DigitFormat.format(euroLb));
        tfEuroTon.setText(decimal2DigitFormat.format(euroTon));
    }

    /**
     * Follows the same structure, branch order and output as setResultOxygen, with nitrogen
     * factors in place of the oxygen ones.
     */
    private void setResultNitrogen() {
        double price = Double.parseDouble(tfGasPrice.getText());
        double dollarSCF = 0.0d;
        double dollarNm3 = 0.0d;
        double dollarKg = 0.0d;
        double dollarLb = 0.0d;
        double dollarTon = 0.0d;
        double euroSCF = 0.0d;
        double euroNm3 = 0.0d;
        double euroKg = 0.0d;
        double euroLb = 0.0d;
        double euroTon = 0.0d;

        if (selectedToggle == unitGroupToggles.get(0)) {
            // price in $/100 SCF
            dollarSCF = price;
            dollarNm3 = price * 0.01d * 38.04d;// $/100 SCF * 38.04 = $/Nm3
            // With a price of 10 $/100 SCF, dollarLb = 10 × 0.01 × 13.8 = 1.38, shown as "1.380",
            // and dollarTon = 1.38 × 2205 = 3042.9, shown as "3,042.90".
            dollarKg = price * 0.01d * 30.4321363359708d;// $/100 SCF * 30.4321363359708 = $/kg
            dollarLb = price * 0.01d * 13.8d; // $/100 SCF * 13.8 = $/lb
            dollarTon = dollarLb * 2205.0d; //2205 lbs in 1 metric ton
            euroSCF = price * (1d / exchangeRate);
            euroNm3 = price * (1d / exchangeRate) * 0.01d * 38.04d;
            euroKg = price * (1d / exchangeRate) * 0.01d * 30.4321363359708d;
            euroLb = price * (1d / exchangeRate) * 0.01d * 13.8026224982747d;
            euroTon = price * (1d / exchangeRate) * 0.01d * 30436d;

            // As in setResultOxygen, a rate of exactly 1.0 makes the euro per-ton field show the
            // same figure as the dollar one; at other rates euroTon uses the factor 30436.
            if (exchangeRate == 1.0d) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(1)) {
            // price in $/metric ton
            dollarSCF = price * 0.0000328558286239979d * 100.0d;
            // A price of 1000 $/ton gives 1000 × 0.00125062531265633 ≈ 1.2506, shown as "1.251"
            // $/Nm3.
            dollarNm3 = price * 0.00125062531265633d;
            dollarKg = price * 0.001d;
            dollarLb = price * 0.000453514739229025d;
            dollarTon = price;
            euroSCF = price * (1d / exchangeRate) * 0.0000328558286239979d * 100.0d;
            euroNm3 = price * (1d / exchangeRate) * 0.00125062531265633d;
            euroKg = price * (1d / exchangeRate) * 0.001d;
            euroLb = price * (1d / exchangeRate) * 0.000453514739229025d;
            euroTon = price * (1d / exchangeRate);
        }
        else if (selectedToggle == unitGroupToggles.get(2)) {
            // price in Euro/Nm3
            dollarSCF = price * exchangeRate * 0.026288117770767613d * 100d;// Euro to Dollar
            dollarNm3 = price * exchangeRate;// Euro to Dollar
            // A price of 1 €/Nm3 gives euroKg 0.800 and euroTon 799.62; at a rate of 1.0,
            // dollarTon is 0.362713093942691 × 2205 ≈ 799.78, because the two ton values take
            // different routes.
            dollarKg = price * exchangeRate * 0.799616184231569d;// Euro to Dollar
            dollarLb = price * exchangeRate * 0.362713093942691d;// Euro to Dollar
            dollarTon = dollarLb * 2205.0;//2205 lbs in 1 metric ton
            euroSCF = price * 0.026288117770767613d * 100d;
            euroNm3 = price;
            euroKg = price * 0.799616184231569d;
            euroLb = price * 0.362713093942691d;
            euroTon = euroKg * 1000.0;//1000 kilograms in 1 metric ton
        }
        else if (selectedToggle == unitGroupToggles.get(3)) {
            // price in $/lb
            dollarSCF = price * 0.07246376811594203d * 100d;// $/lb * 0.07246376811594203 * 100 = $/100 SCF
            dollarNm3 = price * 2.75709953129308d;// $/lb * 2.75709953129308 = $/Nm3
            dollarKg = price * 2.205d;//$/lb * 2.205 = $/kg
            dollarLb = price;//$/lb * 1
            dollarTon = dollarLb * 2205.0d;//$/lb * 2205 = $/Ton
            euroSCF = price * (1d / exchangeRate) * 0.07246376811594203d * 100d;
            euroNm3 = price * (1d / exchangeRate) * 2.75709953129308d;
            euroKg = price * (1d / exchangeRate) * 2.20499873212573d;
            euroLb = price * (1d / exchangeRate);
            euroTon = euroKg * 1000.0;//1000 kilograms in 1 metric ton
            // This override happens only at a rate of exactly 1.0; at a rate of 1.1 and a price of
            // 1, euroTon stays at 2.20499873212573 / 1.1 × 1000 ≈ 2004.54.
            if (exchangeRate == 1.0d) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(4)) {
            // price in Euro/metric ton
            dollarSCF = price * exchangeRate * 0.0000328558286239979d * 100.0d;// Euro to Dollar
            dollarNm3 = price * exchangeRate * 0.00125062531265633d;// Euro to Dollar
            dollarKg = price * exchangeRate * 0.001d;// Euro to Dollar
            dollarLb = price * exchangeRate * 0.000453514739229025d;// Euro to Dollar
            dollarTon = price * exchangeRate;// Euro to Dollar
            euroSCF = price * 0.0000328558286239979d * 100.0d;
            euroNm3 = price * 0.00125062531265633d;
            euroKg = price * 0.001d;
            euroLb = price * 0.000453514739229025d;
            euroTon = price;
        }
        else if (selectedToggle == unitGroupToggles.get(5)) {
            // price in Euro/kg
            dollarSCF = price * exchangeRate * 0.0328731097961867d * 100d;
            // The Nm3 factor 1.25062531265633 is 1000 times the one in branch 1, matching the
            // kg-to-ton step of 0.001; 2 €/kg gives 2.50125, shown as "2.501" €/Nm3.
            dollarNm3 = price * exchangeRate * 1.25062531265633d;
            dollarKg = price * exchangeRate;
            dollarLb = price * exchangeRate * 0.45351473922902497d;
            dollarTon = dollarLb * 2205d;
            euroSCF = price * 0.0328731097961867d * 100d;
            euroNm3 = price * 1.25062531265633d;
            euroKg = price;
            euroLb = price * 0.45351473922902497d;
            euroTon = euroKg * 1000d;
        }

        tfDollarSCF.setText(decimal3DigitFormat.format(dollarSCF));
        tfDollarNm3.setText(decimal3DigitFormat.format(dollarNm3));
        tfDollarKg.setText(decimal3DigitFormat.format(dollarKg));
        tfDollarLb.setText(decimal3DigitFormat.format(dollarLb));
        tfDollarTon.setText(decimal2DigitFormat.format(dollarTon));
        tfEuroSCF.setText(decimal3DigitFormat.format(euroSCF));
        tfEuroNm3.setText(decimal3DigitFormat.format(euroNm3));
        tfEuroKg.setText(decimal3DigitFormat.format(euroKg));
        tfEuroLb.setText(decimal3DigitFormat.format(euroLb));
        tfEuroTon.setText(decimal2DigitFormat.format(euroTon));
    }

    /**
     * Follows the same structure, branch order and output as setResultOxygen, with argon factors.
     */
    private void setResultArgon() {
        double price = Double.parseDouble(tfGasPrice.getText());
        double dollarSCF = 0.0d;
        double dollarNm3 = 0.0d;
        double dollarKg = 0.0d;
        double dollarLb = 0.0d;
        double dollarTon = 0.0d;
        double euroSCF = 0.0d;
        double euroNm3 = 0.0d;
        double euroKg = 0.0d;
        double euroLb = 0.0d;
        double euroTon = 0.0d;

        if (selectedToggle == unitGroupToggles.get(0)) {
            // price in $/100 SCF
            dollarSCF = price;
            dollarNm3 = price * 0.01d * 38.04d;// $/100 SCF * 38.04 = $/Nm3
            // With a price of 10 $/100 SCF, dollarKg = 10 × 0.01 × 21.321961620469082 ≈ 2.132 and
            // dollarLb = 0.9671, shown as "0.967".
            dollarKg = price * 0.01d * 21.321961620469082d;// $/100 SCF * 21.321961620469082 = $/kg
            dollarLb = price * 0.01d * 9.671d;// $/100 SCF * 9.671 = $/lb
            dollarTon = dollarLb * 2205.0d;// 2205 lbs in 1 metric ton
            euroSCF = price * (1d / exchangeRate);
            euroNm3 = price * (1d / exchangeRate) * 0.01d * 38.04d;
            euroKg = price * (1d / exchangeRate) * 0.01d * 21.321961620469082d;
            euroLb = price * (1d / exchangeRate) * 0.01d * 9.671179883945841d;
            euroTon = price * (1d / exchangeRate) * 0.01d * 21325d;
            // Compares with the double literal 1.0, which is the same value as the 1.0d used in
            // the first two methods.
            if (exchangeRate == 1.0) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(1)) {
            // price in $/metric ton
            dollarSCF = price * 0.0000468933177022274d * 100.0d;
            // A price of 1000 $/ton gives 1.784 $/Nm3 and 4.689 $/100 SCF (1000 ×
            // 0.0000468933177022274 × 100).
            dollarNm3 = price * 0.00178412132024978d;
            dollarKg = price * 0.001d;
            dollarLb = price * 0.000453514739229025d;
            dollarTon = price;
            euroSCF = price * (1d / exchangeRate) * 0.0000468933177022274d * 100.0d;
            euroNm3 = price * (1d / exchangeRate) * 0.00178412132024978d;
            euroKg = price * (1d / exchangeRate) * 0.001d;
            euroLb = price * (1d / exchangeRate) * 0.000453514739229025d;
            euroTon = price * (1d / exchangeRate);
        }
        else if (selectedToggle == unitGroupToggles.get(2)) {
            // price in Euro/Nm3
            dollarSCF = price * exchangeRate * 0.026288117770767613d * 100d;
            dollarNm3 = price * exchangeRate;
            // 1 €/Nm3 gives about 0.561 €/kg, so euroTon = 0.5605381165919282 × 1000 ≈ 560.54.
            dollarKg = price * exchangeRate * 0.5605381165919282d;
            dollarLb = price * exchangeRate * 0.254258835494533d;
            dollarTon = dollarLb * 2205d;
            euroSCF = price * 0.026288117770767613d * 100d;
            euroNm3 = price;
            euroKg = price * 0.5605381165919282d;
            euroLb = price * 0.254258835494533d;
            euroTon = euroKg * 1000d;
        }
        else if (selectedToggle == unitGroupToggles.get(3)) {
            // price in $/lb
            dollarSCF = price * 0.10341261633919338d * 100d;// $/lb * 0.10341261633919338 * 100 = $/100 SCF
            // A price of 1 $/lb gives 10.341 $/100 SCF and 3.932 $/Nm3; dollarTon is 2205.00.
            dollarNm3 = price * 3.93236335037357d;// $/lb * 3.93236335037357 = $/Nm3
            dollarKg = price * 2.205d;// $/lb * 2.205 = $/kg
            dollarLb = price;// $/lb * 1
            dollarTon = dollarLb * 2205d;// $/lb * 2205
            euroSCF = price * (1d / exchangeRate) * 0.10341261633919338d * 100d;
            euroNm3 = price * (1d / exchangeRate) * 3.93236335037357d;
            euroKg = price * (1d / exchangeRate) * 2.20499873212573d;
            euroLb = price * (1d / exchangeRate);
            euroTon = euroKg * 1000d;
            if (exchangeRate == 1.0) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(4)) {
            // price in Euro/metric ton
            dollarSCF = price * exchangeRate * 0.0000468933177022274d * 100.0d;
            dollarNm3 = price * exchangeRate * 0.00178412132024978d;
            dollarKg = price * exchangeRate * 0.001d;
            dollarLb = price * exchangeRate * 0.000453514739229025d;
            dollarTon = price * exchangeRate;
            euroSCF = price * 0.0000468933177022274d * 100.0d;
            euroNm3 = price * 0.00178412132024978d;
            euroKg = price * 0.001d;
            euroLb = price * 0.000453514739229025d;
            euroTon = price;
        }
        else if (selectedToggle == unitGroupToggles.get(5)) {
            // price in Euro/kg
            dollarSCF = price * exchangeRate * 0.04690431519699812d * 100d;
            // 2 €/kg gives 2 × 1.78412132024978 ≈ 3.568 €/Nm3; dollar values multiply that by
            // exchangeRate.
            dollarNm3 = price * exchangeRate * 1.78412132024978d;
            dollarKg = price * exchangeRate;
            dollarLb = price * exchangeRate * 0.45351473922902497d;
            dollarTon = dollarLb * 2205d;
            euroSCF = price * 0.04690431519699812d * 100d;
            euroNm3 = price * 1.78412132024978d;
            euroKg = price;
            euroLb = price * 0.45351473922902497d;
            euroTon = euroKg * 1000d;
        }

        tfDollarSCF.setText(decimal3DigitFormat.format(dollarSCF));
        tfDollarNm3.setText(decimal3DigitFormat.format(dollarNm3));
        tfDollarKg.setText(decimal3DigitFormat.format(dollarKg));
        tfDollarLb.setText(decimal3DigitFormat.format(dollarLb));
        tfDollarTon.setText(decimal2DigitFormat.format(dollarTon));
        tfEuroSCF.setText(decimal3DigitFormat.format(euroSCF));
        tfEuroNm3.setText(decimal3DigitFormat.format(euroNm3));
        tfEuroKg.setText(decimal3DigitFormat.format(euroKg));
        tfEuroLb.setText(decimal3DigitFormat.format(euroLb));
        tfEuroTon.setText(decimal2DigitFormat.format(euroTon));
    }

    /**
     * Follows the same structure, branch order and output as setResultOxygen, with hydrogen
     * factors, which are much larger per kg and much smaller per ton than those of the other
     * gases.
     */
    private void setResultHydrogen() {
        double price = Double.parseDouble(tfGasPrice.getText());
        double dollarSCF = 0.0d;
        double dollarNm3 = 0.0d;
        double dollarKg = 0.0d;
        double dollarLb = 0.0d;
        double dollarTon = 0.0d;
        double euroSCF = 0.0d;
        double euroNm3 = 0.0d;
        double euroKg = 0.0d;
        double euroLb = 0.0d;
        double euroTon = 0.0d;

        if (selectedToggle == unitGroupToggles.get(0)) {
            // price in $/100 SCF
            dollarSCF = price;
            dollarNm3 = price * 0.01d * 38.04d;// $/100 SCF * 38.04 = $/Nm3
            // With a price of 10 $/100 SCF, dollarKg = 10 × 0.01 × 423.190859077444 ≈ 42.319,
            // dollarLb = 19.200 and dollarTon = 19.2 × 2205 = 42336, shown as "42,336.00".
            dollarKg = price * 0.01d * 423.190859077444d;// $/100 SCF * 423.190859077444 = $/kg
            dollarLb = price * 0.01d * 192d;// $/100 SCF * 192 = $/lb
            dollarTon = dollarLb * 2205.0d;// 2205 lbs in 1 metric ton
            euroSCF = price * (1d / exchangeRate);
            euroNm3 = price * (1d / exchangeRate) * 0.01d * 38.04d;
            euroKg = price * (1d / exchangeRate) * 0.01d * 423.190859077444d;
            euroLb = price * (1d / exchangeRate) * 0.01d * 191.975427145325d;
            euroTon = price * (1d / exchangeRate) * 0.01d * 423360d;
            if (exchangeRate == 1.0) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(1)) {
            // price in $/metric ton
            dollarSCF = price * 0.00000236205593348450d * 100.0d;
            dollarNm3 = price * 0.0000898795613877404d;
            dollarKg = price * 0.001d;
            dollarLb = price * 0.000453514739229025d;
            dollarTon = price;
            euroSCF = price * (1d / exchangeRate) * 0.00000236205593348450d * 100.0d;
            euroNm3 = price * (1d / exchangeRate) * 0.0000898795613877404d;
            euroKg = price * (1d / exchangeRate) * 0.001d;
            euroLb = price * (1d / exchangeRate) * 0.000453514739229025d;
            euroTon = price * (1d / exchangeRate);
        }
        else if (selectedToggle == unitGroupToggles.get(2)) {
            // price in Euro/Nm3
            dollarSCF = price * exchangeRate * 0.026288117770767613d * 100d;
            dollarNm3 = price * exchangeRate;
            // 1 €/Nm3 gives 11.126 €/kg and about 11,125.95 €/ton.
            dollarKg = price * exchangeRate * 11.125945705385d;
            dollarLb = price * exchangeRate * 5.04668180671209d;
            dollarTon = dollarLb * 2205d;
            euroSCF = price * 0.026288117770767613d * 100d;
            euroNm3 = price;
            euroKg = price * 11.125945705385d;
            euroLb = price * 5.04668180671209d;
            euroTon = euroKg * 1000d;
        }
        else if (selectedToggle == unitGroupToggles.get(3)) {
            // price in $/lb
            dollarSCF = price * 0.005208333333333333d * 100d;// $/lb * 0.005208333333333333 * 100 = $/100 SCF
            // 1 $/lb gives 0.005208333333333333 × 100 ≈ 0.521 $/100 SCF and 0.198 $/Nm3.
            dollarNm3 = price * 0.198137507430157d;// $/lb * 0.198137507430157 = $/Nm3
            dollarKg = price * 2.205d;// $/lb * 2.205 = $/kg
            dollarLb = price;// $/lb * 1
            dollarTon = dollarLb * 2205d;// $/lb * 2205 = $/Ton
            euroSCF = price * (1d / exchangeRate) * 0.005208333333333333d * 100d;
            euroNm3 = price * (1d / exchangeRate) * 0.198137507430157d;
            euroKg = price * (1d / exchangeRate) * 2.20499873212573d;
            euroLb = price * (1d / exchangeRate);
            euroTon = euroKg * 1000d;
            if (exchangeRate == 1.0) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(4)) {
            // price in Euro/metric ton
            dollarSCF = price * exchangeRate * 0.00000236205593348450d * 100.0d;
            dollarNm3 = price * exchangeRate * 0.0000898795613877404d;
            dollarKg = price * exchangeRate * 0.001d;
            dollarLb = price * exchangeRate * 0.000453514739229025d;
            dollarTon = price * exchangeRate;
            euroSCF = price * 0.00000236205593348450d * 100.0d;
            euroNm3 = price * 0.0000898795613877404d;
            euroKg = price * 0.001d;
            euroLb = price * 0.000453514739229025d;
            euroTon = price;
        }
        else if (selectedToggle == unitGroupToggles.get(5)) {
            // price in Euro/kg
            dollarSCF = price * exchangeRate * 0.0023623907394283d * 100d;
            // 10 €/kg gives 0.899 €/Nm3; at a rate of 1.1 the dollar figure is 0.989.
            dollarNm3 = price * exchangeRate * 0.0898795613877404d;
            dollarKg = price * exchangeRate;
            dollarLb = price * exchangeRate * 0.45351473922902497d;
            dollarTon = dollarLb * 2205d;
            euroSCF = price * 0.0023623907394283d * 100d;
            euroNm3 = price * 0.0898795613877404d;
            euroKg = price;
            euroLb = price * 0.45351473922902497d;
            euroTon = euroKg * 1000d;
        }

        tfDollarSCF.setText(decimal3DigitFormat.format(dollarSCF));
        tfDollarNm3.setText(decimal3DigitFormat.format(dollarNm3));
        tfDollarKg.setText(decimal3DigitFormat.format(dollarKg));
        tfDollarLb.setText(decimal3DigitFormat.format(dollarLb));
        tfDollarTon.setText(decimal2DigitFormat.format(dollarTon));
        tfEuroSCF.setText(decimal3DigitFormat.format(euroSCF));
        tfEuroNm3.setText(decimal3DigitFormat.format(euroNm3));
        tfEuroKg.setText(decimal3DigitFormat.format(euroKg));
        tfEuroLb.setText(decimal3DigitFormat.format(euroLb));
        tfEuroTon.setText(decimal2DigitFormat.format(euroTon));
    }

    /**
     * Follows the same structure, branch order and output as setResultOxygen, with helium factors.
     */
    private void setResultHelium() {
        double price = Double.parseDouble(tfGasPrice.getText());
        double dollarSCF = 0.0d;
        double dollarNm3 = 0.0d;
        double dollarKg = 0.0d;
        double dollarLb = 0.0d;
        double dollarTon = 0.0d;
        double euroSCF = 0.0d;
        double euroNm3 = 0.0d;
        double euroKg = 0.0d;
        double euroLb = 0.0d;
        double euroTon = 0.0d;

        if (selectedToggle == unitGroupToggles.get(0)) {
            // price in $/100 SCF
            dollarSCF = price;
            dollarNm3 = price * 0.01d * 38.04d;// $/100 SCF * 38.04 = $/Nm3
            dollarKg = price * 0.01d * 213.219616204691d;// $/100 SCF * 213.219616204691 = $/kg
            // With a price of 1 $/100 SCF, dollarLb = 0.9671, shown as "0.967", and dollarTon =
            // 0.9671 × 2205 ≈ 2132.4555, shown as "2,132.46".
            dollarLb = price * 0.01d * 96.71d;// $/100 SCF * 96.71 = $/lb
            dollarTon = dollarLb * 2205.0d;// 2205 lbs in 1 metric ton
            euroSCF = price * (1d / exchangeRate);
            euroNm3 = price * (1d / exchangeRate) * 0.01d * 38.04d;
            euroKg = price * (1d / exchangeRate) * 0.01d * 213.219616204691d;
            euroLb = price * (1d / exchangeRate) * 0.01d * 96.7117988394584d;
            // At a rate of 1.1 and a price of 1, euroTon = 0.01 × 213246 / 1.1 = 1938.6, shown as
            // "1,938.60"; at a rate of 1.0 the line below replaces it with dollarTon.
            euroTon = price * (1d / exchangeRate) * 0.01d * 213246d;
            if (exchangeRate == 1.0) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(1)) {
            // price in $/metric ton
            dollarSCF = price * 0.00000468941973120246d * 100.0d;
            // A price of 1000 $/ton gives 0.178 $/Nm3 and about 0.469 $/100 SCF.
            dollarNm3 = price * 0.000178475816526861d;
            dollarKg = price * 0.001d;
            dollarLb = price * 0.000453514739229025d;
            dollarTon = price;
            euroSCF = price * (1d / exchangeRate) * 0.00000468941973120246d * 100.0d;
            euroNm3 = price * (1d / exchangeRate) * 0.000178475816526861d;
            euroKg = price * (1d / exchangeRate) * 0.001d;
            euroLb = price * (1d / exchangeRate) * 0.000453514739229025d;
            euroTon = price * (1d / exchangeRate);
        }
        else if (selectedToggle == unitGroupToggles.get(2)) {
            // price in Euro/Nm3
            dollarSCF = price * exchangeRate * 0.026288117770767613d * 100d;
            dollarNm3 = price * exchangeRate;
            // 1 €/Nm3 gives 5.603 €/kg, and through lb × 2205 the dollar ton value at a rate of
            // 1.0 is about 5603.56.
            dollarKg = price * exchangeRate * 5.60318260772119d;
            dollarLb = price * exchangeRate * 2.5412960609911055d;
            dollarTon = dollarLb * 2205d;
            euroSCF = price * 0.026288117770767613d * 100d;
            euroNm3 = price;
            euroKg = price * 5.60318260772119d;
            euroLb = price * 2.5412960609911055d;
            euroTon = euroKg * 1000d;
        }
        else if (selectedToggle == unitGroupToggles.get(3)) {
            // price in $/lb
            dollarSCF = price * 0.0103401923275773d * 100d;// $/lb * 0.0103401923275773 * 100 = $/100 SCF
            // A price of 1 $/lb gives 1.034 $/100 SCF and 0.393 $/Nm3.
            dollarNm3 = price * 0.3933910306845d;// $/lb * 0.3933910306845 = $/Nm3
            dollarKg = price * 2.205d;// $/lb * 2.205 = $/kg
            dollarLb = price;// $/lb * 1
            dollarTon = dollarLb * 2205d;// $/lb * 2205 = $/Ton
            euroSCF = price * (1d / exchangeRate) * 0.0103401923275773d * 100d;
            euroNm3 = price * (1d / exchangeRate) * 0.3933910306845d;
            euroKg = price * (1d / exchangeRate) * 2.20499873212573d;
            euroLb = price * (1d / exchangeRate);
            euroTon = euroKg * 1000d;
            if (exchangeRate == 1.0) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(4)) {
            // price in Euro/metric ton
            dollarSCF = price * exchangeRate * 0.00000468941973120246d * 100.0d;
            dollarNm3 = price * exchangeRate * 0.000178475816526861d;
            dollarKg = price * exchangeRate * 0.001d;
            dollarLb = price * exchangeRate * 0.000453514739229025d;
            dollarTon = price * exchangeRate;
            euroSCF = price * 0.00000468941973120246d * 100.0d;
            euroNm3 = price * 0.000178475816526861d;
            euroKg = price * 0.001d;
            euroLb = price * 0.000453514739229025d;
            euroTon = price;
        }
        else if (selectedToggle == unitGroupToggles.get(5)) {
            // price in Euro/kg
            dollarSCF = price * exchangeRate * 0.00469043151969981d * 100d;
            // 10 €/kg gives 1.785 €/Nm3 and 4.690 €/100 SCF.
            dollarNm3 = price * exchangeRate * 0.178475816526861d;
            dollarKg = price * exchangeRate;
            dollarLb = price * exchangeRate * 0.45351473922902497d;
            dollarTon = dollarLb * 2205d;
            euroSCF = price * 0.00469043151969981d * 100d;
            euroNm3 = price * 0.178475816526861d;
            euroKg = price;
            euroLb = price * 0.45351473922902497d;
            euroTon = euroKg * 1000d;
        }

        tfDollarSCF.setText(decimal3DigitFormat.format(dollarSCF));
        tfDollarNm3.setText(decimal3DigitFormat.format(dollarNm3));
        tfDollarKg.setText(decimal3DigitFormat.format(dollarKg));
        tfDollarLb.setText(decimal3DigitFormat.format(dollarLb));
        tfDollarTon.setText(decimal2DigitFormat.format(dollarTon));
        tfEuroSCF.setText(decimal3DigitFormat.format(euroSCF));
        tfEuroNm3.setText(decimal3DigitFormat.format(euroNm3));
        tfEuroKg.setText(decimal3DigitFormat.format(euroKg));
        tfEuroLb.setText(decimal3DigitFormat.format(euroLb));
        tfEuroTon.setText(decimal2DigitFormat.format(euroTon));
    }

    /**
     * Follows the same structure, branch order and output as setResultOxygen, with carbon dioxide
     * factors.
     */
    private void setResultCarbonDioxide() {
        double price = Double.parseDouble(tfGasPrice.getText());
        double dollarSCF = 0.0d;
        double dollarNm3 = 0.0d;
        double dollarKg = 0.0d;
        double dollarLb = 0.0d;
        double dollarTon = 0.0d;
        double euroSCF = 0.0d;
        double euroNm3 = 0.0d;
        double euroKg = 0.0d;
        double euroLb = 0.0d;
        double euroTon = 0.0d;

        if (selectedToggle == unitGroupToggles.get(0)) {
            // price in $/100 SCF
            dollarSCF = price;
            dollarNm3 = price * 0.01d * 38.04d;// $/100 SCF * 38.04 = $/Nm3
            dollarKg = price * 0.01d * 19.2715359414145d;// $/100 SCF * 19.2715359414145 = $/kg
            // With a price of 10 $/100 SCF, dollarLb = 0.8741, shown as "0.874", and dollarTon ≈
            // 1927.39.
            dollarLb = price * 0.01d * 8.741d;// $/100 SCF * 8.741 = $/lb
            dollarTon = dollarLb * 2205.0d;// 2205 lbs in 1 metric ton
            euroSCF = price * (1d / exchangeRate);
            euroNm3 = price * (1d / exchangeRate) * 0.01d * 38.04d;
            euroKg = price * (1d / exchangeRate) * 0.01d * 19.2715359414145d;
            euroLb = price * (1d / exchangeRate) * 0.01d * 8.741258741258742d;
            euroTon = price * (1d / exchangeRate) * 0.01d * 19273d;
            if (exchangeRate == 1.0) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(1)) {
            // price in $/metric ton
            dollarSCF = price * 0.0000518860582161573d * 100.0d;
            // A price of 1000 $/ton gives about 1.977 $/Nm3 and 5.189 $/100 SCF.
            dollarNm3 = price * 0.00197706603400554d;
            dollarKg = price * 0.001d;
            dollarLb = price * 0.000453514739229025d;
            dollarTon = price;
            euroSCF = price * (1d / exchangeRate) * 0.0000518860582161573d * 100.0d;
            euroNm3 = price * (1d / exchangeRate) * 0.00197706603400554d;
            euroKg = price * (1d / exchangeRate) * 0.001d;
            euroLb = price * (1d / exchangeRate) * 0.000453514739229025d;
            euroTon = price * (1d / exchangeRate);
        }
        else if (selectedToggle == unitGroupToggles.get(2)) {
            // price in Euro/Nm3
            dollarSCF = price * exchangeRate * 0.026288117770767613d * 100d;
            dollarNm3 = price * exchangeRate;
            // A literal without a suffix is already a double, so this factor equals the
            // 0.505765729314182d used for euroKg; 1 €/Nm3 gives about 0.506 per kg.
            dollarKg = price * exchangeRate * 0.505765729314182;
            dollarLb = price * exchangeRate * 0.229410415232852d;
            dollarTon = dollarLb * 2205.0d;
            euroSCF = price * 0.026288117770767613d * 100d;
            euroNm3 = price;
            euroKg = price * 0.505765729314182d;
            euroLb = price * 0.229410415232852d;
            euroTon = euroKg * 1000d;
        }
        else if (selectedToggle == unitGroupToggles.get(3)) {
            // price in $/lb
            dollarSCF = price * 0.114403386340236d * 100d;// $/lb * 0.114403386340236 * 100 = $/100 SCF
            // A price of 1 $/lb gives 0.114403386340236 × 100 ≈ 11.440 $/100 SCF and 4.359 $/Nm3.
            dollarNm3 = price * 4.359197907585d;// $/lb * 4.359197907585 = $/Nm3
            dollarKg = price * 2.205d;// $/lb * 2.205 = $/kg
            dollarLb = price;// $/lb * 1
            dollarTon = dollarLb * 2205d;// $/lb * 2205 = $/Ton
            euroSCF = price * (1d / exchangeRate) * 0.114403386340236d * 100d;
            euroNm3 = price * (1d / exchangeRate) * 4.359197907585d;
            euroKg = price * (1d / exchangeRate) * 2.20499873212573d;
            euroLb = price * (1d / exchangeRate);
            euroTon = euroKg * 1000d;
            if (exchangeRate == 1.0) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(4)) {
            // price in Euro/metric ton
            dollarSCF = price * exchangeRate * 0.0000518860582161573d * 100.0d;
            dollarNm3 = price * exchangeRate * 0.00197706603400554d;
            dollarKg = price * exchangeRate * 0.001d;
            dollarLb = price * exchangeRate * 0.000453514739229025d;
            dollarTon = price * exchangeRate;
            euroSCF = price * 0.0000518860582161573d * 100.0d;
            euroNm3 = price * 0.00197706603400554d;
            euroKg = price * 0.001d;
            euroLb = price * 0.000453514739229025d;
            euroTon = price;
        }
        else if (selectedToggle == unitGroupToggles.get(5)) {
            // price in Euro/kg
            dollarSCF = price * exchangeRate * 0.0518860582161573d * 100d;
            // 1 €/kg gives 1.977 €/Nm3, ten times the factor used per ton in branch 4 scaled by
            // 1000.
            dollarNm3 = price * exchangeRate * 1.97706603400554d;
            dollarKg = price * exchangeRate;
            dollarLb = price * exchangeRate * 0.45351473922902497d;
            dollarTon = dollarLb * 2205d;
            euroSCF = price * 0.0518860582161573d * 100d;
            euroNm3 = price * 1.97706603400554d;
            euroKg = price;
            euroLb = price * 0.45351473922902497d;
            euroTon = euroKg * 1000d;
        }

        tfDollarSCF.setText(decimal3DigitFormat.format(dollarSCF));
        tfDollarNm3.setText(decimal3DigitFormat.format(dollarNm3));
        tfDollarKg.setText(decimal3DigitFormat.format(dollarKg));
        tfDollarLb.setText(decimal3DigitFormat.format(dollarLb));
        tfDollarTon.setText(decimal2DigitFormat.format(dollarTon));
        tfEuroSCF.setText(decimal3DigitFormat.format(euroSCF));
        tfEuroNm3.setText(decimal3DigitFormat.format(euroNm3));
        tfEuroKg.setText(decimal3DigitFormat.format(euroKg));
        tfEuroLb.setText(decimal3DigitFormat.format(euroLb));
        tfEuroTon.setText(decimal2DigitFormat.format(euroTon));
    }

    /**
     * Follows the same structure, branch order and output as setResultOxygen, with methane
     * factors.
     */
    private void setResultMethane() {
        double price = Double.parseDouble(tfGasPrice.getText());
        double dollarSCF = 0.0d;
        double dollarNm3 = 0.0d;
        double dollarKg = 0.0d;
        double dollarLb = 0.0d;
        double dollarTon = 0.0d;
        double euroSCF = 0.0d;
        double euroNm3 = 0.0d;
        double euroKg = 0.0d;
        double euroLb = 0.0d;
        double euroTon = 0.0d;

        if (selectedToggle == unitGroupToggles.get(0)) {
            // price in $/100 SCF
            dollarSCF = price;
            dollarNm3 = price * 0.01d * 38.04d;// $/100 SCF * 38.04 = $/Nm3
            dollarKg = price * 0.01d * 53.191489361702125d;// $/100 SCF * 53.191489361702125 = $/kg
            // With a price of 10 $/100 SCF, dollarLb = 2.409 and dollarTon = 2.409 × 2205 ≈
            // 5311.85.
            dollarLb = price * 0.01d * 24.09d;// $/100 SCF * 24.09 = $/lb
            dollarTon = dollarLb * 2205d;// 2205 lbs in 1 metric ton
            euroSCF = price * (1d / exchangeRate);
            euroNm3 = price * (1d / exchangeRate) * 0.01d * 38.04d;
            euroKg = price * (1d / exchangeRate) * 0.01d * 53.191489361702125d;
            euroLb = price * (1d / exchangeRate) * 0.01d * 24.096385542168676d;
            euroTon = price * (1d / exchangeRate) * 0.01d * 53190d;
            if (exchangeRate == 1.0) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(1)) {
            // price in $/metric ton
            dollarSCF = price * 0.0000188005264147396d * 100.0d;
            // A price of 1000 $/ton gives about 0.717 $/Nm3.
            dollarNm3 = price * 0.000716845878136201d;
            dollarKg = price * 0.001d;
            dollarLb = price * 0.000453514739229025d;
            dollarTon = price;
            euroSCF = price * (1d / exchangeRate) * 0.0000188005264147396d * 100.0d;
            euroNm3 = price * (1d / exchangeRate) * 0.000716845878136201d;
            euroKg = price * (1d / exchangeRate) * 0.001d;
            euroLb = price * (1d / exchangeRate) * 0.000453514739229025d;
            euroTon = price * (1d / exchangeRate);
        }
        else if (selectedToggle == unitGroupToggles.get(2)) {
            // price in Euro/Nm3
            dollarSCF = price * exchangeRate * 0.026288117770767613d * 100d;
            dollarNm3 = price * exchangeRate;
            // 1 €/Nm3 gives 1.395 €/kg and 1,394.70 €/ton, while at a rate of 1.0 dollarTon =
            // 0.633432571102806 × 2205 ≈ 1396.72.
            dollarKg = price * exchangeRate * 1.394700139470014d;
            dollarLb = price * exchangeRate * 0.633432571102806d;
            dollarTon = dollarLb * 2205d;
            euroSCF = price * 0.026288117770767613d * 100d;
            euroNm3 = price;
            euroKg = price * 1.394700139470014d;
            euroLb = price * 0.633432571102806d;
            euroTon = euroKg * 1000d;
        }
        else if (selectedToggle == unitGroupToggles.get(3)) {
            // price in $/lb
            dollarSCF = price * 0.04151100041511d * 100d;// $/lb * 0.04151100041511 * 100 = $/100 SCF
            // A price of 1 $/lb gives 4.151 $/100 SCF and 1.579 $/Nm3.
            dollarNm3 = price * 1.57878118092832d;// $/lb * 1.57878118092832 = $/Nm3
            dollarKg = price * 2.205d;// $/lb * 2.205 = $/kg
            dollarLb = price;// $/lb * 1
            dollarTon = dollarLb * 2205d;// $/lb * 2205 = $/Ton
            euroSCF = price * (1d / exchangeRate) * 0.04151100041511d * 100d;
            euroNm3 = price * (1d / exchangeRate) * 1.57878118092832d;
            euroKg = price * (1d / exchangeRate) * 2.20499873212573d;
            euroLb = price * (1d / exchangeRate);
            euroTon = euroKg * 1000d;
            if (exchangeRate == 1.0) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(4)) {
            // price in Euro/metric ton
            dollarSCF = price * exchangeRate * 0.0000188005264147396d * 100.0d;
            dollarNm3 = price * exchangeRate * 0.000716845878136201d;
            dollarKg = price * exchangeRate * 0.001d;
            dollarLb = price * exchangeRate * 0.000453514739229025d;
            dollarTon = price * exchangeRate;
            euroSCF = price * 0.0000188005264147396d * 100.0d;
            euroNm3 = price * 0.000716845878136201d;
            euroKg = price * 0.001d;
            euroLb = price * 0.000453514739229025d;
            euroTon = price;
        }
        else if (selectedToggle == unitGroupToggles.get(5)) {
            // price in Euro/kg
            dollarSCF = price * exchangeRate * 0.0188005264147396d * 100d;
            // 2 €/kg gives 2 × 0.7168458781362007 ≈ 1.434 €/Nm3.
            dollarNm3 = price * exchangeRate * 0.7168458781362007d;
            dollarKg = price * exchangeRate;
            dollarLb = price * exchangeRate * 0.45351473922902497d;
            dollarTon = dollarLb * 2205d;
            euroSCF = price * 0.0188005264147396d * 100d;
            euroNm3 = price * 0.7168458781362007d;
            euroKg = price;
            euroLb = price * 0.45351473922902497d;
            euroTon = euroKg * 1000d;
        }

        tfDollarSCF.setText(decimal3DigitFormat.format(dollarSCF));
        tfDollarNm3.setText(decimal3DigitFormat.format(dollarNm3));
        tfDollarKg.setText(decimal3DigitFormat.format(dollarKg));
        tfDollarLb.setText(decimal3DigitFormat.format(dollarLb));
        tfDollarTon.setText(decimal2DigitFormat.format(dollarTon));
        tfEuroSCF.setText(decimal3DigitFormat.format(euroSCF));
        tfEuroNm3.setText(decimal3DigitFormat.format(euroNm3));
        tfEuroKg.setText(decimal3DigitFormat.format(euroKg));
        tfEuroLb.setText(decimal3DigitFormat.format(euroLb));
        tfEuroTon.setText(decimal2DigitFormat.format(euroTon));
    }

    /**
     * Follows the same structure, branch order and output as setResultOxygen, with propane
     * factors, some of which are round numbers.
     */
    private void setResultPropane() {
        double price = Double.parseDouble(tfGasPrice.getText());
        double dollarSCF = 0.0d;
        double dollarNm3 = 0.0d;
        double dollarKg = 0.0d;
        double dollarLb = 0.0d;
        double dollarTon = 0.0d;
        double euroSCF = 0.0d;
        double euroNm3 = 0.0d;
        double euroKg = 0.0d;
        double euroLb = 0.0d;
        double euroTon = 0.0d;

        if (selectedToggle == unitGroupToggles.get(0)) {
            // price in $/100 SCF
            dollarSCF = price;
            dollarNm3 = price * 0.01d * 38.04d;// $/100 SCF * 38.04 = $/Nm3
            dollarKg = price * 0.01d * 19.011406844106464d;// $/100 SCF * 19.011406844106464 = $/kg
            // With a price of 10 $/100 SCF, dollarLb = 0.86286, shown as "0.863", and dollarTon ≈
            // 1902.61.
            dollarLb = price * 0.01d * 8.6286d;// $/100 SCF * 8.6286 = $/lb
            dollarTon = dollarLb * 2205d;// 2205 lbs in 1 metric ton
            euroSCF = price * (1d / exchangeRate);
            euroNm3 = price * (1d / exchangeRate) * 0.01d * 38.04d;
            euroKg = price * (1d / exchangeRate) * 0.01d * 19.011406844106464d;
            euroLb = price * (1d / exchangeRate) * 0.01d * 8.6281276962899d;
            euroTon = price * (1d / exchangeRate) * 0.01d * 19026d;
            if (exchangeRate == 1.0) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(1)) {
            // price in $/metric ton
            dollarSCF = price * 0.0000525596552086618d * 100.0d;
            // 1000 $/ton gives exactly 2.000 $/Nm3 and 1.000 $/kg.
            dollarNm3 = price * 0.002d;
            dollarKg = price * 0.001d;
            dollarLb = price * 0.000453514739229025d;
            dollarTon = price;
            euroSCF = price * (1d / exchangeRate) * 0.0000525596552086618d * 100.0d;
            euroNm3 = price * (1d / exchangeRate) * 0.002d;
            euroKg = price * (1d / exchangeRate) * 0.001d;
            euroLb = price * (1d / exchangeRate) * 0.000453514739229025d;
            euroTon = price * (1d / exchangeRate);
        }
        else if (selectedToggle == unitGroupToggles.get(2)) {
            // price in Euro/Nm3
            dollarSCF = price * exchangeRate * 0.026288117770767613d * 100d;
            dollarNm3 = price * exchangeRate;
            // 4 €/Nm3 gives 2.000 €/kg and 2,000.00 €/ton.
            dollarKg = price * exchangeRate * 0.5d;
            dollarLb = price * exchangeRate * 0.22670596236681d;
            dollarTon = dollarLb * 2205d;
            euroSCF = price * 0.026288117770767613d * 100d;
            euroNm3 = price;
            euroKg = price * 0.5d;
            euroLb = price * 0.22670596236681d;
            euroTon = euroKg * 1000d;
        }
        else if (selectedToggle == unitGroupToggles.get(3)) {
            // price in $/lb
            dollarSCF = price * 0.115893655981272d * 100d;// $/lb * 0.115893655981272 * 100 = $/100 SCF
            // A price of 1 $/lb gives 11.589 $/100 SCF and 4.411 $/Nm3.
            dollarNm3 = price * 4.41111601235112d;// $/lb * 4.41111601235112 = $/Nm3
            dollarKg = price * 2.205d;// $/lb * 2.205 = $/kg
            dollarLb = price;// $/lb * 1
            dollarTon = dollarLb * 2205d;// $/lb * 2205 = $/Ton
            euroSCF = price * (1d / exchangeRate) * 0.115893655981272d * 100d;
            euroNm3 = price * (1d / exchangeRate) * 4.41111601235112d;
            euroKg = price * (1d / exchangeRate) * 2.20499873212573d;
            euroLb = price * (1d / exchangeRate);
            euroTon = euroKg * 1000d;
            if (exchangeRate == 1.0) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(4)) {
            // price in Euro/metric ton
            dollarSCF = price * exchangeRate * 0.0000525596552086618d * 100.0d;
            dollarNm3 = price * exchangeRate * 0.002d;
            dollarKg = price * exchangeRate * 0.001d;
            dollarLb = price * exchangeRate * 0.000453514739229025d;
            dollarTon = price * exchangeRate;
            euroSCF = price * 0.0000525596552086618d * 100.0d;
            euroNm3 = price * 0.002d;
            euroKg = price * 0.001d;
            euroLb = price * 0.000453514739229025d;
            euroTon = price;
        }
        else if (selectedToggle == unitGroupToggles.get(5)) {
            // price in Euro/kg
            dollarSCF = price * exchangeRate * 0.0525596552086618d * 100d;
            // 2.d is the double 2.0, so 3 €/kg gives 6.000 €/Nm3, and at a rate of 1.1 the dollar
            // value is 6.600.
            dollarNm3 = price * exchangeRate * 2.d;
            dollarKg = price * exchangeRate;
            dollarLb = price * exchangeRate * 0.45351473922902497d;
            dollarTon = dollarLb * 2205d;
            euroSCF = price * 0.0525596552086618d * 100d;
            euroNm3 = price * 2.d;
            euroKg = price;
            euroLb = price * 0.45351473922902497d;
            euroTon = euroKg * 1000d;
        }

        tfDollarSCF.setText(decimal3DigitFormat.format(dollarSCF));
        tfDollarNm3.setText(decimal3DigitFormat.format(dollarNm3));
        tfDollarKg.setText(decimal3DigitFormat.format(dollarKg));
        tfDollarLb.setText(decimal3DigitFormat.format(dollarLb));
        tfDollarTon.setText(decimal2DigitFormat.format(dollarTon));
        tfEuroSCF.setText(decimal3DigitFormat.format(euroSCF));
        tfEuroNm3.setText(decimal3DigitFormat.format(euroNm3));
        tfEuroKg.setText(decimal3DigitFormat.format(euroKg));
        tfEuroLb.setText(decimal3DigitFormat.format(euroLb));
        tfEuroTon.setText(decimal2DigitFormat.format(euroTon));
    }

    /**
     * Follows the same structure, branch order and output as setResultOxygen, with factors for the
     * dissociated ammonia entry, which the handler reaches through the word "Ammonia".
     */
    private void setResultAmmonia() {
        double price = Double.parseDouble(tfGasPrice.getText());
        double dollarSCF = 0.0d;
        double dollarNm3 = 0.0d;
        double dollarKg = 0.0d;
        double dollarLb = 0.0d;
        double dollarTon = 0.0d;
        double euroSCF = 0.0d;
        double euroNm3 = 0.0d;
        double euroKg = 0.0d;
        double euroLb = 0.0d;
        double euroTon = 0.0d;

        if (selectedToggle == unitGroupToggles.get(0)) {
            // price in $/100 SCF
            dollarSCF = price;
            dollarNm3 = price * 0.01d * 38.04d;// $/100 SCF * 38.04 = $/Nm3
            // 0.01 without a suffix is the same double as 0.01d; a price of 10 gives dollarKg ≈
            // 9.872.
            dollarKg = price * 0.01 * 98.7166831194472d;// $/100 SCF * 98.7166831194472 = $/kg
            dollarLb = price * 0.01d * 44.7654d;// $/100 SCF * 44.7654 = $/lb
            dollarTon = dollarLb * 2205d;// 2205 lbs in 1 metric ton
            euroSCF = price * (1d / exchangeRate);
            euroNm3 = price * (1d / exchangeRate) * 0.01d * 38.04d;
            euroKg = price * (1d / exchangeRate) * 0.01d * 98.7166831194472d;
            euroLb = price * (1d / exchangeRate) * 0.01d * 44.642857142857146d;
            euroTon = price * (1d / exchangeRate) * 0.01d * 98707d;
            if (exchangeRate == 1.0) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(1)) {
            // price in $/metric ton
            dollarSCF = price * 0.0000101309937491769d * 100.0d;
            // A price of 1000 $/ton gives about 0.386 $/Nm3 and 1.013 $/100 SCF.
            dollarNm3 = price * 0.00038550501156515d;
            dollarKg = price * 0.001d;
            dollarLb = price * 0.000453514739229025d;
            dollarTon = price;
            euroSCF = price * (1d / exchangeRate) * 0.0000101309937491769d * 100.0d;
            euroNm3 = price * (1d / exchangeRate) * 0.00038550501156515d;
            euroKg = price * (1d / exchangeRate) * 0.001d;
            euroLb = price * (1d / exchangeRate) * 0.000453514739229025d;
            euroTon = price * (1d / exchangeRate);
        }
        else if (selectedToggle == unitGroupToggles.get(2)) {
            // price in Euro/Nm3
            dollarSCF = price * exchangeRate * 0.026288117770767613d * 100d;
            dollarNm3 = price * exchangeRate;
            // 1 €/Nm3 gives 2.594 €/kg and about 2,594.03 €/ton.
            dollarKg = price * exchangeRate * 2.594033722438392d;
            dollarLb = price * exchangeRate * 1.17633219621221d;
            dollarTon = dollarLb * 2205d;
            euroSCF = price * 0.026288117770767613d * 100d;
            euroNm3 = price;
            euroKg = price * 2.594033722438392d;
            euroLb = price * 1.17633219621221d;
            euroTon = euroKg * 1000d;
        }
        else if (selectedToggle == unitGroupToggles.get(3)) {
            // price in $/lb
            dollarSCF = price * 0.0223386812136159d * 100d;// $/lb * 0.0223386812136159 * 100 = $/100 SCF
            // A price of 1 $/lb gives 2.234 $/100 SCF and 0.850 $/Nm3.
            dollarNm3 = price * 0.850051003060184d;// $/lb * 0.850051003060184 = $/Nm3
            dollarKg = price * 2.205d;// $/lb * 2.205 = $/kg
            dollarLb = price;// $/lb * 1
            dollarTon = dollarLb * 2205d;// $/lb * 2205 = $/Ton
            euroSCF = price * (1d / exchangeRate) * 0.0223386812136159d * 100d;
            euroNm3 = price * (1d / exchangeRate) * 0.850051003060184d;
            euroKg = price * (1d / exchangeRate) * 2.20499873212573d;
            euroLb = price * (1d / exchangeRate);
            euroTon = euroKg * 1000d;
            if (exchangeRate == 1.0) euroTon = dollarTon;
        }
        else if (selectedToggle == unitGroupToggles.get(4)) {
            // price in Euro/metric ton
            dollarSCF = price * exchangeRate * 0.0000101309937491769d * 100.0d;
            // 1000 €/ton gives euroNm3 ≈ 0.3855, shown as "0.386", and at a rate of 1.1 dollarNm3
            // ≈ 0.424.
            dollarNm3 = price * exchangeRate * 0.00038550501156515d;
            dollarKg = price * exchangeRate * 0.001d;
            dollarLb = price * exchangeRate * 0.000453514739229025d;
            dollarTon = price * exchangeRate;
            euroSCF = price * 0.0000101309937491769d * 100.0d;
            euroNm3 = price * 0.00038550501156515d;
            euroKg = price * 0.001d;
            euroLb = price * 0.000453514739229025d;
            euroTon = price;
        }
        else if (selectedToggle == unitGroupToggles.get(5)) {
            // price in Euro/kg
            dollarSCF = price * exchangeRate * 0.0101309937491769d * 100d;
            // 10 €/kg gives 3.855 €/Nm3 and 10.131 €/100 SCF.
            dollarNm3 = price * exchangeRate * 0.38550501156515d;
            dollarKg = price * exchangeRate;
            dollarLb = price * exchangeRate * 0.45351473922902497d;
            dollarTon = dollarLb * 2205d;
            euroSCF = price * 0.0101309937491769d * 100d;
            euroNm3 = price * 0.38550501156515d;
            euroKg = price;
            euroLb = price * 0.45351473922902497d;
            euroTon = euroKg * 1000d;
        }

        tfDollarSCF.setText(decimal3DigitFormat.format(dollarSCF));
        tfDollarNm3.setText(decimal3DigitFormat.format(dollarNm3));
        tfDollarKg.setText(decimal3DigitFormat.format(dollarKg));
        tfDollarLb.setText(decimal3DigitFormat.format(dollarLb));
        tfDollarTon.setText(decimal2DigitFormat.format(dollarTon));
        tfEuroSCF.setText(decimal3DigitFormat.format(euroSCF));
        tfEuroNm3.setText(decimal3DigitFormat.format(euroNm3));
        tfEuroKg.setText(decimal3DigitFormat.format(euroKg));
        tfEuroLb.setText(decimal3DigitFormat.format(euroLb));
        tfEuroTon.setText(decimal2DigitFormat.format(euroTon));
    }

    /**
     * Gives the button at index id a blue border and every other gas button a transparent one, so
     * any id outside 0 to 8, such as -1, removes all highlights. setStyle replaces the button's
     * whole inline style, so any other inline style set on these buttons is dropped. All nine
     * array entries must be filled first.
     */
    private void changeButtonStyle(int id) {
        for (int i = 0; i < industrialGasButtons.length; i++) {
            if (id == i) {
                String SELECTED_BUTTON_STYLE = "-fx-border-color: blue;";
                industrialGasButtons[i].setStyle(SELECTED_BUTTON_STYLE);
            } else {
                String UN_SELECTED_BUTTON_STYLE = "-fx-border-color: transparent;";
                industrialGasButtons[i].setStyle(UN_SELECTED_BUTTON_STYLE);
            }
        }
    }

}
