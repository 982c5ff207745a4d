/*
 * IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public class CellularDetectionException extends IOException {
    public CellularDetectionException(String message) {
        super(message);
    }
}
