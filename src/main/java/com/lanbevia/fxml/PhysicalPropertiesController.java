/*
 * Controller whose initialize hook does nothing, leaving the loaded view unchanged.
 */
package com.lanbevia.fxml;

public class PhysicalPropertiesController {

	public void initialize() {
	}
}
