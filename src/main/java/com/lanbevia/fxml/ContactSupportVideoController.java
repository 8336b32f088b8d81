package com.lanbevia.fxml;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.Cursor;
import javafx.scene.control.Button;

/**
 * Opens fixed pages in the system browser through java.awt.Desktop.
 */
public class ContactSupportVideoController {
    private static final String URL_CONTACT = "https://www.vendor.example/";
    private static final String URL_VIDEO = "https://www.vendor.example/";

    @FXML Button btnContact;
    @FXML Button btnSupportVideo;

    @FXML
    public void contactButtonHandler(ActionEvent actionEvent) {
        // Desktop runs off the FX thread: on Linux it waits for the GTK lock that the FX thread
        // holds while it dispatches this event.
        new Thread(() -> {
            try {
                Desktop.getDesktop().browse(new URI(URL_CONTACT));
            } catch (IOException | URISyntaxException e) {
                // Failures are only printed; the user gets no feedback.
                e.printStackTrace();
            }
        }).start();
    }

    @FXML
    public void supportVideoButtonHandler(ActionEvent actionEvent) {
        // Off the FX thread, as in contactButtonHandler.
        new Thread(() -> {
            try {
                Desktop.getDesktop().browse(new URI(URL_VIDEO));
            } catch (IOException | URISyntaxException e) {
                e.printStackTrace();
            }
        }).start();
    }

    @FXML
    public void btnContactMouseEntered() {
        // A node's cursor applies only while the pointer is over it, so no reset on exit is
        // needed.
        btnContact.setCursor(Cursor.HAND);
    }

    @FXML
    public void btnSupportVideoMouseEntered() {
        btnSupportVideo.setCursor(Cursor.HAND);
    }
}
