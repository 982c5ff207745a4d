/*
 * Bundles a ColorStateList with the Configuration it came with, plus the theme's hash and uiMode
 * as they stood at construction.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

final class ColorStateListEntry {
    final ColorStateList colors;
    final Configuration configuration;
    final int themeHash;
    final int uiMode;

    public ColorStateListEntry(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
        this.colors = colors;
        this.configuration = configuration;
        // A null theme is stored as hash 0 instead of failing.
        themeHash = theme == null ? 0 : theme.hashCode();
        uiMode = configuration.uiMode;
    }
}
