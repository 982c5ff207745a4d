/*
 * Checked exception for an inactive offline store, built either around a cause or with a fixed
 * message.
 */
package unnamed;

public final class InactiveStoreException extends Exception {

    public InactiveStoreException(Throwable cause) {
        super(cause);
    }

    public InactiveStoreException() {
        super("[Offline] Offline store is inactive.");
    }
}
