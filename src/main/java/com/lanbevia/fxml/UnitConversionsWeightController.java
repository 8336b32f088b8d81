/*
 * Converts a typed weight into six units on a JavaFX form. The initialize hook lets only unsigned
 * decimal text into the quantity field. The calculate handler turns that text into a double, uses
 * the position of the selected toggle to choose a branch of factors, and fills six output fields
 * with grouped two-decimal text. Reset puts the toggle back on the first entry and clears the
 * outputs, so the toggle order in the group must follow the order of the branches.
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

public class UnitConversionsWeightController {

	@FXML
	TextField tfWeightQuantity;
	@FXML
	ToggleGroup tgSelectUnit;
	@FXML
	TextField tfOz;
	@FXML
	TextField tfLb;
	@FXML
	TextField tfTonUS;
	@FXML
	TextField tfG;
	@FXML
	TextField tfKg;
	@FXML
	TextField tfTonMet;
	
	/**
	 * Grouped with two fixed decimals: 1360.8 is shown as 1,360.80.
	 */
	private DecimalFormat decimalFormat = new DecimalFormat(",##0.00");
	
	public void initialize() {
		
		// A rejected edit is replaced by the previous text; that replacement passes the same
		// pattern, so the listener settles after one extra call.
		tfWeightQuantity.textProperty().addListener((observable, oldValue, newValue) -> {
			if (!newValue.matches("\\d*(\\.\\d*)?")) {
				tfWeightQuantity.setText(oldValue);
			}
		});
		
	}
	
	@FXML
	public void btnRunCalculateHandler(ActionEvent actionEvent) {
		// Empty text and a lone dot pass the input filter, so they are stopped here before parsing.
		if (tfWeightQuantity.getText().matches("\\.?")) {
			showAlertDialog("Please enter Weight Number").show();
		} else {
			double weight = Double.parseDouble(tfWeightQuantity.getText());
			
			// These zeros are what gets displayed, as 0.00, when no toggle is selected.
			double oz=0, lb=0, tonUS=0, g=0, kg=0, tonMet=0;
			
			// The f-suffixed factors in these branches are whole numbers or 1/16, all exactly
			// representable in float, so mixing them with double factors does not change any
			// result; for example, 3 lb in the index 3 branch gives 48.00 oz and 1,360.80 g.
			if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(0)) {
				// Ounce.
				oz=weight;
				lb=weight*(1f/16f);
				tonUS=weight*(1d/32000d);
				g=weight*(28.35d);
				kg=weight*(0.02835d);
				tonMet=weight*(1d/35280d);
			}
			else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(1)) {
				// Gram.
				oz=weight*(1d/28.35d);
				lb=weight*(1d/453.6d);
				tonUS=weight*(1d/907200d);
				g=weight;
				kg=weight*(1d/1000d);
				tonMet=weight*(1d/1000000d);
			}
			else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(2)) {
				// Ton (US).
				oz=weight*32000f;
				lb=weight*2000f;
				tonUS=weight;
				// 453600 times 2 gives 907200 grams per US ton, the same figure the gram branch
				// divides by.
				g=weight*453600f*2f;
				kg=weight*907.2d;
				tonMet=weight*0.9072d;
			}
			else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(3)) {
				// Pound.
				oz=weight*16f;
				lb=weight;
				tonUS=weight*(1d/2000d);
				g=weight*453.6d;
				kg=weight*(0.4536d);
				tonMet=weight*(1d/2205d);
			}
			else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(4)) {
				// Kilogram.
				oz=weight*35.28d;
				lb=weight*2.205d;
				tonUS=weight*(1d/907.2d);
				g=weight*1000f;
				kg=weight;
				tonMet=weight*(1d/1000d);
			}
			else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(5)) {
				// Tone (Metric).
				oz=weight*35280f;
				lb=weight*2205f;
				tonUS=weight*1.1025d;
				g=weight*1000000f;
				kg=weight*1000f;
				tonMet=weight;
			}
			
			tfOz.setText(decimalFormat.format(oz));
			tfG.setText(decimalFormat.format(g));
			tfTonUS.setText(decimalFormat.format(tonUS));
			tfLb.setText(decimalFormat.format(lb));
			tfKg.setText(decimalFormat.format(kg));
			tfTonMet.setText(decimalFormat.format(tonMet));
			
			// Each caret update is posted with runLater, so it runs after the handler ends and the
			// six texts above are already set; all six fields get the same index.
			int caret = 23;
			Platform.runLater(() -> tfOz.positionCaret(caret));
			Platform.runLater(() -> tfG.positionCaret(caret));
			Platform.runLater(() -> tfTonUS.positionCaret(caret));
			Platform.runLater(() -> tfLb.positionCaret(caret));
			Platform.runLater(() -> tfKg.positionCaret(caret));
			Platform.runLater(() -> tfTonMet.positionCaret(caret));
		}
		
	}
	
	@FXML
	public void btnCleanResetHandler(ActionEvent actionEvent) {
		// Only the unit choice and the results are reset; tfWeightQuantity keeps whatever was
		// typed.
		tgSelectUnit.selectToggle(tgSelectUnit.getToggles().get(0));
		tfOz.clear();
		tfG.clear();
		tfTonUS.clear();
		tfLb.clear();
		tfKg.clear();
		tfTonMet.clear();
	}
	
	// Alert Dialog
	private Alert showAlertDialog(String content) {
		// The dialog is built but not shown; the caller above uses show, which does not block the
		// handler.
		Alert alert = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
		alert.setTitle("Number Needed");
		alert.setHeaderText(null);
		alert.setContentText(content);
		return alert;
	}
	
	private static final String REGEX_DECIMAL = "\\d*(\\.\\d*)?";
	
}
