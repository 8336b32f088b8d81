package com.lanbevia.fxml;

import java.text.DecimalFormat;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;

/**
 * Converts one temperature between Fahrenheit, Celsius, Rankine and Kelvin. The sign comes from a
 * separate toggle, because the input field admits no minus.
 */
public class UnitConversionsTemperatureController {

    private static final String REGEX_DECIMAL="\\d*(\\.\\d*)?";

    @FXML               // Variable for +/- temperature type value (vacuum/negative).
    ToggleGroup tgTempQuantity;

    @FXML
    ToggleGroup tgSelectUnit;
    @FXML
    TextField tfTempQuantity;
    @FXML
    TextField tfDegF;
    @FXML
    TextField tfDegR;
    @FXML
    TextField tfDegC;
    @FXML
    TextField tfDegK;

    private DecimalFormat decimalFormat = new DecimalFormat(",##0.00");

    /**
     * This method is called by the FXMLLoader when initialization is complete
     */
    public void initialize() {
        // Use of regular expression to allow users to only enter
        // decimal values into the text field Quantity.
        tfTempQuantity.textProperty().addListener((observable, oldValue, newValue) -> {
            // Full match only: digits with at most one dot, or empty. Restoring oldValue re-fires
            // the listener with matching text, so it does not loop.
            if (!newValue.matches(REGEX_DECIMAL)) {
                tfTempQuantity.setText(oldValue);
            }
        });
    }

    @FXML
    public void btnRunCalculateHandler(ActionEvent actionEvent) {
        if (tfTempQuantity.getText().matches("\\.?")) {
            showAlertDialog("Please enter Temperature Number").show();
        } else {
            double temperature = Double.parseDouble(tfTempQuantity.getText());
            // Index 1 of tgTempQuantity negates the value. This must happen before converting,
            // because the offsets make sign matter: 10 °C gives 50 °F, but -10 °C gives 14 °F.
            if (tgTempQuantity.getSelectedToggle() == tgTempQuantity.getToggles().get(1)) {
                temperature *= -1;
            }
            double fahren = 0;
            double rankine = 0;
            double celsius = 0;
            double kelvin = 0;

            // Conversion calculations for each unit based on user selected
            // unit to be converted from.

            if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(0)) {
                fahren = temperature;
                rankine = temperature + 459.67;
                // 5.0 / 9 keeps the factor floating point; 5 / 9 would be integer division and
                // yield 0.
                celsius = (temperature - 32) * (5.0 / 9);
                kelvin = (temperature + 459.67) * (5.0 / 9);
            } else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(1)) {
                fahren = (temperature * 1.8) + 32;
                rankine = (temperature + 273.15) * 1.8;
                celsius = temperature;
                kelvin = temperature + 273.15;
            } else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(2)) {
                fahren = temperature - 459.67;
                rankine = temperature;
                celsius = (temperature - 491.67) * (5.0 / 9);
                kelvin = temperature * (5.0 / 9);
            } else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(3)) {
                fahren = (temperature * 1.8) - 459.67;
                rankine = temperature * 1.8;
                celsius = temperature - 273.15;
                kelvin = temperature;
            }

            // Format and Print values to the text box.

            tfDegF.setText(decimalFormat.format(fahren));
            tfDegR.setText(decimalFormat.format(rankine));
            tfDegC.setText(decimalFormat.format(celsius));
            tfDegK.setText(decimalFormat.format(kelvin));

            // Text placement and adjustment for text string alignment.

            final int caret = 23;
            Platform.runLater(() -> tfDegF.positionCaret(caret));
            Platform.runLater(() -> tfDegR.positionCaret(caret));
            Platform.runLater(() -> tfDegC.positionCaret(caret));
            Platform.runLater(() -> tfDegK.positionCaret(caret));
        }
    }

    // Method to clear all text field and selection toggle box on clicking 'Clear' button.

    @FXML
    public void btnCleanResetHandler(ActionEvent actionEvent) {
        // Index 0 is the sign toggle that leaves the value unnegated.
        tgTempQuantity.selectToggle(tgTempQuantity.getToggles().get(0));
        tgSelectUnit.selectToggle(tgSelectUnit.getToggles().get(0));
        tfTempQuantity.clear();
        tfDegF.clear();
        tfDegR.clear();
        tfDegC.clear();
        tfDegK.clear();
    }


    // Method for Error alert pop up on if no number is entered in Temperature Quantity field when user clicks 'Run' button.

    private Alert showAlertDialog(String content) {
        Alert alert = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
        alert.setTitle("Number Needed");
        alert.setHeaderText(null);
        alert.setContentText(content);
        return alert;
    }
}
