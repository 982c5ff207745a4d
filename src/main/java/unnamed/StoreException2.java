/*
 * Checked exception for store failures, with a message and an optional cause.
 */
package unnamed;

public final class StoreException2 extends Exception {
	public StoreException2(String message) {
		super(message);
	}

	public StoreException2(String message, Throwable cause) {
		super(message, cause);
	}
}
