/*
 * Converts a non-negative speed in one of six units, chosen in tgSelectUnit, into all six. Every
 * branch first turns the input into fps and then derives fpm, mph, kts, mps and kmh from it by the
 * same chain, so only each branch's first line differs. initialize restricts the input to digits
 * and one dot; the Run handler turns away empty or lone-dot text, then parses, converts, formats
 * to two decimals and queues caret moves. The Clear handler empties the fields and reselects the
 * first toggle.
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

public class UnitConversionsVelocityController {

    /**
     * Digits with an optional dot and fraction; the empty string and a lone dot match, a sign or
     * exponent never does.
     */
    private static final String REGEX_DECIMAL="\\d*(\\.\\d*)?";

    @FXML
    TextField tfVelocityQuantity;
    @FXML
    ToggleGroup tgSelectUnit;
    @FXML
    TextField tfFps;
    @FXML
    TextField tfFpm;
    @FXML
    TextField tfMph;
    @FXML
    TextField tfKts;
    @FXML
    TextField tfMps;
    @FXML
    TextField tfKmh;

    /**
     * Thousands grouping and exactly two decimals, rounding half-even, so 10.972645 shows as
     * 10.97.
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",##0.00");

    public void initialize() {
        // Use of regular expression to allow users to only enter
        // decimal values into the text field Quantity.

        tfVelocityQuantity.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!newValue.matches(REGEX_DECIMAL)) {
                // The revert fires the listener again with the old value, which already matched,
                // so it does not loop.
                tfVelocityQuantity.setText(oldValue);
            }
        });
    }

    @FXML
    public void btnRunCalculateHandler(ActionEvent actionEvent) {
        // Only an empty field or a lone dot is stopped before parsing, since the listener admits
        // nothing but digits and one dot.
        if (tfVelocityQuantity.getText().matches("\\.?")) {
            showAlertDialog("Please enter Velocity Number").show();
        } else {
            double velocity = Double.parseDouble(tfVelocityQuantity.getText());
            // Zero defaults stay in place when no toggle is selected, and every output then shows
            // 0.00.
            double fps = 0;
            double fpm = 0;
            double mph = 0;
            double kts = 0;
            double mps = 0;
            double kmh = 0;

            // Conversion calculations for each unit based on user selected
            // unit to be converted from

            if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(0)) {
                // With 10 entered here the fields read 10.00, 600.00, 6.82, 5.92, 3.05 and 10.97.
                fps = velocity;
                fpm = fps * 60;
                // mph comes from fpm and kts from mph, so the lines of the chain must keep this
                // order, while mps and kmh depend only on fps.
                mph = fpm * 60 * .000189393939393939;
                kts = mph * .868809730668983;
                mps = fps * .304785126485827;
                // kmh scales mps by 0.001 and then by 3600: mps 3.04785 gives 10.972645.
                kmh = (mps * .001) * 3600;
            } else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(1)) {
                // The input reaches fps through 5280 and 0.000277777777777778: 60 gives 88 fps,
                // and the shared chain turns that back into mph 60.00.
                fps = velocity * 5280 * .000277777777777778;
                fpm = fps * 60;
                mph = fpm * 60 * .000189393939393939;
                kts = mph * .868809730668983;
                mps = fps * .304785126485827;
                kmh = (mps * .001) * 3600;
            } else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(2)) {
                fps = velocity * 3.281;
                fpm = fps * 60;
                mph = fpm * 60 * .000189393939393939;
                kts = mph * .868809730668983;
                mps = fps * .304785126485827;
                kmh = (mps * .001) * 3600;
            }  else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(3)) {
                // Dividing by 60 gives fps, so fpm on the next line equals the input again: 120
                // gives fps 2 and fpm 120.
                fps = velocity * (1.0/ 60);
                fpm = fps * 60;
                mph = fpm * 60 * .000189393939393939;
                kts = mph * .868809730668983;
                mps = fps * .304785126485827;
                kmh = (mps * .001) * 3600;
            } else if (tgSelectUnit.getSelectedToggle() == tgSelectUnit.getToggles().get(4)) {
                fps = velocity * 1.151 * 5280 * .000277777777777778;
                fpm = fps * 60;
                mph = fpm * 60 * .000189393939393939;
                kts = mph * .868809730668983;
                mps = fps * .304785126485827;
                kmh = (mps * .001) * 3600;
            } else if (tgSelectUnit.getSelectedToggle()  == tgSelectUnit.getToggles().get(5)) {
                fps = velocity * 1000 * 3.281 * .000277777777777778;
                fpm = fps * 60;
                mph = fpm * 60 * .000189393939393939;
                kts = mph * .868809730668983;
                mps = fps * .304785126485827;
                kmh = (mps * .001) * 3600;
            }

            // Format and Print values to the text box.

            tfFps.setText(decimalFormat.format(fps));
            tfFpm.setText(decimalFormat.format(fpm));
            tfMph.setText(decimalFormat.format(mph));
            tfKts.setText(decimalFormat.format(kts));
            tfMps.setText(decimalFormat.format(mps));
            tfKmh.setText(decimalFormat.format(kmh));

            // Text placement and adjustment for text string alignment.

            final int caret = 23;
            // Each caret move is queued to run on the JavaFX thread after this handler returns,
            // and only on the path that wrote new results.
            Platform.runLater(() -> tfFps.positionCaret(caret));
            Platform.runLater(() -> tfFpm.positionCaret(caret));
            Platform.runLater(() -> tfMph.positionCaret(caret));
            Platform.runLater(() -> tfKts.positionCaret(caret));
            Platform.runLater(() -> tfMps.positionCaret(caret));
            Platform.runLater(() -> tfKmh.positionCaret(caret));
        }
    }

    // Method to clear all text field and selection toggle box on clicking 'Clear' button.

    @FXML
    public void btnCleanResetHandler(ActionEvent actionEvent) {
        // Selecting index 0 rather than clearing the group keeps a unit chosen after a reset; it
        // needs the group to hold at least one toggle.
        tgSelectUnit.selectToggle(tgSelectUnit.getToggles().get(0));
        tfVelocityQuantity.clear();
        tfFps.clear();
        tfFpm.clear();
        tfMph.clear();
        tfKts.clear();
        tfMps.clear();
        tfKmh.clear();
    }

    // Method for Error alert pop up on if no number is entered in Velocity Quantity field when user clicks 'Run' button.

    private Alert showAlertDialog(String content) {
        // The empty message is replaced below and setHeaderText(null) drops the header area; the
        // caller's show() returns without waiting for OK.
        Alert alert = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
        alert.setTitle("Number Needed");
        alert.setHeaderText(null);
        alert.setContentText(content);
        return alert;
    }
}
