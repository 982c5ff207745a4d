/*
 * An IOException for transfer timeouts. The constructor that takes a cause uses a
 * thumbnail-specific message.
 */
package unnamed;

import java.io.IOException;

/** Signals that a transfer timed out. */
public final class TransferTimeoutException extends IOException {

    public TransferTimeoutException() {
        super("Transfer timed out.");
    }
    public TransferTimeoutException(Throwable th) {
        super("[Offline] Thumbnail transfer timed out.", th);
    }
}
