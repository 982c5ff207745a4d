package app.landadex.extension.music.patches.jam;

import android.view.View;

/**
 * The overflow menu of a queue row.
 */
@SuppressWarnings("unused")
public final class JamMenu {
    /** A queue row. */
    public interface Row {
        /** The item the row was bound to. */
        Object patch_jamMenuItem();

        /** Binds the row's menu to an item that carries a menu payload. */
        void patch_jamShowMenu(View view, Object session);
    }

    private JamMenu() {
    }

    /**
     * Injection point: after a queue row was bound. Binds the row's menu to the item the row
     * shows, when that item carries a menu payload.
     */
    public static void bind(View view, Row row, Object session) {
        Object item = row.patch_jamMenuItem();
        if (item == null) {
            item = session;
        }
        if (item instanceof YouTubeMusicBridge.ItemAccess) {
            row.patch_jamShowMenu(view, item);
        }
    }
}
