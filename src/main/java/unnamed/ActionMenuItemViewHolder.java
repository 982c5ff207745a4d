/*
 * Touch-hold listener for an action menu item view that finds its popup through the view's
 * callback c and the owner's active popup. A hold counts as started only when field b is set,
 * b.invoke(a) returns true, and that popup exists and reports isEmpty() as true.
 */
package unnamed;

import android.support.v7.view.menu.ActionMenuItemView;

public final class ActionMenuItemViewHolder extends TouchHoldListener {
   final ActionMenuItemView menuItemView;

   public ActionMenuItemViewHolder(ActionMenuItemView menuItemView) {
      super(menuItemView);
      this.menuItemView = menuItemView;
   }

   @Override
   public ListViewHost getPopupWindow() {
      MenuPopupCallback callback = this.menuItemView.c;
      if(callback != null) {
         // The owner must be a MenuPopupOwner or the cast throws; with no active popup the method
         // returns null.
         PopupHelper helper = ((MenuPopupOwner) callback.owner).activePopup;
         if(helper != null) {
            return helper.getPopup();
         }
      }

      return null;
   }

   @Override
   protected boolean onHoldStart() {
      ActionMenuItemView view = this.menuItemView;
      if(view.b != null && view.b.invoke(view.a)) {
         ListViewHost popupWindow = this.getPopupWindow();
         if(popupWindow != null && popupWindow.isEmpty()) {
            return true;
         }
      }

      return false;
   }
}
