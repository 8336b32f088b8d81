package com.lanbevia.fxml;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import com.lanbevia.MainApp;

import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Labeled;
import javafx.scene.control.ToggleGroup;
import javafx.stage.Stage;
import javafx.stage.Window;
import org.junit.jupiter.api.BeforeAll;

/**
 * Base of the view tests: loads a view from the same resource MainApp loads, and runs code on the
 * FX thread, waiting for it.
 */
abstract class FxTest {

    @BeforeAll
    static void startFx() {
        try {
            Platform.startup(() -> { });
        } catch (IllegalStateException alreadyStarted) {
            // One toolkit serves every test class in the run.
        }
        Platform.setImplicitExit(false);
    }

    /** Loads fxml/NAME as MainApp does and returns its controller. */
    static <T> T load(String name) {
        return fx(() -> {
            FXMLLoader loader = new FXMLLoader(MainApp.class.getResource("fxml/" + name));
            loader.load();
            return loader.getController();
        });
    }

    static <T> T fx(Callable<T> task) {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(task.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        try {
            return result.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void run(Runnable task) {
        fx(() -> {
            task.run();
            return null;
        });
    }

    /** Selects the toggle of the group whose text is TEXT, as a user clicks it. */
    static void select(ToggleGroup group, String text) {
        run(() -> group.getToggles().stream().filter(t -> ((Labeled) t).getText().equals(text))
                .findFirst().orElseThrow(() -> new AssertionError("no toggle " + text)).setSelected(true));
    }

    /** The title and content text of the dialogs now showing, each closed once read by its OK button. */
    static String dialogText() {
        return fx(() -> {
            StringBuilder text = new StringBuilder();
            for (Window window : new ArrayList<>(Window.getWindows())) {
                if (window.getScene().getRoot() instanceof DialogPane pane) {
                    text.append(((Stage) window).getTitle()).append(": ").append(pane.getContentText());
                    ((Button) pane.lookupButton(ButtonType.OK)).fire();
                }
            }
            return text.toString();
        });
    }
}
