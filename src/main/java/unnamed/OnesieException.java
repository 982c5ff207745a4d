/*
 * Checked exception whose errorCode is 3 for a plain message and 5 when it wraps a cause.
 */
package unnamed;

public final class OnesieException extends Exception {
	public final int errorCode;

	public OnesieException(String message) {
		super(message);
		this.errorCode = 3;
	}

	public OnesieException(String message, Exception cause) {
		super(message, cause);
		this.errorCode = 5;
	}
}
