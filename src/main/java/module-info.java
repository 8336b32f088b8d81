/**
 * Opens the controller package so FXMLLoader can inject fields reflectively.
 */
module lanbevia {
    requires javafx.controls;
    requires javafx.fxml;
    requires java.desktop;

    exports com.lanbevia;
    opens com.lanbevia.fxml to javafx.fxml;
}
