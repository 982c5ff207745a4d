package unnamed;

import android.net.Uri;

/**
 * Replaces the macros of a ping URL with their values.
 */
public interface UrlMacroSubstitutor {
    Uri substitute(Uri uri, UrlMacro... macros) throws UriConversionException;
}
