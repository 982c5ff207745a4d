/*
 * Resolves only the CLICK_MS macro, id 61, by passing the URI's ai query parameter to
 * ClickTimeSource.getClickMs; any other name gives null.
 */
package unnamed;

import android.net.Uri;

public final class ClickMacroResolver implements UriMacroResolver {
    private final ClickTimeSource source;

    public ClickMacroResolver(ClickTimeSource resolverData) {
        this.source = resolverData;
    }

    @Override
    public final String resolveMacro(Uri uri, String str) {
        Integer id = (Integer) AdMacros.macroIds.get(str);
        if (id == null || id.intValue() != 61) {
            return null;
        }
        // This is null when the URI has no ai parameter, and the null is passed on unchanged.
        String queryParameter = uri.getQueryParameter("ai");
        return this.source.getClickMs(queryParameter);
    }

    @Override
    public final String getResolverName() {
        return "sag";
    }
}
