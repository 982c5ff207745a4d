package app.landadex.extension.music.patches.lyrics.romanizers;

/**
 * Romanises Cantonese lyric lines with the Rime word and character readings.
 */
public final class RimeRomanizer {
    private RimeRomanizer() {
    }

    /** Romanises a Cantonese line. */
    public static String romanize(String original) {
        // When the word table is not built, every word lookup returns null and only character
        // readings are given.
        try (WordReadingTable word = RimeDictionaryStore.word()) {
            return HanRomanizer.romanize(original, new HanRomanizer.Readings() {
                @Override
                public String word(String text) {
                    return word != null ? word.reading(text) : null;
                }

                @Override
                public String character(char c) {
                    return RimeDictionaryStore.reading(c);
                }
            });
        }
    }
}
