/*
 * Null-or-empty checking for character sequences, and extraction of the text that follows a
 * marker.
 */
package unnamed;

import java.util.regex.Pattern;

public final class StringUtils {
    static {
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    }

    public static boolean isEmpty(CharSequence sequence) {
        // Null counts as empty.
        return sequence == null || sequence.length() == 0;
    }

    // Returns the text after "reload_token_", or "" when that marker is absent.
    public static String extractReloadToken(String s) {
        // Null or empty input is returned unchanged, so null stays null.
        if (!isEmpty(s)) {
            int indexOf = s.indexOf("reload_token_");
            if (indexOf == -1) {
                s = "";
            } else {
                // 13 is the length of "reload_token_", so "x_reload_token_ab" yields "ab".
                indexOf += 13;
                s = s.substring(indexOf);
            }
        }
        return s;
    }
}
