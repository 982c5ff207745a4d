package unnamed;

import android.net.Uri;

/**
 * Supplies values for the macros in a ping or tracking URI: resolveMacro returns the value for a
 * macro name, or null when this resolver does not know it.
 */
public interface UriMacroResolver {
    String resolveMacro(Uri uri, String macro);

    String getResolverName();
}
