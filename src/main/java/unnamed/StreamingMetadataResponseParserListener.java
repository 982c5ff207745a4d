package unnamed;

/**
 * Told when a streaming metadata response has been parsed.
 */
public interface StreamingMetadataResponseParserListener {
    void onParsed();
}
