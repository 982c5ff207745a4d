package unnamed;

/**
 * Checked exception for errors raised by WebView components.
 */
public class WebViewException extends Exception {

    /**
     * Creates a new {@link WebViewException} with a custom error message.
     *
     * @param message A human-readable message explaining the error.
     */
    public WebViewException(String message) {
        // The cause stays null unless initCause is called later.
        super(message);
    }

    /**
     * Creates a new {@link WebViewException} with a custom message and root cause.
     *
     * @param message The error message.
     * @param cause The underlying exception that triggered this error.
     */
    public WebViewException(String message, Throwable cause) {
        super(message, cause);
    }
}
