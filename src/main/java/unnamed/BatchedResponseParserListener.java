package unnamed;

/**
 * Told when a response has been parsed.
 */
public interface BatchedResponseParserListener {
    void onParsed();
}
