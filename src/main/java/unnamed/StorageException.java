/*
 * Checked exception whose only constructor takes a message and a cause.
 */
package unnamed;

public final class StorageException extends Exception {
    public StorageException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
