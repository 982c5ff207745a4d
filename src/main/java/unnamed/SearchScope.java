package unnamed;

/**
 * What a search covers: the user's library or the whole catalog. The value is the landing page id
 * the search says it was launched from, which picks the search hint and the result navigation.
 */
public enum SearchScope {
    LIBRARY("FEmusic_library_landing"),
    CATALOG("FEmusic_home");

    public final String value;

    SearchScope(String value) {
        this.value = value;
    }
}
