/*
 * Declares a controller class whose only method, initialize, has an empty body and keeps no state.
 */
package com.lanbevia.fxml;

public class GasLawsController {

	public void initialize() {
	}

}
