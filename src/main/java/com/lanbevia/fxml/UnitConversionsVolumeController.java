/*
 * Converts a typed volume into six units on a JavaFX form. The initialize hook limits the quantity
 * field to unsigned decimal text. The calculate handler parses that text, picks conversion factors
 * by the position of the selected toggle and writes formatted results into six output fields. The
 * reset handler selects the first toggle again and empties the outputs, so the toggle order in the
 * group must follow the order of the unit branches.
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

public class UnitConversionsVolumeController {

	@FXML
	TextField tfVolumeQuantity;
	@FXML
	ToggleGroup tgSelectUnit;
	@FXML
	TextField tfIn3;
	@FXML
	TextField tfFt3;
	@FXML
	TextField tfGal;
	@FXML
	TextField tfCc;
	@FXML
	TextField tfM3;
	@FXML
	TextField tfL;
	
	/**
	 * Groups digits by three and shows exactly two decimals, so 1234.5 becomes 1,234.50 and a tiny
	 * result such as 0.0004 shows as 0.00.
	 */
	private DecimalFormat decimalFormat = new DecimalFormat(",##0.00");

	public void initialize() {
		
		// Any edit that leaves something other than digits with at most one dot (a minus sign, a
		// letter, a second dot) is undone by restoring the old text, so parsing only ever sees
		// forms like 12, 12. or .5.
		tfVolumeQuantity.textProperty().addListener((observable, oldValue, newValue) -> {
			if (!newValue.matches("\\d*(\\.\\d*)?")) {
				tfVolumeQuantity.setText(oldValue);
			}
		});
		
	}
	
	@FXML
	public void btnRunCalculateHandler(ActionEvent actionEvent) {
		// Empty text and a lone dot pass the input filter, so they are stopped here before parsing.
		if (tfVolumeQuantity.getText().matches("\\.?")) {
			showAlertDialog("Please enter Volume Number").show();
		} else {
			double vol = Double.parseDouble(tfVolumeQuantity.getText());
			
			// If no toggle is selected, none of the branches below match, these zeros stay and
			// every output shows 0.00.
			double in3=0, ft3=0, cc=0, m3=0, gallon=0, liter=0;
			
			// Each branch copies the input into its own unit and scales it by fixed factors; for
			// example, 2 ft^3 in the index 3 branch gives 3,456.00 in^3 and 56,634.00 cc.
			if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(0)) {
				// in^3.
				in3=vol;
				ft3=vol*(1d/1728d);
				cc=vol*16.387d;
				m3=vol*(1d/61023d);
				gallon=vol*(1d/231d);
				liter=vol*(1d/61.023d);
			}
			else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(1)) {
				// cc.
				in3=vol*(1d/16.387d);
				ft3=vol*(1d/28317d);
				cc=vol;
				m3=vol*(1d/1000000d);
				gallon=vol*(1d/3785.4d);
				liter=vol*(1d/1000d);
			}
			else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(2)) {
				// Gallon (US).
				in3=vol*231d;
				ft3=vol*(0.1337d);
				cc=vol*(3785.4d);
				m3=vol*(1d/264.2d);
				gallon=vol;
				liter=vol*(3.785d);
			}
			else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(3)) {
				// ft^3.
				in3=vol*(1728d);
				ft3=vol;
				cc=vol*(28317d);
				m3=vol*(1d/35.31d);
				gallon=vol*(7.481d);
				liter=vol*(28.317d);
			}
			else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(4)) {
				// m^3.
				in3=vol*(61023d);
				ft3=vol*(35.31d);
				cc=vol*(1000000d);
				m3=vol;
				gallon=vol*(264.2d);
				liter=vol*(1000d);
			}
			else if(tgSelectUnit.getSelectedToggle()==tgSelectUnit.getToggles().get(5)) {
				// Liter.
				in3=vol*(61.023d);
				ft3=vol*(0.03531d);
				cc=vol*(1000f);
				m3=vol*(0.001d);
				gallon=vol*(1/3.785d);
				liter=vol;
			}
			
			tfIn3.setText(decimalFormat.format(in3));
			tfFt3.setText(decimalFormat.format(ft3));
			tfGal.setText(decimalFormat.format(gallon));
			tfCc.setText(decimalFormat.format(cc));
			tfM3.setText(decimalFormat.format(m3));
			tfL.setText(decimalFormat.format(liter));
			
			// Each caret move is queued with runLater, so it runs on the FX thread after this
			// handler returns and the new texts are in place.
			int caret = 23;
			Platform.runLater(() -> tfIn3.positionCaret(caret));
			Platform.runLater(() -> tfFt3.positionCaret(caret));
			Platform.runLater(() -> tfGal.positionCaret(caret));
			Platform.runLater(() -> tfCc.positionCaret(caret));
			Platform.runLater(() -> tfM3.positionCaret(caret));
			Platform.runLater(() -> tfL.positionCaret(caret));
		}

	}
	
	@FXML
	public void btnCleanResetHandler(ActionEvent actionEvent) {
		// The quantity field keeps its text, so pressing calculate again reuses the old input with
		// the first unit.
		tgSelectUnit.selectToggle(tgSelectUnit.getToggles().get(0));
		tfIn3.clear();
		tfFt3.clear();
		tfGal.clear();
		tfCc.clear();
		tfM3.clear();
		tfL.clear();
	}

	// Alert Dialog
	private Alert showAlertDialog(String content) {
		Alert alert = new Alert(Alert.AlertType.WARNING, "", ButtonType.OK);
		alert.setTitle("Number Needed");
		alert.setHeaderText(null);
		alert.setContentText(content);
		return alert;
	}
	
	private static final String REGEX_DECIMAL = "\\d*(\\.\\d*)?";
	
}
