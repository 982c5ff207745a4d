package unnamed;

/**
 * Unchecked. Callers catching IllegalArgumentException also catch this.
 */
public final class TtsArgumentException extends IllegalArgumentException {

    // Initializes an instance of TtsArgumentException with a message.
    public TtsArgumentException(String message) {
        super(message);
    }
}
