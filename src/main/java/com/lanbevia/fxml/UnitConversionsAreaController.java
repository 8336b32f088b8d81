/*
 * Converts one typed area quantity into eight area units at once. initialize limits the input to
 * unsigned decimals. The calculate handler parses the input and uses the selected toggle's
 * position to decide which unit the number is in. It then derives square inches and square
 * centimetres and reaches the other units by chained division, writing all eight fields through
 * one shared two-decimal format. Reset restores the first toggle and clears both input and
 * results.
 */
package com.lanbevia.fxml;

import java.text.DecimalFormat;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;

public class UnitConversionsAreaController {

    /**
     * Accepts digits with at most one dot and no sign or exponent; "", ".", "12." and ".5" all
     * match.
     */
    private static final String REGEX_DECIMAL = "\\d*(\\.\\d*)?";

    @FXML TextField tfAreaQuantity;
    @FXML ToggleGroup tgSelectUnit;
    @FXML TextField tfIn2;
    @FXML TextField tfFt2;
    @FXML TextField tfAcre;
    @FXML TextField tfMi2;
    @FXML TextField tfCm2;
    @FXML TextField tfM2;
    @FXML TextField tfHa;
    @FXML TextField tfKm2;

    /**
     * Groups the integer part in threes and always shows two decimals, so 1234.5 becomes
     * "1,234.50" in the default locale, and a small value such as 0.004 shows as "0.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",##0.00");

    public void initialize() {
        tfAreaQuantity.textProperty().addListener((observable, oldValue, newValue) -> {
            // Rejected edits are put back to the old value. The setText fires this listener again
            // with text that already matches, so it stops after one extra call.
            if (!newValue.matches(REGEX_DECIMAL)) {
                tfAreaQuantity.setText(oldValue);
            }
        });
    }

    @FXML
    public void btnRunCalculateHandler(ActionEvent actionEvent) {
        // Empty input, or a lone dot, shows a warning and leaves the previous results in place.
        if(tfAreaQuantity.getText().matches("\\.?")) {
            showAlertDialog("Please enter Area Number").show();
        } else {
            // Double.parseDouble accepts "12." and ".5". Only the empty string and a lone dot
            // would throw, and the check above catches both.
            double area = Double.parseDouble(tfAreaQuantity.getText());
            // All results start at zero, so if no toggle is selected every field shows "0.00". The
            // branch taken depends on the toggle's position in tgSelectUnit. Tracing the factors,
            // the input lands unchanged in in2 for toggle 0, acre for 1, cm2 for 2, ha for 3, ft2
            // for 4, mi2 for 5, m2 for 6 and km2 for 7, so reordering toggles in the view changes
            // how the input is read.
            double in2 = 0;
            double ft2 = 0;
            double acre = 0;
            double mi2  = 0;
            // In branches 2, 3, 6 and 7, cm2 comes straight from the input, while in2 uses its own
            // factor. In the other branches, cm2 is derived from in2.
            double cm2 = 0;
            double m2 = 0;
            double ha = 0;
            double km2 = 0;
            // ------------------------------------------------------------------
            // Convert Area Quantity to Selected Unit
            // ------------------------------------------------------------------
            if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(0)) {
                // in2
                in2 = area;
                // ft2
                ft2 = in2/144;
                // acre
                acre = ft2/43560.0;
                // mi2
                mi2=acre/640;
                // cm2
                cm2=in2*6.4516;
                // m2
                m2=cm2/10000;
                // ha
                ha=m2/10000;
                // km2
                km2=m2/1e6;
            } else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(1)) {
                // in2
                in2 = 6272640*area;
                // ft2
                ft2 = in2/144;
                // acre
                acre = ft2/43560;
                // mi2
                mi2=acre/640;
                // cm2
                cm2=in2*6.4516;
                // m2
                m2=cm2/10000;
                // ha
                ha=m2/10000;
                // km2
                km2=m2/1e6;
            } else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(2)) {
                // in2
                in2 = 0.15500031000062*area;
                // ft2
                ft2 = in2/144;
                // acre
                acre = ft2/43560;
                // mi2
                mi2=acre/640;
                // cm2
                cm2=area;
                // m2
                m2=cm2/10000;
                // ha
                ha=m2/10000;
                // km2
                km2=m2/1e6;
            } else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(3)) {
                // in2
                in2 = 15500000*area;
                // ft2
                ft2 = in2/144;
                // acre
                acre = ft2/43560;
                // mi2
                mi2=acre/640;
                // cm2
                cm2=area*1e8;
                // m2
                m2=cm2/10000;
                // ha
                ha=m2/10000;
                // km2
                km2=m2/1e6;
            } else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(4)) {
                // in2
                in2 = 144*area;
                // ft2
                ft2 = in2/144;
                // acre
                acre = ft2/43560;
                // mi2
                mi2=acre/640;
                // cm2
                cm2=in2*6.4516;
                // m2
                m2=cm2/10000;
                // ha
                ha=m2/10000;
                // km2
                km2=m2/1e6;
            } else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(5)) {
                // in2
                in2 = 4014489600.0*area;
                // ft2
                ft2 = in2/144;
                // acre
                acre = ft2/43560;
                // mi2
                mi2=acre/640;
                // cm2
                cm2=in2*6.4516;
                // m2
                m2=cm2/10000;
                // ha
                ha=m2/10000;
                // km2
                km2=m2/1e6;
            } else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(6)) {
                // in2
                in2 = 1550*area;
                // ft2
                ft2 = in2/144;
                // acre
                acre = ft2/43560;
                // mi2
                mi2=acre/640;
                // cm2
                cm2=area*1e4;
                // m2
                m2=cm2/10000;
                // ha
                ha=m2/10000;
                // km2
                km2=m2/1e6;
            } else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(7)) {
                // in2
                in2 = 1550000000*area;
                // ft2
                ft2 = in2/144;
                // acre
                acre = ft2/43560;
                // mi2
                mi2=acre/640;
                // cm2
                cm2=area*1e10;
                // m2
                m2=cm2/10000;
                // ha
                ha=m2/10000;
                // km2
                km2=m2/1e6;
            }
            // Example with toggle 1 and input 2: in2 = 12545280, ft2 = 87120, acre = 2 and mi2 =
            // 0.003125, which the format shows as "0.00".
            tfIn2.setText(decimalFormat.format(in2));
            tfFt2.setText(decimalFormat.format(ft2));
            tfAcre.setText(decimalFormat.format(acre));
            tfMi2.setText(decimalFormat.format(mi2));
            tfCm2.setText(decimalFormat.format(cm2));
            tfM2.setText(decimalFormat.format(m2));
            tfHa.setText(decimalFormat.format(ha));
            tfKm2.setText(decimalFormat.format(km2));
            // The same caret index is used for every result field; runLater runs each move after
            // the current event has been handled.
            int caret = 23;
            Platform.runLater(()->tfIn2.positionCaret(caret));
            Platform.runLater(()->tfFt2.positionCaret(caret));
            Platform.runLater(()->tfAcre.positionCaret(caret));
            Platform.runLater(()->tfMi2.positionCaret(caret));
            Platform.runLater(()->tfCm2.positionCaret(caret));
            Platform.runLater(()->tfM2.positionCaret(caret));
            Platform.runLater(()->tfHa.positionCaret(caret));
            Platform.runLater(()->tfKm2.positionCaret(caret));
        }
    }

    @FXML
    public void btnCleanResetHandler(ActionEvent actionEvent) {
        // Selecting toggle 0 makes the next run read the input as in2.
        tgSelectUnit.selectToggle(tgSelectUnit.getToggles().get(0));
        // An empty string matches REGEX_DECIMAL, so the input listener leaves the cleared text
        // alone.
        tfAreaQuantity.clear();
        tfIn2.clear();
        tfFt2.clear();
        tfAcre.clear();
        tfMi2.clear();
        tfCm2.clear();
        tfM2.clear();
        tfHa.clear();
        tfKm2.clear();
    }

    /**
     * Builds a new warning dialog on every call but does not display it; the caller calls show(),
     * which does not block.
     */
    private Alert showAlertDialog(String content) {
        Alert alert = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
        alert.setTitle("Number Needed");
        alert.setHeaderText(null);
        alert.setContentText(content);
        return alert;
    }
    
}
