package unnamed;

import android.net.Uri;

/** Parses URI strings for lazily built keys. */
final class UriUtil {
    private UriUtil() {
    }

    /** The string parsed as a Uri; a null string gives null. */
    static Uri parseUri(String value) {
        if (value == null) {
            return null;
        }
        return Uri.parse(value);
    }
}
