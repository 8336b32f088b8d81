/*
 * Converts one power amount typed into a JavaFX form into six units. initialize limits the input
 * to digits and at most one dot. Based on the selected toggle in tgSelectUnit, the calculate
 * handler seeds btuh and wh from the input with separate factors. Except where a branch takes hp
 * or ftlbs from the input, it derives hp from btuh and ftlbs as hp times 550, then scales wh down
 * for kwh and mwh. The reset handler restores the first toggle and clears every field.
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

public class UnitConversionsPowerController {

    /**
     * Matches empty text, digits, and digits with one dot; a sign or an exponent is refused.
     */
    private static final String REGEX_DECIMAL = "\\d*(\\.\\d*)?";

    @FXML TextField tfPowerQuantity;
    @FXML ToggleGroup tgSelectUnit;
    @FXML TextField tfBtuh;
    @FXML TextField tfHp;
    @FXML TextField tfFtLbs;
    @FXML TextField tfW;
    @FXML TextField tfKw;
    @FXML TextField tfMw;

    /**
     * Prints two decimals with grouping, so 745.7 appears as "745.70".
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",##0.00");

    /**
     * FXMLLoader calls this after injecting the fields; edits that fail REGEX_DECIMAL are reverted
     * to the prior text.
     */
    public void initialize() {
        tfPowerQuantity.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!newValue.matches(REGEX_DECIMAL)) {
                tfPowerQuantity.setText(oldValue);
            }
        });
    }

    // Run the calculations and update the result tfs
    @FXML
    public void btnRunCalculateHandler(ActionEvent actionEvent) {
        // Empty text and a lone dot pass the listener yet cannot be parsed, so they are turned
        // away here.
        if (tfPowerQuantity.getText().matches("\\.?")) {
            showAlertDialog("Please enter Power Number").show();
        } else {

            double power = Double.parseDouble(tfPowerQuantity.getText());
            double btuh = 0;
            double hp = 0;
            double ftlbs = 0;
            double wh = 0;
            double kwh = 0;
            double mwh = 0;

            // tgSelectUnit 1st choice
            if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(0)) {
                btuh = power;
                hp = btuh * 0.000392927308447937;
                ftlbs = hp * 550;
                wh = power * 0.292997363023733;
                kwh = wh * 1e-3;
                mwh = kwh * 1e-3;
            }
            // tgSelectUnit 2nd choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(1)) {
                // ftlbs is the input here, and an input of 550 gives btuh 2545, hp very close to 1
                // (shown as "1.00") and wh 745.7.
                btuh = (power * (1.0 / 550)) * 2545;
                hp = btuh * 0.000392927308447937;
                ftlbs = power;
                wh = (power * (1.0 / 550)) * 7.457e2;
                kwh = wh * 1e-3;
                mwh = kwh * 1e-3;
            }
            // tgSelectUnit 3rd choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(2)) {
                // wh is the input times 1000, so an input of 1 gives btuh 3413, kwh 1 and mwh
                // 0.001, shown as "0.00".
                btuh = (power * 3.413) * 1e3;
                hp = btuh * 0.000392927308447937;
                ftlbs = hp * 550;
                wh = power * 1e3;
                kwh = wh * 1e-3;
                mwh = kwh * 1e-3;
            }
            // tgSelectUnit 4th choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(3)) {
                btuh = power * 2545;
                // An input of 1 gives btuh 2545, ftlbs 550 and wh 745.7.
                hp = power;
                ftlbs = hp * 550;
                wh = power * 7.457e2;
                kwh = wh * 1e-3;
                mwh = kwh * 1e-3;
            }
            // tgSelectUnit 5th choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(4)) {
                btuh = power * 3.413;
                hp = btuh * 0.000392927308447937;
                ftlbs = hp * 550;
                wh = power;
                kwh = wh * 1e-3;
                mwh = kwh * 1e-3;
            }
            // tgSelectUnit 6th choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(5)) {
                btuh = (power * 3.413) * 1e6;
                hp = btuh * 0.000392927308447937;
                ftlbs = hp * 550;
                // wh is the input times a million, so an input of 1 gives kwh 1000 and mwh 1.
                wh = power * 1e6;
                kwh = wh * 1e-3;
                mwh = kwh * 1e-3;
            }
            // Displays values formatted to two decimal places on to the UI
            tfBtuh.setText(decimalFormat.format(btuh));
            tfHp.setText(decimalFormat.format(hp));
            tfFtLbs.setText(decimalFormat.format(ftlbs));
            tfW.setText(decimalFormat.format(wh));
            tfKw.setText(decimalFormat.format(kwh));
            tfMw.setText(decimalFormat.format(mwh));
            // Caret moves are queued with Platform.runLater so they run after this handler
            // returns, each at index 23.
            int caret = 23;
            Platform.runLater(() -> {
                tfBtuh.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfHp.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfFtLbs.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfW.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfKw.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfMw.positionCaret(caret);
            });
        }
    }

    // Clears and resets all fields and defaults
    @FXML
    public void btnCleanResetHandler(ActionEvent actionEvent) {
        // The empty input left by clear() matches REGEX_DECIMAL, so the listener keeps it.
        tgSelectUnit.selectToggle(tgSelectUnit.getToggles().get(0));
        tfPowerQuantity.clear();
        tfBtuh.clear();
        tfHp.clear();
        tfFtLbs.clear();
        tfW.clear();
        tfKw.clear();
        tfMw.clear();
    }

    // Defines the alert dialogs
    private Alert showAlertDialog(String content) {
        // The alert is returned unshown; the caller's show() does not wait for OK, and the null
        // header leaves just the title and the message.
        Alert alert = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
        alert.setTitle("Number Needed");
        alert.setHeaderText(null);
        alert.setContentText(content);
        return alert;
    }

}
