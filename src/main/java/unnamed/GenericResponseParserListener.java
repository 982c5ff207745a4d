package unnamed;

/**
 * Told when a response has been parsed.
 */
public interface GenericResponseParserListener {
    void onParsed();
}
