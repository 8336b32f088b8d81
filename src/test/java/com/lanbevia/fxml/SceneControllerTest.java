/*
 * Checks the main window loaded from its FXML: its tab list and mail label, the notes its menu
 * items show, and the pages its links open. Opening is confirmed through a log file whose path
 * comes from the environment. The test clears that file, fires the control, then polls until the
 * expected URI appears as a line.
 */
package com.lanbevia.fxml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Year;
import java.util.List;

import com.lanbevia.MainApp;

import javafx.event.Event;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.Tab;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import org.junit.jupiter.api.Test;

class SceneControllerTest extends FxTest {

    private final FXMLLoader loader = new FXMLLoader(MainApp.class.getResource("fxml/scene.fxml"));
    private final Parent root = fx(loader::load);
    /**
     * This is read after the root field's initialiser has run the load, since fields initialise in
     * textual order; each test gets its own window.
     */
    private final SceneController controller = loader.getController();

    /**
     * Searches the items of every menu in the top bar and takes the first match by text, throwing
     * if none matches.
     */
    private MenuItem menuItem(String text) {
        return ((MenuBar) ((BorderPane) root).getTop()).getMenus().stream()
                .flatMap(menu -> menu.getItems().stream())
                .filter(item -> item.getText().equals(text)).findFirst().orElseThrow();
    }

    private static Path log() throws IOException {
        String log = System.getenv("DESKTOP_STANDIN_LOG");
        assertTrue(log != null, "run under stubs/desktop/run.sh");
        // Deleting the old log keeps a URI opened by an earlier test from satisfying this one.
        Files.deleteIfExists(Path.of(log));
        return Path.of(log);
    }

    /** Waits, bounded, for URI to stand in the desktop stand-in's log. */
    private static void assertOpened(Path log, String uri) throws Exception {
        // 100 tries 100 ms apart give about ten seconds for the URI to appear, then the test fails
        // with the log's contents.
        for (int i = 0; i < 100; i++) {
            if (Files.exists(log) && Files.readAllLines(log).contains(uri)) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError(uri + " not opened; log: " + (Files.exists(log) ? Files.readString(log) : "none"));
    }

    @Test
    void loadsTheMainWindowWithItsTabsAndMail() {
        List<String> tabs = controller.mainTabPane.getTabs().stream().map(Tab::getText).toList();
        assertEquals(List.of("Gas Conversions", "Pricing Conversions", "Unit Conversions", "Gas Laws",
                "Gaseous Storage", "Liquid Storage", "Purity Equivalents", "Physical Properties",
                "Contact & Support Video"), tabs);
        // The local part may hold no whitespace or @, and the domain is fixed in the pattern.
        assertTrue(controller.lbMail.getText().matches("[^\\s@]+@northwind-supply\\.example"));
    }

    @Test
    void disclaimerShowsItsText() {
        run(() -> menuItem("Disclaimer").fire());
        assertTrue(dialogText().startsWith("Disclaimer: Industrial Gases Desktop software should be used for estimation"));
    }

    @Test
    void softwareVersionShowsVersionAndYear() {
        run(() -> menuItem("Software Version").fire());
        assertEquals("Software Version: Northwind Supply Version 1.0.0, \nCopyright 1993-" + Year.now()
                + " \u00A9 Northwind Supply, All Rights Reserved", dialogText());
    }

    @Test
    void contactMenuOpensTheContactPage() throws Exception {
        Path log = log();
        run(() -> menuItem("Contact").fire());
        assertOpened(log, "https://www.northwind-supply.example/");
    }

    @Test
    void mailLabelOpensTheMailClient() throws Exception {
        Path log = log();
        // A primary-button press with a click count of 1, fired straight at the label, stands for
        // the user's click.
        run(() -> Event.fireEvent(controller.lbMail, new MouseEvent(MouseEvent.MOUSE_PRESSED, 0, 0, 0, 0,
                MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, false, false, false, null)));
        assertOpened(log, "mailto:" + controller.lbMail.getText());
    }

    @Test
    void contactButtonOpensTheContactPage() throws Exception {
        // Loaded on its own, outside the main window, so its controller is at hand.
        ContactSupportVideoController contact = load("contactSupportVideo.fxml");
        Path log = log();
        run(contact.btnContact::fire);
        assertOpened(log, "https://www.vendor.example/");
    }

    @Test
    void supportVideoButtonOpensTheVideoPage() throws Exception {
        ContactSupportVideoController contact = load("contactSupportVideo.fxml");
        Path log = log();
        run(contact.btnSupportVideo::fire);
        assertOpened(log, "https://www.vendor.example/");
    }
}
