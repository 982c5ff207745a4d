package app.landadex.extension.music.patches.downloads;

/**
 * Items of a track's menu that export its downloaded copy.
 * <p>
 * Not available: how the app stores its downloaded copies is not known here, so no copy can be
 * exported and no export item is offered. The menu shows the app's own items.
 */
@SuppressWarnings("unused")
public final class ExportMenuItem {
    private ExportMenuItem() {
    }

    /**
     * Injection point: the menu's data, which may be null.
     *
     * @return The serialized export menu items to add after the menu's items: none.
     */
    public static byte[][] getExportMenuItems(Object menuData) {
        return new byte[0][];
    }

    /**
     * Injection point: a menu item was tapped. May be null. None is an export item.
     */
    public static void onMenuItemClick(Object menuItem) {
    }
}
