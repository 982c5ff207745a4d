package unnamed;

/** Error to indicate failure to retrieve information about a stream. */
public final class StreamInfoException extends Exception {

    /**
     * Private, so every caller must supply a detail message.
     */
    private StreamInfoException() {
        super();
    }

    /** @param detailMessage the detail message for this exception. */
    public StreamInfoException(String detailMessage) {
        super(detailMessage);
    }
}
