/*
 * Maps a Boolean to the stored ShortcutInfo when it equals TRUE, and to null for FALSE or null;
 * any other argument type fails the cast.
 */
package unnamed;
import com.google.common.base.Function;

import android.content.pm.ShortcutInfo;

public final class ShortcutInfoSelector implements Function {
    public final ShortcutInfo shortcutInfo;

    public ShortcutInfoSelector(ShortcutInfo shortcutInfo) {
        this.shortcutInfo = shortcutInfo;
    }

    @Override
    public final Object apply(Object obj) {
        ShortcutInfo shortcutInfo;
        Boolean bool = (Boolean) obj;
        if (!Boolean.TRUE.equals(bool)) {
            shortcutInfo = null;
        } else {
            shortcutInfo = this.shortcutInfo;
        }
        return shortcutInfo;
    }
}
