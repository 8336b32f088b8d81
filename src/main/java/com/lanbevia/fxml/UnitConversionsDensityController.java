/*
 * Converts one typed density into six density fields. The flow and the input filtering match the
 * area converter. The selected toggle's position decides which field receives the input unchanged,
 * and the remaining fields come from mixed chains of factors: the pound-based values follow from
 * lbs/in3, and the metric values follow from g/cm3. Results share one two-decimal format. Reset
 * restores the first toggle and clears everything.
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

public class UnitConversionsDensityController {

    /**
     * Same pattern as the area converter: unsigned digits with at most one dot, which also lets ""
     * and "." through.
     */
    private static final String REGEX_DECIMAL = "\\d*(\\.\\d*)?";

    @FXML TextField tfDensityQuantity;
    @FXML ToggleGroup tgSelectUnit;
    @FXML TextField tfLbsIn3;
    @FXML TextField tfLbsFt3;
    @FXML TextField tfLbsGal;
    @FXML TextField tfGCm3;
    @FXML TextField tfKgCm3;
    @FXML TextField tfKgL;

    /**
     * Two decimals with grouping, so small densities such as 0.003 display as "0.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",##0.00");

    public void initialize() {
        tfDensityQuantity.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!newValue.matches(REGEX_DECIMAL)) {
                // The restoring setText fires the listener once more with matching text, so the
                // revert ends there.
                tfDensityQuantity.setText(oldValue);
            }
        });
    }

    @FXML
    public void btnRunCalculateHandler(ActionEvent actionEvent) {
        // Empty input, or a lone dot, shows a warning and keeps the earlier results.
        if(tfDensityQuantity.getText().matches("\\.?")) {
            showAlertDialog("Please enter Density Number").show();
        } else {
            // Reached only for text that passed REGEX_DECIMAL and is not empty or a lone dot, so
            // parsing cannot fail here.
            double density = Double.parseDouble(tfDensityQuantity.getText());
            // Zero defaults mean that with no toggle selected every field shows "0.00". Tracing
            // the branches, the input lands unchanged in lbin3 for toggle 0, lbgal for 1, kgm3 for
            // 2 and lbft3 for 3. Toggles 4 and 5 both return it unchanged in gcm3 and kgL,
            // although their lbin3 factors differ slightly.
            double lbin3 = 0;
            double lbft3 = 0;
            // lbgal is lbft3 times 0.1337 in every branch except toggle 1, where it is the input
            // itself.
            double lbgal = 0;
            // gcm3 is computed from the input directly, not from lbin3, so the metric and pound
            // results come from separate factor chains.
            double gcm3 = 0;
            // kgm3 is always gcm3 times 1000 (0.001 times 1e6), and kgL is kgm3 divided by 1000,
            // so kgL always equals gcm3.
            double kgm3 = 0;
            double kgL = 0;
            // ------------------------------------------------------------------
            // Convert Density Quantity to Selected Unit
            // ------------------------------------------------------------------
            if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(0)) {
                // lbs/in3
                lbin3 = density;
                // lbs/ft3
                lbft3 = lbin3*1728;
                // lbs/gal
                lbgal = lbft3*0.1337;
                // g/cm3
                gcm3=density*453.514739229025*0.0610237589903253;
                // kg/m3
                kgm3=gcm3*0.001*1e6;
                // kg/liter
                kgL=kgm3*0.001;
            } else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(1)) {
                // lbs/in3
                lbin3 = density*0.004329004329004329;
                // lbs/ft3
                lbft3 = lbin3*1728;
                // lbs/gal
                lbgal = density;
                // g/cm3
                gcm3=density*453.514739229025*0.000264200792602378;
                // kg/m3
                kgm3=gcm3*0.001*1e6;
                // kg/liter
                kgL=kgm3*0.001;
            } else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(2)) {
                // lbs/in3
                lbin3 = density*2.205*1.63872638185602e-05;
                // lbs/ft3
                lbft3 = lbin3*1728;
                // lbs/gal
                lbgal = lbft3*0.1337;
                // g/cm3
                gcm3=density*1000.0*1e-6;
                // kg/m3
                kgm3=gcm3*0.001*1e6;
                // kg/liter
                kgL=kgm3*0.001;
            } else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(3)) {
                // lbs/in3
                lbin3 = density*0.000578703703703704;
                // lbs/ft3
                lbft3 = lbin3*1728;
                // lbs/gal
                lbgal = lbft3*0.1337;
                // g/cm3
                gcm3=density*453.514739229025*3.53147248276641e-05;
                // kg/m3
                kgm3=gcm3*0.001*1e6;
                // kg/liter
                kgL=kgm3*0.001;
            } else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(4)) {
                // lbs/in3
                lbin3 = density*2.205*0.0163872638185602;
                // lbs/ft3
                lbft3 = lbin3*1728;
                // lbs/gal
                lbgal = lbft3*0.1337;
                // g/cm3
                gcm3=density*1000.0*0.001;
                // kg/m3
                kgm3=gcm3*0.001*1e6;
                // kg/liter
                kgL=kgm3*0.001;
            } else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(5)) {
                // lbs/in3
                lbin3 = density*0.002205*16.38706;
                // lbs/ft3
                lbft3 = lbin3*1728;
                // lbs/gal
                lbgal = lbft3*0.1337;
                // g/cm3
                gcm3=density;
                // kg/m3
                kgm3=gcm3*0.001*1e6;
                // kg/liter
                kgL=kgm3*0.001;
            }
            // Example with toggle 0 and input 1: lbin3 = 1, lbft3 = 1728 and lbgal = 231.0336,
            // while gcm3 is about 27.675. That puts kgm3 at about 27,675.17 and kgL at about
            // 27.675.
            tfLbsIn3.setText(decimalFormat.format(lbin3));
            tfLbsFt3.setText(decimalFormat.format(lbft3));
            tfLbsGal.setText(decimalFormat.format(lbgal));
            tfGCm3.setText(decimalFormat.format(gcm3));
            // tfKgCm3 shows the kgm3 value.
            tfKgCm3.setText(decimalFormat.format(kgm3));
            tfKgL.setText(decimalFormat.format(kgL));
            // Every result field gets the same caret index, queued with runLater so each move runs
            // after the current event.
            int caret = 23;
            Platform.runLater(()->tfLbsIn3.positionCaret(caret));
            Platform.runLater(()->tfLbsFt3.positionCaret(caret));
            Platform.runLater(()->tfLbsGal.positionCaret(caret));
            Platform.runLater(()->tfGCm3.positionCaret(caret));
            Platform.runLater(()->tfKgCm3.positionCaret(caret));
            Platform.runLater(()->tfKgL.positionCaret(caret));
        }
    }

    @FXML
    public void btnCleanResetHandler(ActionEvent actionEvent) {
        // Puts the selection back on toggle 0, the branch that reads the input as lbin3.
        tgSelectUnit.selectToggle(tgSelectUnit.getToggles().get(0));
        tfDensityQuantity.clear();
        tfLbsIn3.clear();
        tfLbsFt3.clear();
        tfLbsGal.clear();
        tfGCm3.clear();
        tfKgCm3.clear();
        tfKgL.clear();
    }

    /**
     * Returns a new, unshown warning dialog; the caller shows it without blocking.
     */
    private Alert showAlertDialog(String content) {
        Alert alert = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
        alert.setTitle("Number Needed");
        alert.setHeaderText(null);
        alert.setContentText(content);
        return alert;
    }

}
