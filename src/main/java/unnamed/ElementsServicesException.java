package unnamed;


/** Elements exception carrying a message. */
public final class ElementsServicesException extends ElementsException2 {

    /**
     * The message is passed to ElementsException unchanged.
     */
    public ElementsServicesException(String message) {
        super(message);
    }
}
