/*
 * Menu list view that turns hover movement and arrow keys into submenu actions. onHoverEvent maps
 * the pointer to an item of the wrapped ItemAdapter, and when the hovered item changes it cancels
 * callbacks queued under the adapter's store and schedules a DispatchRunnable2 on the child
 * popup's handler 200 ms later. onKeyDown uses the direction-dependent key codes set in the
 * constructor to open a selected item's submenu or close the current menu.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.view.menu.ListMenuItemView;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import java.util.List;

public final class HoverMenuListView extends MenuListView {
    /**
     * Set by CascadingMenuPopup2.createMenuView; hover handling casts it to CascadingMenuPopup2
     * and is skipped entirely while it is null.
     */
    public PopupParent parentMenu;
    final int collapseKeyCode;
    final int expandKeyCode;
    /**
     * Item last under the pointer, compared by reference so only a change triggers cancelling and
     * rescheduling.
     */
    private MenuItem hoveredItem;

    public HoverMenuListView(final Context context, final boolean isDropDown) {
        super(context, isDropDown);
        // Layout direction 1 is right-to-left; key codes 21 and 22 are DPAD_LEFT and DPAD_RIGHT.
        final int int1 = context.getResources().getConfiguration().getLayoutDirection();
        // Right and left arrow keys swap roles in right-to-left layouts.
        this.expandKeyCode = int1 == 1 ? 21 : 22;
        this.collapseKeyCode = int1 == 1 ? 22 : 21;
    }
    
    @Override
    public final boolean onHoverEvent(final MotionEvent motionEvent) {
        if (this.parentMenu != null) {
            final ListAdapter adapter = this.getAdapter();
            // Header rows shift list positions, so their count is subtracted below; the wrapped
            // adapter must be an ItemAdapter or the cast throws.
            final boolean b = adapter instanceof HeaderViewListAdapter;
            int n2;
            ItemAdapter itemAdapter;
            if (b) {
                final HeaderViewListAdapter adapter2 = (HeaderViewListAdapter)adapter;
                n2 = adapter2.getHeadersCount();
                itemAdapter = (ItemAdapter)adapter2.getWrappedAdapter();
            }
            else {
                itemAdapter = (ItemAdapter)adapter;
                n2 = 0;
            }
            ListItem item;
            Label_0078: {
                // ACTION_HOVER_EXIT (10) yields no item, so leaving the list clears the hover
                // state.
                if (motionEvent.getAction() != 10) {
                    final int pointToPosition = this.pointToPosition((int)motionEvent.getX(), (int)motionEvent.getY());
                    int n3;
                    if (pointToPosition == -1) {
                        n3 = -1;
                    }
                    else {
                        // Example: with one header row, list position 3 maps to adapter index 2.
                        n3 = pointToPosition - n2;
                    }
                    // Positions at or past the adapter's count, such as footer rows, also give
                    // null.
                    if (n3 >= 0 && n3 < itemAdapter.getCount()) {
                        item = itemAdapter.getItem(n3);
                        break Label_0078;
                    }
                }
                item = null;
            }
            final MenuItem hoveredItem = this.hoveredItem;
            if (hoveredItem != item) {
                final ListStore store = itemAdapter.store;
                // Cancels work posted earlier with this store as token, which is how the delayed
                // dispatch below is tagged.
                if (hoveredItem != null) {
                    final PopupParent childPopup = ((CascadingMenuPopup2)this.parentMenu).childPopup;
                    if (childPopup != null) {
                        ((StateHolder6)childPopup).state.handler.removeCallbacksAndMessages(store);
                    }
                }
                this.hoveredItem = item;
                if (item != null) {
                    final PopupParent childPopup2 = ((CascadingMenuPopup2)this.parentMenu).childPopup;
                    if (childPopup2 != null) {
                        final StateHolder6 stateHolder6 = (StateHolder6)childPopup2;
                        final MediaController state2 = stateHolder6.state;
                        final Handler handler = state2.handler;
                        // Drops every pending callback on the handler, not only those tagged with
                        // this store.
                        handler.removeCallbacksAndMessages(null);
                        final List showingMenus = state2.showingMenus;
                        final int size = showingMenus.size();
                        int n4 = -1;
                        // Finds the showing menu whose listeners is this adapter's store; the
                        // entry after it, if any, goes to the runnable, otherwise null.
                        for (int n = 0; n < size; n++) {
                            if (store == ((MediaEventNotifier)showingMenus.get(n)).listeners) {
                                n4 = n;
                                break;
                            }
                        }
                        // If this store is not among the showing menus, nothing is scheduled.
                        if (n4 != -1) {
                            MediaEventNotifier mediaEventNotifier;
                            if (n4 + 1 < showingMenus.size()) {
                                mediaEventNotifier = (MediaEventNotifier)showingMenus.get(n4 + 1);
                            }
                            else {
                                mediaEventNotifier = null;
                            }
                            // Tagged with store so a later hover change can cancel it before the
                            // 200 ms pass.
                            handler.postAtTime(new DispatchRunnable2(stateHolder6, mediaEventNotifier, item, store, 1), store, SystemClock.uptimeMillis() + 200L);
                        }
                    }
                }
            }
        }
        // The superclass sees every event, whether or not parentMenu is set.
        return super.onHoverEvent(motionEvent);
    }
    
    @Override
    public final boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        // Rows are assumed to be ListMenuItemView; with nothing selected, both custom keys fall
        // through to the superclass.
        final ListMenuItemView listMenuItemView = (ListMenuItemView)this.getSelectedView();
        if (listMenuItemView != null) {
            // The expand key is consumed even when the item is disabled or has no submenu.
            if (n == this.expandKeyCode) {
                if (listMenuItemView.isEnabled() && listMenuItemView.mItemData.hasSubMenu()) {
                    this.performItemClick(listMenuItemView, this.getSelectedItemPosition(), this.getSelectedItemId());
                }
                return true;
            }
            if (n == this.collapseKeyCode) {
                // Clears the selection, then calls close(false) on the store of the current
                // adapter, unwrapping a header adapter the same way onHoverEvent does.
                this.setSelection(-1);
                final ListAdapter adapter = this.getAdapter();
                ((ItemAdapter)((adapter instanceof HeaderViewListAdapter) ? ((HeaderViewListAdapter)adapter).getWrappedAdapter() : adapter)).store.close(false);
                return true;
            }
        }
        final boolean onKeyDown = super.onKeyDown(n, keyEvent);
        return onKeyDown;
    }
}
