package app.landadex.extension.music.patches.lyrics.romanizers;

/** Joining of romanized words into a line. */
final class Romanizations {

    private Romanizations() {
    }

    /** Appends the word, separated from the text before it by one space; blank words are skipped. */
    static void appendWord(StringBuilder out, String word) {
        if (word == null) return;
        String w = word.trim();
        if (w.isEmpty()) return;
        if (out.length() > 0 && !Character.isWhitespace(out.charAt(out.length() - 1))) out.append(' ');
        out.append(w);
    }
}
