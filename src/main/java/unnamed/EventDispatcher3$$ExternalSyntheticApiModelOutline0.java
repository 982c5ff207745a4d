/*
 * Static one-line platform calls: one reads a ShortcutManager's per-activity shortcut limit and
 * one sets the MIME types an EditorInfo accepts for content.
 */
package unnamed;

import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

public final class EventDispatcher3$$ExternalSyntheticApiModelOutline0 {
    public static int getMaxShortcutCount(ShortcutManager shortcutManager) {
        return shortcutManager.getMaxShortcutCountPerActivity();
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] strArr) {
        editorInfo.contentMimeTypes = strArr;
    }
}
