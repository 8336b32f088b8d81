package com.lanbevia.fxml;

import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.VBox;

/**
 * Switches the panel between the US customary and SI metric views. Exactly one unit set is shown
 * at a time.
 */
public class LiquidStorageController {
	private final String SELECTED_BUTTON_STYLE = "-fx-border-color: blue;";
	private final String UN_SELECTED_BUTTON_STYLE = "-fx-border-color: transparent;";

	@FXML Label lbCustomaryUnits, lbSIMetricUnits;
	@FXML Button btnUSCustomary, btnSIMetric;
	@FXML VBox unitUSCustomaryLabelContainer, unitSIMetricLabelContainer;
	@FXML VBox unitUSCustomaryValueContainer, unitSIMetricValueContainer;
	
	/**
	 * Only the button borders are set here, so the visibility of labels and containers in the FXML
	 * must match the US selection.
	 */
	public void initialize() {

		// Select button by default.
		btnUSCustomary.setStyle(SELECTED_BUTTON_STYLE);
		btnSIMetric.setStyle(UN_SELECTED_BUTTON_STYLE);
		
		// Each handler sets every label, container and border, so the result does not depend on
		// the previous state.
		btnUSCustomary.setOnAction(e -> {
			// Set text labels
			lbCustomaryUnits.setVisible(true);
			lbSIMetricUnits.setVisible(false);
			
			// Set Button Style
			btnUSCustomary.setStyle(SELECTED_BUTTON_STYLE);
			
			// Set Values display
			unitUSCustomaryLabelContainer.setVisible(true);
			unitUSCustomaryValueContainer.setVisible(true);	
			
			// Set Button Style
			btnSIMetric.setStyle(UN_SELECTED_BUTTON_STYLE);
			
			// Set Values display
			unitSIMetricLabelContainer.setVisible(false);
			unitSIMetricValueContainer.setVisible(false);
		});
		
		btnSIMetric.setOnAction(e -> {
			// Set text labels
			lbCustomaryUnits.setVisible(false);
			lbSIMetricUnits.setVisible(true);
			
			// Set Button Style
			btnUSCustomary.setStyle(UN_SELECTED_BUTTON_STYLE);
			
			// Set Values display
			unitUSCustomaryLabelContainer.setVisible(false);
			unitUSCustomaryValueContainer.setVisible(false);
			
			// Set Button Style
			btnSIMetric.setStyle(SELECTED_BUTTON_STYLE);
			
			// Set Values display
			unitSIMetricLabelContainer.setVisible(true);
			unitSIMetricValueContainer.setVisible(true);
		});
	}
}
