/*
 * Forwards menu presenter events from a toolbar-backed action bar to its window callback, always
 * using panel id 108.
 */
package unnamed;
import android.support.v7.view.menu.MenuBuilder;

final class MenuCallbackWrapper implements MenuPresenterCallback {
   private boolean closing;
   final ToolbarActionBarWrapper host;

   public MenuCallbackWrapper(ToolbarActionBarWrapper host) {
      this.host = host;
   }

   @Override
   public final void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing) {
      // The closing flag makes a nested onMenuClosed, triggered while popups are being dismissed
      // or the panel close is reported, return at once instead of recursing.
      if(!this.closing) {
         this.closing = true;
         ToolbarActionBarWrapper host = this.host;
         host.decorToolbar.dismissPopupMenus();
         host.windowCallback.onPanelClosed(108, menu);
         this.closing = false;
      }
   }

   @Override
   public final boolean onSubMenuOpened(MenuBuilder menu) {
      this.host.windowCallback.onMenuOpened(108, menu);
      // Returning true reports the submenu open as handled.
      return true;
   }
}
