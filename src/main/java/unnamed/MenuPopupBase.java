/*
 * Shared base for menu popups. Static helpers find the MenuAdapter behind a list adapter, check a
 * menu for visible icons and measure the widest item view. Item clicks become actions on the
 * adapter's menu. The presenter callbacks attach, onItemSelected and onItemChecked do nothing,
 * returning false where a result is needed. Subclasses supply the anchor, gravity, offsets, menu,
 * modality and dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuAdapter;
import android.support.v7.view.menu.MenuItemImpl;

abstract class MenuPopupBase
        implements AdapterView.OnItemClickListener,
        ListViewHost,
        MenuPresenterCallback {
    public Rect popupBounds;

    public MenuPopupBase() {
    }

    protected static MenuAdapter unwrapAdapter(ListAdapter adapter) {
        // A list with header views wraps the real adapter. Either way the result is cast, so the
        // adapter must be a MenuAdapter underneath.
        if (adapter instanceof HeaderViewListAdapter) {
            return (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return (MenuAdapter) adapter;
    }

    protected static boolean hasVisibleIcons(MenuBuilder menuModel) {
        int count = menuModel.size();
        boolean foundIcon = false;
        // Stops at the first visible item with an icon. An empty menu, or one whose icons are all
        // hidden or absent, gives false.
        for (int idx = 0; idx < count; idx++) {
            MenuItem item = (MenuItem) menuModel.getItem(idx);
            if (item.isVisible()) {
                Drawable icon = item.getIcon();
                if (icon != null) {
                    foundIcon = true;
                    break;
                }
            }
        }
        return foundIcon;
    }

    protected static int measureContentWidth(ListAdapter itemAdapter, Context context, int maxWidth) {
        int itemCount = itemAdapter.getCount();
        int maxResult = 0;
        FrameLayout container = null;
        int prevViewType = 0;
        View cachedView = null;

        for (int idx = 0; idx < itemCount; idx++) {
            int viewType = itemAdapter.getItemViewType(idx);
            // A view is reused only while the view type stays the same, so getView never gets a
            // convert view of another type.
            if (viewType != prevViewType) {
                cachedView = null;
                prevViewType = viewType;
            }

            if (container == null) {
                // One FrameLayout is created lazily and serves as the parent for every getView
                // call.
                container = new FrameLayout(context);
            }

            cachedView = itemAdapter.getView(idx, cachedView, container);
            // A spec of 0 is unspecified mode, so each view reports its natural width.
            cachedView.measure(0, 0);
            int measuredWidth = cachedView.getMeasuredWidth();
            // Example: widths 120, 200 and 150 with maxWidth 300 give 200. With maxWidth 180, the
            // second item returns 180 at once. No items give 0.
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > maxResult) {
                maxResult = measuredWidth;
            }
        }

        return maxResult;
    }

    @Override
    public final void attach(Context context, MenuBuilder menuModel) {
    }

    @Override
    public final boolean onItemSelected(MenuItemImpl menuItem) {
        return false;
    }

    @Override
    public final boolean onItemChecked(MenuItemImpl checkedItem) {
        return false;
    }


    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long edge) {
        ListAdapter adapter = (ListAdapter) adapterView.getAdapter();
        MenuItem selectedItem = (MenuItem) adapter.getItem(position);
        MenuAdapter menuAdapter = unwrapAdapter(adapter);
        MenuBuilder menuModel = menuAdapter.getAdapterMenu();
        // The base shouldForceIcons returns true, giving flags 0; a subclass that returns false
        // makes this pass 4.
        int flags = (true != shouldForceIcons()) ? 4 : 0;
        // This popup is passed as the presenter for the item action.
        menuModel.performItemAction(selectedItem, this, flags);
    }

    protected boolean shouldForceIcons() {
        return true;
    }

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean show);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setMenu(MenuBuilder menu);

    public abstract void setModal(boolean modal);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setVerticalOffset(int offset);
}
