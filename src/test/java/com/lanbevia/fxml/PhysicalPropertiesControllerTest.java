/*
 * Checks one row of the physical properties view, read straight from its FXML with no controller.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.lanbevia.MainApp;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.control.Label;
import org.junit.jupiter.api.Test;

class PhysicalPropertiesControllerTest extends FxTest {

    @Test
    void showsNitrogensDensitiesInOneRow() {
        Parent root = fx(() -> FXMLLoader.load(MainApp.class.getResource("fxml/physicalProperties.fxml")));
        // The cast assumes every direct child of the root is a Label, laid out row by row so that
        // a gas name is followed by its four values.
        List<String> texts = root.getChildrenUnmodifiable().stream().map(n -> ((Label) n).getText()).toList();
        int row = texts.indexOf("Nitrogen");
        assertEquals(List.of("Nitrogen", "0.07245", "1.2506", "6.745", "0.8082"), texts.subList(row, row + 5));
    }
}
