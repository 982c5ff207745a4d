package unnamed;

/**
 * Extension field 323364659 on ExtensionHost, carrying a LyricsFlag message.
 */
public final class LyricsFlagExtensions {
    public static final aiop FLAG = aior.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, LyricsFlag.DEFAULT_INSTANCE, LyricsFlag.DEFAULT_INSTANCE, null, 323364659, aird.MESSAGE, LyricsFlag.class);

    private LyricsFlagExtensions() {
    }
}
