/*
 * Resolves macro names against the owning UrlLogger's shared macroValues map and ignores the URI;
 * a name with no entry resolves to null.
 */
package unnamed;

import android.net.Uri;

final class MacroLookup implements MacroResolver {
    final UrlLogger owner;

    public MacroLookup(UrlLogger uls) {
        this.owner = uls;
    }

    @Override
    public final String lookup(Uri uri, String name) {
        return (String) owner.macroValues.get(name);
    }

    @Override
    public final String getName() {
        return "xji";
    }
}
