package com.lanbevia.fxml;

import java.text.DecimalFormat;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Slider;
import javafx.scene.control.TextField;

/**
 * Converts an impurity level in ppb or ppm into percent purity. Whichever slider moved last owns
 * the result, because its listener clears the other text field.
 */
public class PurityEquivalentsController {
    @FXML
    Slider        sliderPpb;
    @FXML
    TextField     tfPpb;
    @FXML
    Slider        sliderPpm;
    @FXML
    TextField     tfPpm;
    @FXML
    TextField     tfGasPurityPercent;


    // declare values
    private DecimalFormat decimalFormatNoDecimal = new DecimalFormat(",##0");
    private DecimalFormat decimalFormat          = new DecimalFormat(",##0.000000000");

    public void initialize() {

        // ppb
        sliderPpb.valueProperty().addListener((observable, oldValue, newValue) -> {
            // update text field
            String strPpb = String.valueOf(newValue.intValue());
            // This plain integer text is replaced by the formatted text below; only the parsed
            // value is used.
            tfPpb.setText(strPpb);

            // convert to double
            double ppb = Double.parseDouble(strPpb);

            // format with commas
            tfPpb.setText(decimalFormatNoDecimal.format(ppb) + " ppb's");

            // now calculate and display gas purity based on ppb input
            double purity = (100.0 - (ppb/1000000000)*100.0);
            // E.g. 5,000 ppb gives 100 − 0.0005 = 99.9995, shown as "99.999500000 %". Nine
            // decimals are enough to show a single ppb (0.0000001 %).
            tfGasPurityPercent.setText(decimalFormat.format(purity) + " %");

            // clear ppm text field
            tfPpm.clear();

        });

        // ppm
        sliderPpm.valueProperty().addListener((observable, oldValue, newValue) -> {
            // update text field
            String strPpm = String.valueOf(newValue.intValue());
            tfPpm.setText(strPpm);

            // convert to double
            double ppm = Double.parseDouble(strPpm);

            // format with commas
            tfPpm.setText(decimalFormatNoDecimal.format(ppm) + " ppm's");

            // calculate and display gas purity based on ppm input
            double purity = (100.0 - (ppm/1000000)*100.0);
            // E.g. 250 ppm gives 100 − 0.025 = 99.975 %.
            tfGasPurityPercent.setText(decimalFormat.format(purity) + " %");

            // clear ppb text field
            tfPpb.clear();
        });
    }

    /**
     * The sliders keep their positions, so results return only once a slider value changes.
     */
    @FXML
    public void btnCleanResetHandler(ActionEvent actionEvent) {
        // clear text fields
        tfPpb.clear();
        tfPpm.clear();
        tfGasPurityPercent.clear();
    }
}
