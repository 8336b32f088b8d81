/*
 * Converts one length typed into a JavaFX form into eight units. initialize restricts the input to
 * digits and at most one dot. The calculate handler parses it and turns it into inches with a
 * factor chosen by the selected toggle in tgSelectUnit. It derives every other value from inches
 * through one shared chain and writes all eight through the shared DecimalFormat. The reset
 * handler restores the first toggle and clears every field.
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

public class UnitConversionsLengthController {

    /**
     * Empty text, digits, and digits around a single dot match; anything with a sign, a letter or
     * a second dot does not.
     */
    private static final String REGEX_DECIMAL = "\\d*(\\.\\d*)?";

    @FXML TextField tfLengthQuantity;
    @FXML ToggleGroup tgSelectUnit;
    @FXML TextField tfIn;
    @FXML TextField tfFt;
    @FXML TextField tfYd;
    @FXML TextField tfMi;
    @FXML TextField tfMm;
    @FXML TextField tfCm;
    @FXML TextField tfM;
    @FXML TextField tfKm;

    /**
     * Prints two decimals with grouping, so a tiny result such as 0.001 km prints as "0.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",##0.00");

    public void initialize() {
        tfLengthQuantity.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!newValue.matches(REGEX_DECIMAL)) {
                tfLengthQuantity.setText(oldValue);
            }
        });
    }

    // runs the calculation and updates the UI with the relevant figures
    @FXML
    public void btnRunCalculateHandler(ActionEvent actionEvent) {
        // Stops the empty and lone-dot inputs the listener allows, since Double.parseDouble would
        // throw on them.
        if (tfLengthQuantity.getText().matches("\\.?")) {
            showAlertDialog("Please enter Length Number").show();
        } else {

            double length = Double.parseDouble(tfLengthQuantity.getText());
            double inch = 0;
            double feet = 0;
            double yard = 0;
            double mile = 0;
            double mm = 0;
            double cm = 0;
            double meter = 0;
            double km = 0;

            // tgSelectUnit 1st choice
            if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(0)) {
                inch = length;
                feet = (inch / 12);
                yard = (inch / 36);
                mile = (feet / 5280);
                // Metric values follow from inches: mm is inch times 25.4, then cm, meter and km
                // divide by 10, 100 and 1000 in turn.
                mm = (inch * 25.4);
                cm = (mm / 10);
                meter = (cm / 100);
                km = (meter / 1000);
            }
            // tgSelectUnit 2nd choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(1)) {
                // The input times 36 gives inch, so the yard result equals the input.
                inch = (length * 36);
                feet = (inch / 12);
                yard = (inch / 36);
                mile = (feet / 5280);
                mm = (inch * 25.4);
                cm = (mm / 10);
                meter = (cm / 100);
                km = (meter / 1000);
            }
            // tgSelectUnit 3rd choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(2)) {
                // Dividing by 25.4 and then multiplying back makes mm equal the input up to
                // floating-point rounding, which the two-decimal format hides.
                inch = (length / 25.4);
                feet = (inch / 12);
                yard = (inch / 36);
                mile = (feet / 5280);
                mm = (inch * 25.4);
                cm = (mm / 10);
                meter = (cm / 100);
                km = (meter / 1000);
            }
            // tgSelectUnit 4th choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(3)) {
                // An input of 1 gives inch of about 39.37, mm 1000, meter 1 and km 0.001, which
                // shows as "0.00".
                inch = (length / 2.54e-2);
                feet = (inch / 12);
                yard = (inch / 36);
                mile = (feet / 5280);
                mm = (inch * 25.4);
                cm = (mm / 10);
                meter = (cm / 100);
                km = (meter / 1000);
            }
            // tgSelectUnit 5th choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(4)) {
                inch = (length * 12);
                // feet is set to the input rather than to inch / 12, and both give the same value;
                // for example, 3 gives inch 36 and yard 1.
                feet = length;
                yard = (inch / 36);
                mile = (feet / 5280);
                mm = (inch * 25.4);
                cm = (mm / 10);
                meter = (cm / 100);
                km = (meter / 1000);
            }
            // tgSelectUnit 6th choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(5)) {
                // An input of 1 gives feet 5280, yard 1760, mile 1, meter 1609.344 and km
                // 1.609344, shown as "1.61".
                inch = (length * 63360);
                feet = (inch / 12);
                yard = (inch / 36);
                mile = (feet / 5280);
                mm = (inch * 25.4);
                cm = (mm / 10);
                meter = (cm / 100);
                km = (meter / 1000);
            }
            // tgSelectUnit 7th choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(6)) {
                // Dividing by 2.54 makes cm come back equal to the input.
                inch = (length / 2.54);
                feet = (inch / 12);
                yard = (inch / 36);
                mile = (feet / 5280);
                mm = (inch * 25.4);
                cm = (mm / 10);
                meter = (cm / 100);
                km = (meter / 1000);
            }
            // tgSelectUnit 8th choice
            else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(7)) {
                // Dividing by 2.54e-5 makes km come back equal to the input.
                inch = (length / 2.54e-5);
                feet = (inch / 12);
                yard = (inch / 36);
                mile = (feet / 5280);
                mm = (inch * 25.4);
                cm = (mm / 10);
                meter = (cm / 100);
                km = (meter / 1000);
            }
            // Displays values formatted to two decimal places on to the UI
            tfIn.setText(decimalFormat.format(inch));
            tfFt.setText(decimalFormat.format(feet));
            tfYd.setText(decimalFormat.format(yard));
            tfMi.setText(decimalFormat.format(mile));
            tfMm.setText(decimalFormat.format(mm));
            tfCm.setText(decimalFormat.format(cm));
            tfM.setText(decimalFormat.format(meter));
            tfKm.setText(decimalFormat.format(km));
            // Each caret move is queued on the FX thread with Platform.runLater and runs after
            // this handler returns; all eight fields use index 23.
            int caret = 23;
            Platform.runLater(() -> {
                tfIn.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfFt.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfYd.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfMi.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfMm.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfCm.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfM.positionCaret(caret);
            });
            Platform.runLater(() -> {
                tfKm.positionCaret(caret);
            });
        }
    }

    // resets the relevant UI elements
    @FXML
    public void btnCleanResetHandler(ActionEvent actionEvent) {
        // Clearing leaves empty text, which REGEX_DECIMAL accepts, so the listener lets it stand.
        tgSelectUnit.selectToggle(tgSelectUnit.getToggles().get(0));
        tfLengthQuantity.clear();
        tfIn.clear();
        tfFt.clear();
        tfYd.clear();
        tfMi.clear();
        tfMm.clear();
        tfCm.clear();
        tfM.clear();
        tfKm.clear();
    }

    // defines the alert dialogs
    private Alert showAlertDialog(String content) {
        // The caller shows the returned alert with show(); a null header removes the header area,
        // leaving the title and the message.
        Alert alert = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
        alert.setTitle("Number Needed");
        alert.setHeaderText(null);
        alert.setContentText(content);
        return alert;
    }

}
