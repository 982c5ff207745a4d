/*
 * Relays menu close and open-request events to a PopupController, with index picking one of two
 * behaviours. With a nonzero index, closes go straight to closeMenu, and open requests notify the
 * window callback whenever there is one. With index 0, closes find the panel for the root menu,
 * and open requests notify only for a root menu while menus are enabled and the controller is not
 * destroyed.
 */
package unnamed;

import android.view.Window;

final class MenuCallback implements MenuPresenterCallback {
    private final int index;
    final PopupController host;

    public MenuCallback(PopupController popupController, int index) {
        this.index = index;
        this.host = popupController;
    }

    @Override
    public final void onMenuClosed(ListStore listStore, boolean allMenusClosing) {
        if (this.index != 0) {
            this.host.closeMenu(listStore);
            return;
        }
        ListStore rootMenu = listStore.getRootMenu();
        ListStore menu = rootMenu != listStore ? rootMenu : listStore;
        PopupController popupController = this.host;
        MenuItemHolder panel = popupController.findPanel(menu);
        if (panel != null) {
            // For a submenu, the close notice carries the root menu and the panel closes with
            // true, ignoring allMenusClosing.
            if (rootMenu != listStore) {
                popupController.dispatchPanelClosed(panel.id, panel, rootMenu);
                popupController.closePanel(panel, true);
                return;
            }
            popupController.closePanel(panel, allMenusClosing);
        }
    }

    @Override
    public final boolean onMenuOpenRequest(ListStore listStore) {
        if (this.index != 0) {
            Window.Callback callback = this.host.getWindowCallback();
            if (callback != null) {
                callback.onMenuOpened(108, listStore);
            }
        } else if (listStore == listStore.getRootMenu()) {
            PopupController popupController = this.host;
            if (popupController.menusEnabled) {
                Window.Callback callback = popupController.getWindowCallback();
                if (callback != null && !popupController.destroyed) {
                    callback.onMenuOpened(108, listStore);
                }
            }
        }
        // Every path reports true.
        return true;
    }
}
