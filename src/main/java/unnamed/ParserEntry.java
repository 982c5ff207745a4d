/*
 * Pairs a type URL with the KeyParseFunction that parses keys of that URL.
 */
package unnamed;

public final class ParserEntry {

    final KeyParseFunction parser;
    public final String typeUrl;

    public ParserEntry(String typeUrl, KeyParseFunction parser) {
        this.parser = parser;
        this.typeUrl = typeUrl;
    }
}
