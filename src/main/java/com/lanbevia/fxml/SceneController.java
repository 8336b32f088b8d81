/*
 * Runs the main window: it fills two reusable dialogs when the view loads, shows them from menu
 * handlers, and opens the desktop mail client or web browser on background threads. initialize
 * must run before either dialog is shown, since it sets their text. That text includes the current
 * year, read once at that point. The label lbMail works as a mail link: its text becomes the
 * mailto address, and hovering over it gives a hand cursor. Tab changes are only logged to
 * standard error.
 */
package com.lanbevia.fxml;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Calendar;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.scene.Cursor;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Label;
import javafx.scene.control.TabPane;

public class SceneController {

    private static final String SOFTWARE_VERSION = "1.0.0";
    private static final String DISCLAIMER = "Industrial Gases Desktop software should be used for estimation and support purposes only.  This software should not be solely relied upon for design and construction purposes.  Northwind Supply makes no claims, representations or warrants regarding accuracy, use or applications of this software.  Users are advised to verify any software results with other resources for confirmation and in keeping with good and standard industry practices. LIMITATION OF WARRANTIES AND LIABILITY: THE PRODUCT IS PROVIDED ON AN AS IS BASIS, WITHOUT ANY  WARRANTIES OR CONDITIONS, EXPRESS OR IMPLIED, INCLUDING, BUT NOT LIMITED TO, ANY IMPLIED WARRANTY OF MERCHANTABILITY OR FITNESS FOR A PARTICULAR PURPOSE, OR ANY WARRANTY ARISING BY LAW, STATUTE, USAGE OF TRADE, OR COURSE OF DEALING. YOU ASSUME ALL RESPONSIBILITY AND RISK FOR THE USE OF THIS PRODUCT AND NORTHWIND SUPPLY DISCLAIMS ALL LIABILITY FOR ANY LOSS, INJURY OR DAMAGE RESULTING FROM USE OF THIS PRODUCT, WHETHER DIRECT OR INDIRECT, AND WHETHER OR NOT NORTHWIND SUPPLY HAS BEEN ADVISED OF OR HAS KNOWLEDGE OF THE POSSIBILITY OF SUCH LOSS, INJURY OR DAMAGE. IN NO EVENT SHALL NORTHWIND SUPPLY HAVE ANY LIABILITY TO YOU OR ANY OTHER PERSON OR ENTITY FOR ANY COMPENSATORY, INDIRECT, INCIDENTAL, SPECIAL, CONSEQUENTIAL OR EXEMPLARY DAMAGES WHATSOEVER, INCLUDING, BUT NOT LIMITED TO, LOSS OF REVENUE OR PROFIT, LOST OR DAMAGED DATA OR OTHER COMMERCIAL OR ECONOMIC LOSS, EVEN IF WE HAVE BEEN ADVISED OF THE POSSIBILITY OF SUCH DAMAGES, OR THEY ARE FORESEEABLE.  WE ARE ALSO NOT RESPONSIBLE FOR CLAIMS BY A THIRD PARTY. OUR MAXIMUM AGGREGATE LIABILITY TO YOU SHALL NOT EXCEED THE AMOUNT PAID BY YOU FOR THE PRODUCT. THE LIMITATIONS IN THIS SECTION SHALL APPLY WHETHER OR NOT THE ALLEGED BREACH OR DEFAULT IS A BREACH OF A FUNDAMENTAL CONDITION OR TERM OR A FUNDAMENTAL BREACH.";
    private static final String SOFTWARE_VERSION_PLACE_HOLDER = "Northwind Supply Version %s, \nCopyright 1993-%s \u00A9 Northwind Supply, All Rights Reserved"; // copywrite symbol : \u00A9
    private static final String URL_CONTACT = "https://www.northwind-supply.example/";

    @FXML Label lbMail;
    @FXML TabPane mainTabPane;

    /**
     * AlertType.NONE adds no buttons of its own, so ButtonType.OK is passed to give the dialog a
     * way to close. The empty text is replaced in initialize.
     */
    private Alert alertDisclaimer = new Alert(Alert.AlertType.NONE, "", ButtonType.OK);
    private Alert alertSoftwareVersion = new Alert(Alert.AlertType.NONE, "", ButtonType.OK);

    public void initialize() {
        alertDisclaimer.setTitle("Disclaimer");
        alertDisclaimer.setHeaderText(null);
        alertDisclaimer.setContentText(DISCLAIMER);

        // The year is read only once, so a window left open into a new year keeps showing the old
        // one until the view is loaded again.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        alertSoftwareVersion.setTitle("Software Version");
        alertSoftwareVersion.setHeaderText(null);
        alertSoftwareVersion.setContentText(String.format(SOFTWARE_VERSION_PLACE_HOLDER,SOFTWARE_VERSION,year));

        // Handle tab changed
        mainTabPane.getSelectionModel().selectedItemProperty()
                .addListener((observable, oldTab, newTab) -> {
                    // Only logs the change; oldTab can be null when no tab was selected before.
                    System.err.println("changed " + observable + " " + oldTab + " " + newTab);
                });
    }

    @FXML
    public void lbEmailMousePressed() {
        // Desktop runs off the FX thread: on Linux it waits for the GTK lock that the FX thread
        // holds while it dispatches this event.
        new Thread(() -> {
            Desktop desktop = Desktop.getDesktop();
            // On a platform without the mail action, a press does nothing and the user gets no
            // message.
            if(desktop.isSupported(Desktop.Action.MAIL)) {
                try {
                    // The address is the label's current text after "mailto:". Text the URI parser
                    // rejects, such as text containing spaces, raises URISyntaxException, which is
                    // only printed.
                    URI mailtoUri = new URI("mailto:" + lbMail.getText());
                    desktop.mail(mailtoUri);
                } catch (URISyntaxException | IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @FXML
    public void lbMailMouseEntered() {
        // A node's cursor applies whenever the pointer is over that node, so setting it again on
        // every entry has no further effect.
        lbMail.setCursor(Cursor.HAND);
    }

    @FXML
    public void menuExitHandler() {
        // Ends the JavaFX runtime the standard way rather than exiting the JVM directly.
        Platform.exit();
    }

    @FXML
    public void menuDisclaimerHandler() {
        // The same Alert instance is reused each time; show() returns at once without waiting for
        // OK.
        alertDisclaimer.show();
    }

    @FXML
    public void menuContactMESAHandler() {
        // Off the FX thread, as in lbEmailMousePressed.
        new Thread(() -> {
            try {
                // Errors are only printed to standard error; the user sees no message.
                Desktop.getDesktop().browse(new URI(URL_CONTACT));
            } catch (IOException | URISyntaxException e) {
                e.printStackTrace();
            }
        }).start();
    }

    @FXML
    public void menuSoftwareVersionHandler() {
        alertSoftwareVersion.show();
    }
    
}
