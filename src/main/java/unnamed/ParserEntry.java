package unnamed;

/**
 * Binds a type URL to the parser that handles keys of that type.
 */
public final class ParserEntry {

    final KeyParsingHandler parser;
    public final String typeUrl;

    public ParserEntry(String typeUrl, KeyParsingHandler parser) {
        this.parser = parser;
        this.typeUrl = typeUrl;
    }
}
