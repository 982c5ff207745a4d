/*
 * Links a MenuDialog to the ListStore menu it shows, handling clicks, keys and dismissal from the
 * dialog and menu-closed callbacks from the presenter. A click is turned into a menu item through
 * the presenter's adapter and run on the menu. Dismissing the dialog reports the menu as closed to
 * the presenter, and a closed callback for this menu dismisses the dialog. The dialog and adapter
 * fields are assigned after construction and must be set before any of these callbacks arrive.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

final class DialogEventHandler implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterCallback {
    public MenuDialog dialog;
    ListMenuPresenter adapter;
    public final ListStore menu;

    public DialogEventHandler(ListStore menu) {
        this.menu = menu;
    }

    @Override
    public final void setMenuSelected(ListStore closedMenu, boolean allMenusAreClosing) {
        // Acts when every menu is closing or when the closed menu is this one; a dialog that is
        // still null is skipped.
        if (allMenusAreClosing || closedMenu == this.menu) {
            BaseDialog current = this.dialog;
            if (current != null) {
                current.dismiss();
            }
        }

    }

    @Override
    public final boolean onOpenSubMenu(ListStore subMenu) {
        // Returning false leaves submenus to other handlers.
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is the clicked position; the adapter maps it to the item that performItemAction
        // runs.
        MenuItemEntry item = ((AlbumListAdapter) this.adapter.getAdapter()).getItem(which);
        this.menu.performItemAction(item, null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.adapter.setMenuSelected(this.menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // 82 is the menu key and 4 the back key; both close the menu when released.
        if (keyCode != 82) {
            if (keyCode != 4) {
                return this.menu.performShortcut(keyCode, event, 0);
            }
            keyCode = 4;
        }
        int action = event.getAction();
        // On the first press, with no repeat, the event is tracked through the decor view's
        // dispatcher state so the matching release can be recognised. This needs the window, decor
        // view and state to all exist.
        if (action == 0 && event.getRepeatCount() == 0) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                    if (dispatcherState != null) {
                        dispatcherState.startTracking(event, this);
                        return true;
                    }
                }
            }
        } else if (event.getAction() == 1 && !event.isCanceled()) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                    // Only a release that was not canceled and was tracked from its press closes
                    // the menu and dismisses the dialog.
                    if (dispatcherState != null && dispatcherState.isTracking(event)) {
                        this.menu.close(true);
                        dialogInterface.dismiss();
                        return true;
                    }
                }
            }
        }

        // Any event not consumed above, such as a repeat, an untracked release or a missing
        // window, is offered to the menu as a shortcut.
        return this.menu.performShortcut(keyCode, event, 0);
    }
}
