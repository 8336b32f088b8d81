/*
 * Loads the FXML layout, applies the stylesheet, title and icon, sets a minimum window size and
 * shows the stage, then logs every later width or height change to standard output.
 */
package com.lanbevia;

import java.io.IOException;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.stage.Stage;

public class MainApp extends Application {
    public static void main(String[] args) {
        launch(args);
    }

    @Override
    public void start(Stage primaryStage) {
        Parent root;
        try {
            root = FXMLLoader.load(getClass().getResource("fxml/scene.fxml"));
        } catch (IOException e) {
            e.printStackTrace();
            // If loading fails, the stack trace is printed and no stage is shown.
            return;
        }

        int screenWidth = 1040;
        int screenHeight = 835;
        // The scene gets 1027 by 799.5 while the stage minimum is the full 1040 by 835, since
        // stage size includes the window decorations.
        Scene scene = new Scene(root,screenWidth - 13,  screenHeight - 35.5);
        scene.getStylesheets().add(getClass().getResource("css/styles.css").toExternalForm());

        primaryStage.setTitle("Contoso Desktop Software");
        primaryStage.getIcons().add(new Image(getClass().getResourceAsStream("images/icon.png")));
        primaryStage.setMinWidth(screenWidth);
        primaryStage.setMinHeight(screenHeight);
        primaryStage.setScene(scene);
        primaryStage.show();

        //Print the stage size whenever it changes
        primaryStage.widthProperty().addListener((obs, oldVal, newVal) ->
                System.out.println("###### Width: " + newVal)
        );
        primaryStage.heightProperty().addListener((obs, oldVal, newVal) ->
                System.out.println("###### Height: " + newVal)
        );
    }
}
