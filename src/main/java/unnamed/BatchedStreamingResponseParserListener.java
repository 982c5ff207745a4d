package unnamed;

/**
 * Told when a batched streaming response has been parsed.
 */
public interface BatchedStreamingResponseParserListener {
    void onParsed();
}
