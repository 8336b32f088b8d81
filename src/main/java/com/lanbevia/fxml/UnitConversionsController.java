/*
 * Declares a class with no fields and one public initialize method that does nothing when called.
 */
package com.lanbevia.fxml;

public class UnitConversionsController {

  public void initialize() {
  }

}
