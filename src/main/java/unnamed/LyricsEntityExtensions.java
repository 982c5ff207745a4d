package unnamed;

/**
 * Extension field 72399185 on ExtensionHost, carrying a LyricsEntityDetail message.
 */
public final class LyricsEntityExtensions {
    public static final aiop ENTITY_DETAIL = aior.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, LyricsEntityDetail.DEFAULT_INSTANCE, LyricsEntityDetail.DEFAULT_INSTANCE, null, 72399185, aird.MESSAGE, LyricsEntityDetail.class);

    private LyricsEntityExtensions() {
    }
}
