/*
 * Strips leading or trailing characters that isSpace treats as blank, a wider set than
 * String.trim, which removes only characters up to U+0020.
 */
package app.landadex.extension.music.patches.lyrics.utils;

/** Trimming of all Unicode white space, including the no-break and ideographic spaces. */
public final class TextTrim {

    private TextTrim() {
    }

    public static String stripLeading(String text) {
        int start = 0;
        while (start < text.length() && isSpace(text.charAt(start))) start++;
        return text.substring(start);
    }

    public static String stripTrailing(String text) {
        int end = text.length();
        while (end > 0 && isSpace(text.charAt(end - 1))) end--;
        return text.substring(0, end);
    }

    private static boolean isSpace(char c) {
        // Zero-width space and the byte order mark are listed separately because neither Character
        // test counts them as space.
        return Character.isWhitespace(c) || Character.isSpaceChar(c) || c == '\u200B' || c == '\uFEFF';
    }
}
