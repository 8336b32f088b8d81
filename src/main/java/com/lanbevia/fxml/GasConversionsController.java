/*
 * Drives a JavaFX view that converts a typed quantity of one of nine industrial gases, given in
 * the unit chosen in a toggle group, into seven units at once: SCF, Nm3, gallons, liters, pounds,
 * kilograms and tons. A listener filters the quantity field as the user types. A gas button press
 * runs the shared handler, which checks the text, saves the toggle list and the current selection
 * in fields, highlights that gas's button and calls the matching per-gas method. Each per-gas
 * method reads those saved fields, picks a row of fixed factors by the selected toggle's position,
 * and writes every result through one shared two-decimal format. Separate handlers show
 * informational alerts and reset the form.
 */
package com.lanbevia.fxml;

import java.text.DecimalFormat;

import javafx.application.Platform;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.Node;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.TextField;
import javafx.scene.control.Toggle;
import javafx.scene.control.ToggleGroup;

/** FXML controller for the gas conversion view */
public class GasConversionsController {


    /**
     * Matches zero or more digits, optionally followed by one dot and more digits. So "", "12",
     * "12.", ".5" and "." all pass, while "1.2.3", "-1" and "1e3" fail. The empty and lone-dot
     * cases pass here on purpose and are caught later by the gas handler's guard.
     */
    private static final String REGEX_DECIMAL = "\\d*(\\.\\d*)?";


    /**
     * The FXMLLoader injects these fields from the view's markup. They are null until injection,
     * so they may only be used from initialize onward.
     */
    @FXML TextField tfQuantity;
    /**
     * Its toggles are read by position: index 0 SCF, 1 Lbs, 2 Ton, 3 Gal, 4 Nm3, 5 Kg, 6 Liter.
     * Reordering them in the markup silently changes which conversion row every per-gas method
     * applies.
     */
    @FXML ToggleGroup unitGroup;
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
     * Shows the full display name from industrialGases for the last matched gas, e.g. "Carbon
     * Dioxide" for a button whose id contains "Carbon".
     */
    @FXML TextField tfGasSelected;
    /**
     * The seven result fields are written only by the per-gas methods and cleared only by the
     * reset handler. Each holds text produced by decimalFormat, not a raw number.
     */
    @FXML TextField tfScf;
    @FXML TextField tfNm3;
    @FXML TextField tfGallon;
    @FXML TextField tfLiter;
    @FXML TextField tfLbs;
    @FXML TextField tfKg;
    @FXML TextField tfTon;


    /**
     * Filled in initialize. Slot i must hold the button for industrialGases[i], because
     * changeButtonStyle and the handler's if-else chain use one index for both.
     */
    private Button[] industrialGasButtons            = new Button[9];
    /**
     * Display names, in the same order as the button array. Multi-word names are matched against
     * button ids by their first word only, so an id must contain "Carbon" or "Ammonia" to select
     * those two.
     */
    private String[] industrialGases                 = {"Oxygen", "Nitrogen", "Argon", "Hydrogen", "Helium",
                                                        "Carbon Dioxide", "Methane", "Propane", "Ammonia (Dissociated)"};

    /**
     * Uses the default locale's symbols, groups the integer part in threes and always prints
     * exactly two decimals. In an English locale, 12345.678 becomes "12,345.68" and 0.0375 becomes
     * "0.04".
     */
    private DecimalFormat decimalFormat              = new DecimalFormat(",##0.00");

    /**
     * The three alerts are built once and reused. initialize fills in their text, and each handler
     * only calls show, which returns at once without waiting for OK.
     */
    private Alert alertNumberNeed                    = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
    private Alert alertNm3Formula                    = new Alert(Alert.AlertType.NONE, "", ButtonType.OK);
    private Alert alertMoreInfo                      = new Alert(Alert.AlertType.NONE, "", ButtonType.OK);

    /**
     * State shared between gasSelectionButtonHandler and the per-gas methods. The handler sets
     * both fields just before it dispatches, and the per-gas methods read them without checks.
     * Calling a per-gas method before the handler has run would therefore hit a null list.
     */
    private ObservableList<Toggle> unitGroupToggles  = null;
    /**
     * Compared by identity against the entries of unitGroupToggles. If nothing is selected this is
     * null, no branch matches, and every result shows 0.00.
     */
    private Toggle selectedToggle                    = null;


    public void initialize() {


        alertNumberNeed.setTitle("Number Needed");
        alertNumberNeed.setHeaderText(null);
        alertNumberNeed.setContentText("Please enter a numeric Quantity value");

        alertNm3Formula.setTitle("Nm3 Formula");
        alertNm3Formula.setHeaderText(null);
        alertNm3Formula.setContentText("Note - (2)NH3 + heat/catalyst => N2 + 3H2;\n" +
                                       "Ammonia is assumed to dissociate into a 75% H2 and 25% N2 mix at 18000 deg F.");

        alertMoreInfo.setTitle("Note");
        alertMoreInfo.setHeaderText("");
        alertMoreInfo.setContentText("* Standard Cubic Feet (SCF) measured at 1 atmosphere pressure and 70 deg F.\n" +
                                     "* Liquids measured at 1 atmosphere and their respective boiling points.\n" +
                                     "* Normal Cubic Meters (Nm3) measured at 1 atmosphere and 0 deg C.\n" +
                                     "- Ammonia is assumed to dissociate into a 75% H2 and 25% N2 mix at 18000 deg F.");


        // force the JavaFX TextField to only accept decimal numeric input
        tfQuantity.textProperty().addListener((observable, oldValue, newValue) -> {

            // A rejected edit is undone by writing the old text back. That setText fires the
            // listener once more, but the old value already matched, so the cycle stops there. For
            // example, typing a letter after "3.5" leaves "3.5", and pasting "1,000" is refused as
            // a whole.
            if(!newValue.matches(REGEX_DECIMAL)) { tfQuantity.setText(oldValue); }
        });


        // assign each gas 'bubble' Button to index of array
        industrialGasButtons[0] = btnOxygen;
        // Same order as industrialGases, so index 1 is Nitrogen in both arrays.
        industrialGasButtons[1] = btnNitrogen;
        industrialGasButtons[2] = btnArgon;
        industrialGasButtons[3] = btnHydrogen;
        industrialGasButtons[4] = btnHelium;
        industrialGasButtons[5] = btnCarbonDioxide;
        industrialGasButtons[6] = btnMethane;
        industrialGasButtons[7] = btnPropane;
        industrialGasButtons[8] = btnAmmonia;


        // reset the JavaFX gas (Button) bubbles to transparent
        for (int i=0; i < industrialGasButtons.length; i++) {

            // Since -1 equals no index from 0 to 8, each call gives every button a transparent
            // border. The array slots must be filled above first, because a null slot would throw
            // when its style is set.
            changeButtonStyle(-1);     // '-1' = no gas selected
        }
    }


    /**
     * Works out which gas was pressed from the source node's id, so one method can serve every gas
     * button. Nothing is converted until the guard below accepts the quantity text.
     */
    @FXML
    public void gasSelectionButtonHandler(ActionEvent actionEvent) {


        // Parsing an empty field or a lone dot would throw, so the warning is shown instead and
        // the previous results stay on screen.
        if (!tfQuantity.getText().matches("\\.?")) {


            // ID (name) of selected button
            String id = ((Node) actionEvent.getSource()).getId();


            // update gas selection TextField
            // NOTE - only the first word of each gas name is matched against the button ID
            for (String gas : industrialGases) {

                // This is a case-sensitive substring test, and the loop does not stop at a match.
                // If an id contained several first words, the last gas in the array would win. If
                // none match, the field keeps its previous name.
                if (id.contains(gas.split(" ")[0])) {

                    tfGasSelected.setText(gas);
                }
            }


            // retrieve the <Toggle> objects held in the ToggleGroup
            unitGroupToggles = unitGroup.getToggles();

            // current selected RadioButton in the ToggleGroup
            selectedToggle = unitGroup.selectedToggleProperty().getValue();


            // The chain tests the same strings as the loop above; for the two multi-word entries
            // (indices 5 and 8) it must use the first word, or those buttons would never match.
            // When no branch matches, the highlight and the results stay unchanged. If an id
            // contained more than one name, the earliest branch would win.
            if (id.contains(industrialGases[0])) {

                // Each branch passes the array index of its own gas, so the blue border lands on
                // the pressed button, e.g. index 0 is btnOxygen.
                changeButtonStyle(0);
                // Reads tfQuantity, selectedToggle and unitGroupToggles, all of which were set or
                // checked just above.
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
                setResultPropane();

            } else if (id.contains(industrialGases[8].split(" ")[0])) {

                changeButtonStyle(8);
                setResultAmmonia();
            }

            // reposition the carets on the result TextFields once the UI has been updated
            int caret = 23;
            // The local caret value can be captured because it is effectively final, which is what
            // a lambda requires. Each runLater call queues its caret move to run after this event
            // handler returns.
            Platform.runLater(() -> tfScf.positionCaret(caret));
            Platform.runLater(() -> tfNm3.positionCaret(caret));
            Platform.runLater(() -> tfGallon.positionCaret(caret));
            Platform.runLater(() -> tfLiter.positionCaret(caret));
            Platform.runLater(() -> tfLbs.positionCaret(caret));
            Platform.runLater(() -> tfKg.positionCaret(caret));
            Platform.runLater(() -> tfTon.positionCaret(caret));


        } else {

            // The warning does not block. The quantity, gas name, highlight and results stay
            // exactly as they were.
            alertNumberNeed.show();
        }
    }


    @FXML
    public void btnNh3FormulaHandler(ActionEvent actionEvent) {

        // Shows the ammonia dissociation note whose text was set in initialize.
        alertNm3Formula.show();
    }


    @FXML
    public void btnMoreInfoHandler(ActionEvent actionEvent) {

        // Shows the reference-conditions notes for SCF, liquids and Nm3 set up in initialize.
        alertMoreInfo.show();
    }


    @FXML
    public void btnCleanResetHandler(ActionEvent actionEvent) {

        // An empty string matches REGEX_DECIMAL, so the input listener accepts this clear.
        tfQuantity.clear();
        // Reselects the first toggle, which the per-gas methods treat as SCF. get(0) would throw
        // if the group held no toggles.
        unitGroup.selectToggle(unitGroup.getToggles().get(0));
        // -1 matches no slot, so every highlight is removed.
        changeButtonStyle(-1);

        // The saved toggle list and selection fields are not reset here. The next gas press
        // reassigns both before any per-gas method reads them.
        tfGasSelected.clear();
        tfScf.clear();
        tfNm3.clear();
        tfGallon.clear();
        tfLiter.clear();
        tfLbs.clear();
        tfKg.clear();
        tfTon.clear();
    }


    // Converts the quantity from the selected input unit into all seven result units.
    private void setResultOxygen() {


        // Parsing cannot fail here: the handler has already rejected an empty or lone-dot field,
        // and the listener allows only digits with one optional dot. "5." parses to 5.0 and ".5"
        // to 0.5. A string of hundreds of digits parses to infinity, which the format then prints
        // as the infinity symbol.
        double quantity = Double.parseDouble(tfQuantity.getText());

        // Every result starts at zero. If the selected toggle matches none of the seven positions,
        // all fields show 0.00 instead of stale values.
        double scf  = 0;
        double nm3  = 0;
        double gallon = 0;
        double liter  = 0;
        double lbs  = 0;
        double kg   = 0;
        double ton  = 0;


        // Each branch fixes one input unit by toggle position, copies the quantity into that
        // unit's own result, and multiplies by a per-unit factor for the rest. Worked example for
        // SCF 1000: nm3 26.28, gallon 8.689 shown as 8.69, liter 32.89, lbs 82.79, kg 37.55, and
        // ton 82.79 / 2205 = 0.0375 shown as 0.04.
        if (selectedToggle == unitGroupToggles.get(0)) {    // SCF

            scf      = quantity;
            // The SCF-to-Nm3 factor 0.02628 is the same in every per-gas method, as is the reverse
            // 38.04, so this pair does not depend on the gas.
            nm3      = quantity * 0.02628;
            gallon   = quantity * 0.008689;
            liter    = quantity * 0.03289;
            lbs      = quantity * 0.08279;
            kg       = quantity * 0.03755;
            // Tons are derived from pounds at 2205 lb per ton, i.e. 1000 kg, matching the Ton
            // branch, which sets kg to quantity * 1000.
            ton      = lbs / 2205;

        } else if (selectedToggle == unitGroupToggles.get(1)) {     // Lbs

            scf      = quantity * 12.078;
            nm3      = quantity * 0.3173;
            gallon   = quantity * 0.105;
            liter    = quantity * 0.3975;
            lbs      = quantity;
            // 0.453515 is about 1 / 2.205, so the Lbs and Kg rows stay consistent with each other.
            kg       = quantity * 0.453515;
            ton      = lbs / 2205;

        } else if (selectedToggle == unitGroupToggles.get(2)) {      // Ton

            // The Ton factors are about 1000 times the Kg row, e.g. 26633 SCF per ton against
            // 26.632 SCF per kg.
            scf      = quantity * 26633;
            nm3      = quantity * 699.6;
            gallon   = quantity * 231.5;
            liter    = quantity * 876.2;
            lbs      = quantity * 2205;
            kg       = quantity * 1000;
            // This is the only branch where ton is the input itself rather than lbs / 2205.
            ton      = quantity;

        } else if (selectedToggle == unitGroupToggles.get(3)) {          // Gal

            scf      = quantity * 115.1;
            nm3      = quantity * 3.026;
            gallon   = quantity;
            // Every method uses 3.785 liters per gallon and the reverse 0.2642, since this liquid
            // volume ratio does not depend on the gas.
            liter    = quantity * 3.785;
            lbs      = quantity * 9.528;
            kg       = quantity * 4.321;
            ton      = lbs / 2205;

        } else if (selectedToggle == unitGroupToggles.get(4)) {     // Nm3

            // 38.04 SCF per Nm3 is close to 1 / 0.02628 ≈ 38.05, so converting SCF to Nm3 and back
            // returns almost the original value.
            scf      = quantity * 38.04;
            nm3      = quantity;
            gallon   = quantity * 0.3305;
            liter    = quantity * 1.2511;
            lbs      = quantity * 3.1491;
            kg       = quantity * 1.4282;
            ton      = lbs / 2205;

        } else if (selectedToggle == unitGroupToggles.get(5)) {     // Kg

            scf      = quantity * 26.632;
            nm3      = quantity * 0.6996;
            gallon   = quantity * 0.2315;
            liter    = quantity * 0.8762;
            lbs      = quantity * 2.205;
            kg       = quantity;
            ton      = lbs / 2205;

        } else if (selectedToggle == unitGroupToggles.get(6)){      // Liter

            scf     = quantity * 30.41;
            nm3     = quantity * 0.7995;
            gallon  = quantity * 0.2642;
            liter   = quantity;
            lbs     = quantity * 2.517;
            kg      = quantity * 1.1416;
            ton     = lbs / 2205;
        }

        // Every per-gas method writes all seven fields together, in the same order. With two
        // decimals, a ton result under 0.005 displays as 0.00.
        tfScf.setText(decimalFormat.format(scf));
        tfNm3.setText(decimalFormat.format(nm3));
        tfGallon.setText(decimalFormat.format(gallon));
        tfLiter.setText(decimalFormat.format(liter));
        tfLbs.setText(decimalFormat.format(lbs));
        tfKg.setText(decimalFormat.format(kg));
        tfTon.setText(decimalFormat.format(ton));
    }


    /**
     * Has the same shape as the oxygen method: zeroed results, a seven-way branch on the selected
     * toggle's position, then formatted output; only the factors differ. For Lbs 10: scf 138.03,
     * nm3 3.627 shown as 3.63, gallon 1.48, liter 5.61, kg 4.54, and ton 10 / 2205 = 0.0045 shown
     * as 0.00.
     */
    private void setResultNitrogen() {


        double quantity     = Double.parseDouble(tfQuantity.getText());

        double scf          = 0;
        double nm3          = 0;
        double gallon       = 0;
        double liter        = 0;
        double lbs          = 0;
        double kg           = 0;
        double ton          = 0;


        if (selectedToggle == unitGroupToggles.get(0)) {     // SCF

            scf          = quantity;
            nm3          = quantity * 0.02628;
            gallon       = quantity * 0.01074;
            liter        = quantity * 0.04065;
            lbs          = quantity * 0.07245;
            kg           = quantity * 0.03286;
            ton          = lbs / 2205;

        } else if (selectedToggle == unitGroupToggles.get(1)) {     // Lbs

            // 13.803 SCF per lb times 2205 gives about 30436, close to the 30420 used in the Ton
            // branch below.
            scf          = quantity * 13.803;
            nm3          = quantity * 0.3627;
            gallon       = quantity * 0.1481;
            liter        = quantity * 0.5606;
            lbs          = quantity;
            kg           = quantity * 0.453515;
            ton          = lbs / 2205;

        } else if (selectedToggle == unitGroupToggles.get(2)) {     // Ton

            scf          = quantity * 30420;
            nm3          = quantity * 799.6;
            gallon       = quantity * 326.2;
            liter        = quantity * 1235;
            lbs          = quantity * 2205;
            kg           = quantity * 1000;
            ton          = quantity;

        } else if (selectedToggle == unitGroupToggles.get(3)) {     // Gal

            scf          = quantity * 93.11;
            nm3          = quantity * 2.447;
            gallon       = quantity;
            liter        = quantity * 3.785;
            lbs          = quantity * 6.745;
            kg           = quantity * 3.06;
            ton          = lbs / 2205;

        } else if (selectedToggle == unitGroupToggles.get(4)) {     // Nm3

            scf          = quantity * 38.04;
            nm3          = quantity;
            gallon       = quantity * 0.408;
            liter        = quantity * 1.5443;
            lbs          = quantity * 2.757;
            kg           = quantity * 1.2506;
            ton          = lbs / 2205;


        } else if (selectedToggle == unitGroupToggles.get(5)) {     // Kg

            scf          = quantity * 30.42;
            nm3          = quantity * 0.7996;
            gallon       = quantity * 0.3262;
            liter        = quantity * 1.2349;
            lbs          = quantity * 2.205;
            kg           = quantity;
            ton          = lbs / 2205;

        } else if (selectedToggle == unitGroupToggles.get(6)){      // Liter

            scf          = quantity * 24.6;
            nm3          = quantity * 0.6464;
            gallon       = quantity * 0.2642;
            liter        = quantity;
            lbs          = quantity * 1.782;
            kg           = quantity * 0.8082;
            // As in every Liter branch, tons go through pounds rather than through the kg value.
            ton          = lbs/2205;
        }

        tfScf.setText(decimalFormat.format(scf));
        tfNm3.setText(decimalFormat.format(nm3));
        tfGallon.setText(decimalFormat.format(gallon));
        tfLiter.setText(decimalFormat.format(liter));
        tfLbs.setText(decimalFormat.format(lbs));
        tfKg.setText(decimalFormat.format(kg));
        tfTon.setText(decimalFormat.format(ton));
    }


    /**
     * Converts argon with the same branch layout. For Gal 2: scf 225.00, nm3 5.914 shown as 5.91,
     * liter 7.57, lbs 23.26, kg 10.552 shown as 10.55, and ton 23.26 / 2205 = 0.0105 shown as
     * 0.01.
     */
    private void setResultArgon() {


        double quantity = Double.parseDouble(tfQuantity.getText());

        double scf       = 0;
        double nm3       = 0;
        double gallon    = 0;
        double liter     = 0;
        double lbs       = 0;
        double kg        = 0;
        double ton       = 0;


        if(selectedToggle == unitGroupToggles.get(0)) {     // SCF

            scf     = quantity;
            nm3     = quantity * 0.02628;
            gallon  = quantity * 0.008893;
            liter   = quantity * 0.03366;
            lbs     = quantity * 0.1034;
            kg      = quantity * 0.04690;
            ton     = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(1)){     // Lbs

            scf     = quantity * 9.671;
            nm3     = quantity * 0.2543;
            gallon  = quantity * 0.086;
            liter   = quantity * 0.3255;
            lbs     = quantity;
            // Every Lbs branch uses this same pound-to-kilogram factor, whatever the gas.
            kg      = quantity * 0.453515;
            ton     = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(2))      {     // Ton

            scf     = quantity * 21320;
            nm3     = quantity * 560.5;
            gallon  = quantity * 189.6;
            liter   = quantity * 717.6;
            lbs     = quantity * 2205;
            kg      = quantity * 1000;
            ton     = quantity;

        } else if(selectedToggle == unitGroupToggles.get(3))          {     // Gal

            scf     = quantity * 112.5;
            nm3     = quantity * 2.957;
            gallon  = quantity;
            liter   = quantity * 3.785;
            lbs     = quantity * 11.63;
            kg      = quantity * 5.276;
            ton     = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(4))     {    // Nm3

            scf     = quantity * 38.04;
            nm3     = quantity;
            gallon  = quantity * 0.3382;
            liter   = quantity * 1.2802;
            lbs     = quantity * 3.933;
            kg      = quantity * 1.784;
            ton     = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(5))    {     // Kg

            scf     = quantity * 21.32;
            nm3     = quantity * 0.5605;
            gallon  = quantity * 0.18957;
            liter   = quantity * 0.7176;
            lbs     = quantity * 2.205;
            kg      = quantity;
            ton     = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(6)){      // Liter

            scf     = quantity * 29.71;
            nm3     = quantity * 0.7812;
            gallon  = quantity * 0.2642;
            liter   = quantity;
            lbs     = quantity * 3.072;
            kg      = quantity * 1.3936;
            ton     = lbs / 2205;
        }

        tfScf.setText(decimalFormat.format(scf));
        tfNm3.setText(decimalFormat.format(nm3));
        tfGallon.setText(decimalFormat.format(gallon));
        tfLiter.setText(decimalFormat.format(liter));
        tfLbs.setText(decimalFormat.format(lbs));
        tfKg.setText(decimalFormat.format(kg));
        tfTon.setText(decimalFormat.format(ton));
    }


    /**
     * Converts hydrogen with the same branch layout. Its large per-mass volumes show the grouping
     * in decimalFormat: Ton 1 gives scf "423,360.00", nm3 "11,129.00", gallon "3,733.00", liter
     * "14,129.00", lbs "2,205.00" and kg "1,000.00".
     */
    private void setResultHydrogen() {


        double quantity = Double.parseDouble(tfQuantity.getText());

        double scf      = 0;
        double nm3      = 0;
        double gallon   = 0;
        double liter    = 0;
        double lbs      = 0;
        double kg       = 0;
        double ton      = 0;


        if (selectedToggle == unitGroupToggles.get(0)) {     // SCF

            scf        = quantity ;
            nm3        = quantity * 0.02628;
            gallon     = quantity * 0.00882;
            liter      = quantity * 0.03339;
            lbs        = quantity * 0.005209;
            kg         = quantity * 0.002363;
            ton        = lbs/2205;

        } else if (selectedToggle == unitGroupToggles.get(1)) {     // Lbs
            // 192 SCF per lb times 2.205 gives about 423.4 SCF per kg, consistent with the Kg
            // branch below.
            scf        = quantity * 192;
            nm3        = quantity * 5.047;
            gallon     = quantity * 1.6928;
            liter      = quantity * 6.408;
            lbs        = quantity;
            kg         = quantity * 0.453515;
            ton        = lbs / 2205;

        } else if (selectedToggle == unitGroupToggles.get(2)) {      // Ton

            scf        = quantity * 423360;
            nm3        = quantity * 11129;
            gallon     = quantity * 3733;
            liter      = quantity * 14129;
            lbs        = quantity * 2205;
            kg         = quantity * 1000;
            ton        = quantity;

        } else if (selectedToggle == unitGroupToggles.get(3)) {          // Gal

            scf        = quantity * 113.41;
            nm3        = quantity * 2.981;
            gallon     = quantity;
            liter      = quantity * 3.785;
            lbs        = quantity * 0.5906;
            kg         = quantity * 0.2679;
            ton        = lbs / 2205;


        } else if (selectedToggle == unitGroupToggles.get(4)) {     // Nm3

            scf        = quantity * 38.04;
            nm3        = quantity;
            gallon     = quantity * 0.3355;
            liter      = quantity * 1.2699;
            lbs        = quantity * 0.19815;
            kg         = quantity * 0.08988;
            ton        = lbs / 2205;


        } else if (selectedToggle == unitGroupToggles.get(5)) {     // Kg

            scf        = quantity * 423.3;
            nm3        = quantity * 11.126;
            gallon     = quantity * 3.733;
            liter      = quantity * 14.128;
            lbs        = quantity * 2.205;
            kg         = quantity;
            ton        = lbs / 2205;


        } else if(selectedToggle == unitGroupToggles.get(6)){      // Liter

            scf        = quantity * 29.99;
            nm3        = quantity * 0.7881;
            gallon     = quantity * 0.2642;
            liter      = quantity;
            lbs        = quantity * 0.15604;
            kg         = quantity * 0.0708;
            ton        = lbs / 2205;

        }

        tfScf.setText(decimalFormat.format(scf));
        tfNm3.setText(decimalFormat.format(nm3));
        tfGallon.setText(decimalFormat.format(gallon));
        tfLiter.setText(decimalFormat.format(liter));
        tfLbs.setText(decimalFormat.format(lbs));
        tfKg.setText(decimalFormat.format(kg));
        tfTon.setText(decimalFormat.format(ton));
    }


    /**
     * Converts helium with the same branch layout. For Nm3 100: scf "3,804.00", gallon 37.75,
     * liter 142.89, lbs 39.35, kg 17.847 shown as 17.85, and ton 39.35 / 2205 = 0.0178 shown as
     * 0.02.
     */
    private void setResultHelium() {


        double quantity     = Double.parseDouble(tfQuantity.getText());

        double scf          = 0;
        double nm3          = 0;
        double gallon       = 0;
        double liter        = 0;
        double lbs          = 0;
        double kg           = 0;
        double ton          = 0;


        if (selectedToggle == unitGroupToggles.get(0)) {     // SCF

            scf        = quantity;
            nm3        = quantity * 0.02628;
            gallon     = quantity * 0.009919;
            liter      = quantity * 0.03754;
            lbs        = quantity * 0.01034;
            kg         = quantity * 0.00469;
            ton        = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(1)) {    // Lbs

            scf        = quantity * 96.71;
            nm3        = quantity * 2.542;
            gallon     = quantity * 0.9593;
            liter      = quantity * 3.631;
            lbs        = quantity;
            kg         = quantity * 0.453515;
            ton        = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(2)){      // Ton

            // Again about 1000 times the Kg row: 213245 SCF per ton against 213.2 SCF per kg.
            scf        = quantity * 213245;
            nm3        = quantity * 5606;
            gallon     = quantity * 2116;
            liter      = quantity * 8007;
            lbs        = quantity * 2205;
            kg         = quantity * 1000;
            ton        = quantity;

        } else if(selectedToggle == unitGroupToggles.get(3)){     // Gal

            scf       = quantity * 100.8;
            nm3       = quantity * 2.649;
            gallon    = quantity;
            liter     = quantity * 3.785;
            lbs       = quantity * 1.0423;
            kg        = quantity * 0.4728;
            ton       = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(4)){      // Nm3

            scf     = quantity * 38.04;
            nm3     = quantity;
            gallon  = quantity * 0.3775;
            liter   = quantity * 1.4289;
            lbs     = quantity * 0.3935;
            kg      = quantity * 0.17847;
            ton     = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(5)){      // Kg

            scf     = quantity * 213.2;
            nm3     = quantity * 5.603;
            gallon  = quantity * 2.115;
            liter   = quantity * 8.006;
            lbs     = quantity * 2.205;
            kg      = quantity;
            ton     = lbs/2205;

        } else if(selectedToggle == unitGroupToggles.get(6)) {     // Liter

            scf     = quantity * 26.63;
            nm3     = quantity * 0.6998;
            gallon  = quantity * 0.2642;
            liter   = quantity;
            lbs     = quantity * 0.2754;
            kg      = quantity * 0.1249;
            ton     = lbs / 2205;
        }

        tfScf.setText(decimalFormat.format(scf));
        tfNm3.setText(decimalFormat.format(nm3));
        tfGallon.setText(decimalFormat.format(gallon));
        tfLiter.setText(decimalFormat.format(liter));
        tfLbs.setText(decimalFormat.format(lbs));
        tfKg.setText(decimalFormat.format(kg));
        tfTon.setText(decimalFormat.format(ton));
    }


    /**
     * Converts carbon dioxide and is reached through branch 5 of the handler, which matches the id
     * on "Carbon" alone. For Liter 1: scf 19.56, nm3 0.51, gallon 0.26, lbs 2.24, kg 1.0151 shown
     * as 1.02, and ton 2.238 / 2205 = 0.001 shown as 0.00.
     */
    private void setResultCarbonDioxide() {


        double quantity = Double.parseDouble(tfQuantity.getText());

        double scf      = 0;
        double nm3      = 0;
        double gallon   = 0;
        double liter    = 0;
        double lbs      = 0;
        double kg       = 0;
        double ton      = 0;


        if (selectedToggle == unitGroupToggles.get(0)) {     // SCF

            scf        = quantity;
            nm3        = quantity * 0.02628;
            gallon     = quantity * 0.013506;
            liter      = quantity * 0.05113;
            lbs        = quantity * 0.1144;
            kg         = quantity * 0.05189;
            ton        = lbs /2205;

        } else if(selectedToggle == unitGroupToggles.get(1)){     // Lbs

            scf        = quantity * 8.741;
            nm3        = quantity * 0.229;
            gallon     = quantity * 0.11806;
            liter      = quantity * 0.4469;
            lbs        = quantity;
            kg         = quantity * 0.453515;
            ton        = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(2)) {     // Ton

            scf        = quantity * 19253;
            nm3        = quantity * 505.8;
            gallon     = quantity * 260.3;
            liter      = quantity * 986;
            lbs        = quantity * 2205;
            kg         = quantity * 1000;
            ton        = quantity;

        } else if(selectedToggle == unitGroupToggles.get(3)) {     // Gal

            scf        = quantity * 74.04;
            nm3        = quantity * 1.9431;
            gallon     = quantity;
            liter      = quantity * 3.785;
            lbs        = quantity * 8.47;
            kg         = quantity * 3.842;
            ton        = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(4))  {     // Nm3

            // Same gas-independent 38.04 as in the other Nm3 branches; only the liquid and mass
            // factors are specific to this gas.
            scf        = quantity * 38.04;
            nm3        = quantity;
            gallon     = quantity * 0.5146;
            liter      = quantity * 1.948;
            lbs        = quantity * 4.359;
            kg         = quantity * 1.9772;
            ton        = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(5)){      // Kg

            scf        = quantity * 19.253;
            nm3        = quantity * 0.5058;
            gallon     = quantity * 0.2603;
            liter      = quantity * 0.986;
            lbs        = quantity * 2.205;
            kg         = quantity;
            ton        = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(6)) {     // Liter

            scf        = quantity * 19.562;
            nm3        = quantity * 0.5134;
            gallon     = quantity * 0.2642;
            liter      = quantity;
            lbs        = quantity * 2.238;
            kg         = quantity * 1.0151;
            ton        = lbs / 2205;
        }

        tfScf.setText(decimalFormat.format(scf));
        tfNm3.setText(decimalFormat.format(nm3));
        tfGallon.setText(decimalFormat.format(gallon));
        tfLiter.setText(decimalFormat.format(liter));
        tfLbs.setText(decimalFormat.format(lbs));
        tfKg.setText(decimalFormat.format(kg));
        tfTon.setText(decimalFormat.format(ton));
    }


    /**
     * Converts methane with the same branch layout. For Gal 4: scf 341.68, nm3 9.00, liter 15.14,
     * lbs 14.112 shown as 14.11, kg 6.40, and ton 14.112 / 2205 = 0.0064 shown as 0.01.
     */
    private void setResultMethane() {


        double quantity    = Double.parseDouble(tfQuantity.getText());

        double scf         = 0;
        double nm3         = 0;
        double gallon      = 0;
        double liter       = 0;
        double lbs         = 0;
        double kg          = 0;
        double ton         = 0;


        if (selectedToggle == unitGroupToggles.get(0)) {     // SCF

            scf         = quantity;
            nm3         = quantity * 0.02628;
            gallon      = quantity * 0.0117;
            liter       = quantity * 0.0443;
            lbs         = quantity * 0.0415;
            kg          = quantity * 0.0188;
            ton         = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(1)) {     // Lbs

            scf         = quantity * 24.09;
            nm3         = quantity * 0.6334;
            gallon      = quantity * 0.283;
            liter       = quantity * 1.071;
            lbs         = quantity;
            kg          = quantity * 0.453515;
            ton         = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(2)) {     // Ton

            // Like the other Ton rows, this is close to 1000 times the Kg row, e.g. 53190 against
            // 53.19.
            scf         = quantity * 53190;
            nm3         = quantity * 1384;
            gallon      = quantity * 625;
            liter       = quantity * 2366;
            lbs         = quantity * 2205;
            kg          = quantity * 1000;
            ton         = quantity;

        } else if(selectedToggle == unitGroupToggles.get(3)) {     // Gal

            scf         = quantity * 85.42;
            nm3         = quantity * 2.25;
            gallon      = quantity;
            liter       = quantity * 3.785;
            lbs         = quantity * 3.528;
            kg          = quantity * 1.6;
            ton         = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(4)) {     // Nm3

            scf         = quantity * 38.04;
            nm3         = quantity;
            gallon      = quantity * 0.444;
            liter       = quantity * 1.681;
            lbs         = quantity * 1.5787;
            kg          = quantity * 0.717;
            ton         = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(5))  {    // Kg

            scf         = quantity * 53.19;
            nm3         = quantity * 1.395;
            gallon      = quantity * 0.63;
            liter       = quantity * 2.36;
            lbs         = quantity * 2.205;
            kg          = quantity;
            ton         = lbs/2205;

        } else if(selectedToggle == unitGroupToggles.get(6)) {     // Liter

            scf         = quantity * 22.57;
            nm3         = quantity * 0.595;
            gallon      = quantity * 0.2642;
            liter       = quantity;
            lbs         = quantity * 0.934;
            kg          = quantity * 0.424;
            ton         = lbs / 2205;
        }

        tfScf.setText(decimalFormat.format(scf));
        tfNm3.setText(decimalFormat.format(nm3));
        tfGallon.setText(decimalFormat.format(gallon));
        tfLiter.setText(decimalFormat.format(liter));
        tfLbs.setText(decimalFormat.format(lbs));
        tfKg.setText(decimalFormat.format(kg));
        tfTon.setText(decimalFormat.format(ton));
    }


    /**
     * Converts propane with the same branch layout. Here the Nm3 branch uses kg = quantity * 2 and
     * the Kg branch uses nm3 = quantity * 0.5, an exact reciprocal pair. For Kg 10: scf 190.26,
     * nm3 5.00, gallon 5.21, liter 19.73, lbs 22.05, and ton 0.01.
     */
    private void setResultPropane() {


        double quantity     = Double.parseDouble(tfQuantity.getText());

        double scf          = 0;
        double nm3          = 0;
        double gallon       = 0;
        double liter        = 0;
        double lbs          = 0;
        double kg           = 0;
        double ton          = 0;


        if (selectedToggle == unitGroupToggles.get(0)) {     // SCF

            scf        = quantity;
            nm3        = quantity * 0.02628;
            gallon     = quantity * 0.0274;
            liter      = quantity * 0.1037;
            lbs        = quantity * 0.1159;
            kg         = quantity * 0.0526;
            ton        = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(1)) {    // Lbs

            scf        = quantity * 8.6286;
            nm3        = quantity * 0.2267;
            gallon     = quantity * 0.2364;
            liter      = quantity * 0.8948;
            lbs        = quantity;
            kg         = quantity * 0.453515;
            ton        = lbs / 2205;
        } else if(selectedToggle == unitGroupToggles.get(2))  {    // Ton

            scf        = quantity * 19026;
            nm3        = quantity * 500;
            gallon     = quantity * 521;
            liter      = quantity * 1973;
            lbs        = quantity * 2205;
            kg         = quantity * 1000;
            ton        = quantity;

        } else if(selectedToggle == unitGroupToggles.get(3)) {     // Gal

            scf        = quantity * 36.5;
            nm3        = quantity * 0.9592;
            gallon     = quantity;
            liter      = quantity * 3.785;
            lbs        = quantity * 4.23;
            kg         = quantity * 1.9187;
            ton        = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(4)) {     // Nm3

            scf        = quantity * 38.04;
            nm3        = quantity;
            gallon     = quantity * 1.0425;
            liter      = quantity * 3.946;
            lbs       = quantity * 4.411;
            // 2 kg per Nm3 here is the inverse of the 0.5 Nm3 per kg in the Kg branch below.
            kg         = quantity * 2;
            ton        = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(5)) {     // Kg

            scf        = quantity * 19.026;
            nm3        = quantity * 0.5;
            gallon     = quantity * 0.5212;
            liter      = quantity * 1.9728;
            lbs        = quantity * 2.205;
            kg         = quantity;
            ton        = lbs / 2205;

        } else if(selectedToggle == unitGroupToggles.get(6)){      // Liter

            scf        = quantity * 9.6433;
            nm3        = quantity * 0.2534;
            gallon     = quantity * 0.2642;
            liter      = quantity;
            lbs        = quantity * 1.1176;
            kg         = quantity * 0.5069;
            ton        = lbs / 2205;
        }

        tfScf.setText(decimalFormat.format(scf));
        tfNm3.setText(decimalFormat.format(nm3));
        tfGallon.setText(decimalFormat.format(gallon));
        tfLiter.setText(decimalFormat.format(liter));
        tfLbs.setText(decimalFormat.format(lbs));
        tfKg.setText(decimalFormat.format(kg));
        tfTon.setText(decimalFormat.format(ton));
    }


    /**
     * Converts ammonia and is reached through branch 8 of the handler, which matches the id on
     * "Ammonia". The gas field shows "Ammonia (Dissociated)", and the alerts describe the 75% H2 /
     * 25% N2 assumption. For SCF 1000: nm3 26.28, gallon 4.30, liter 16.20, lbs 22.40, kg 10.10,
     * and ton 22.4 / 2205 = 0.0102 shown as 0.01.
     */
    private void setResultAmmonia() {


        double quantity   = Double.parseDouble(tfQuantity.getText());

        double scf     = 0;
        double nm3     = 0;
        double gallon  = 0;
        double liter   = 0;
        double lbs     = 0;
        double kg      = 0;
        double ton     = 0;


        if (selectedToggle == unitGroupToggles.get(0)) {     // SCF

            scf        = quantity;
            nm3        = quantity * 0.02628;
            gallon     = quantity * 0.0043;
            liter      = quantity * 0.0162;
            lbs        = quantity * 0.0224;
            kg         = quantity * 0.0101;
            ton        = lbs / 2205;

        } else if (selectedToggle == unitGroupToggles.get(1)) {     // Lbs

            scf        = quantity * 44.765;
            nm3        = quantity * 1.176;
            gallon     = quantity * 0.1943;
            liter      = quantity * 0.735;
            lbs        = quantity;
            kg         = quantity * 0.453515;
            ton        = lbs / 2205;

        } else if (selectedToggle == unitGroupToggles.get(2)) {     // Ton

            scf        = quantity * 98710;
            nm3        = quantity * 2594;
            gallon     = quantity * 428.3;
            liter      = quantity * 1621;
            lbs        = quantity * 2205;
            kg         = quantity * 1000;
            ton        = quantity;

        } else if (selectedToggle == unitGroupToggles.get(3)) {    // Gal

            scf        = quantity * 233.87;
            nm3        = quantity * 6.148;
            gallon     = quantity;
            liter      = quantity * 3.785;
            lbs        = quantity * 5.147;
            kg         = quantity * 2.335;
            ton        = lbs / 2205;

        } else if (selectedToggle == unitGroupToggles.get(4)) {     // Nm3

            // 38.04 again, so Nm3 to SCF gives the same volume for this gas as for all the others.
            scf        = quantity * 38.04;
            nm3        = quantity;
            gallon     = quantity * 0.1626;
            liter      = quantity * 0.6158;
            lbs        = quantity * 0.8501;
            kg         = quantity * 0.3855;
            ton        = lbs / 2205;

        } else if (selectedToggle == unitGroupToggles.get(5)) {     // Kg

            scf        = quantity * 98.71;
            nm3        = quantity * 2.594;
            gallon     = quantity * 0.4283;
            liter      = quantity * 1.621;
            lbs        = quantity * 2.205;
            kg         = quantity;
            ton        = lbs / 2205;

        } else if (selectedToggle == unitGroupToggles.get(6)) {     // Liter

            scf        = quantity * 61.79;
            nm3        = quantity * 1.624;
            gallon     = quantity * 0.2642;
            liter      = quantity;
            lbs        = quantity * 1.36;
            kg         = quantity * 0.617;
            ton        = lbs / 2205;
        }

        // These are the last writes of a gas press; the caret moves queued by the handler run
        // after this.
        tfScf.setText(decimalFormat.format(scf));
        tfNm3.setText(decimalFormat.format(nm3));
        tfGallon.setText(decimalFormat.format(gallon));
        tfLiter.setText(decimalFormat.format(liter));
        tfLbs.setText(decimalFormat.format(lbs));
        tfKg.setText(decimalFormat.format(kg));
        tfTon.setText(decimalFormat.format(ton));
    }


    // direct, in-line styling: highlights the gas button at the given index and clears the others
    private void changeButtonStyle(int id) {

        // Loops over all nine slots, so a single call both sets the new highlight and clears the
        // old one. Any id outside 0 to 8, such as -1, leaves every button transparent. setStyle
        // replaces the button's whole inline style string, so any other inline style set elsewhere
        // on these buttons would be lost.
        for (int i = 0; i < industrialGasButtons.length; i++) {

            if (id == i) {

                // Only the border colour differs between the two states. Unselected buttons keep a
                // transparent border rather than none.
                String SELECTED_BUTTON_STYLE = "-fx-border-color: blue;";
                industrialGasButtons[i].setStyle(SELECTED_BUTTON_STYLE);

            } else {

                String UN_SELECTED_BUTTON_STYLE = "-fx-border-color: transparent;";
                industrialGasButtons[i].setStyle(UN_SELECTED_BUTTON_STYLE);
            }
        }
    }
}
