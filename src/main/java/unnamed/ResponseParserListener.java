package unnamed;

/**
 * Told when a response has been parsed; NoOpResponseParserListener is the one that does nothing.
 */
public interface ResponseParserListener {
    void onParsed();
}
