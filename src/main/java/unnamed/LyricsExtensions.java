package unnamed;

/**
 * Extension field 151178482 on ExtensionHost, carrying a LyricsSearchResult message.
 */
public final class LyricsExtensions {
    public static final aiop SEARCH_RESULT = aior.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, LyricsSearchResult.DEFAULT_INSTANCE, LyricsSearchResult.DEFAULT_INSTANCE, null, 151178482, aird.MESSAGE, LyricsSearchResult.class);

    private LyricsExtensions() {
    }
}
