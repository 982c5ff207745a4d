/*
 * Plain holder for one shortcut's label, title, icon, intent URI and state flags.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

public final class ShortcutData {
    boolean pinned;
    public boolean enabled;
    String shortLabel;
    public String intentUri;
    public IconCompat icon;
    public CharSequence title;
}
