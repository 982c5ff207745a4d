/*
 * Resolves the VIEWABILITY and GOOGLE_VIEWABILITY macros from a string pair. Unknown names give
 * null. When MacroFilters.shouldResolve declines a known macro for this URI and fallback map, the
 * macro's AdMacros default is returned instead.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ViewabilityMacroResolver implements UriMacroResolver {
    private final StringPair2 source;
    private final Map fallbacks;

    public ViewabilityMacroResolver(StringPair2 pair, Map map) {
        this.source = pair;
        this.fallbacks = map;
    }

    @Override
    public final String resolveMacro(Uri uri, String macro) {
        Integer id = (Integer) AdMacros.macroIds.get(macro);
        if (id == null) {
            return null;
        }
        if (!MacroFilters.shouldResolve(this.fallbacks, macro, uri)) {
            return (String) AdMacros.macroDefaults.get(macro);
        }
        switch (id) {
            // VIEWABILITY reads the pair's first string and GOOGLE_VIEWABILITY reads its second. A
            // missing pair yields an empty string, and any other known id gives null.
            case 49: {
                StringPair2 pair = this.source;
                return pair != null ? pair.first : "";
            }
            case 62: {
                StringPair2 pair = this.source;
                return pair != null ? pair.second : "";
            }
            default:
                return null;
        }
    }

    @Override
    public final String getResolverName() {
        return "sah";
    }
}
