/*
 * Shows a menu and its submenus as a stack of popup windows, placing each new submenu beside the
 * row of the parent item that opened it. setMenu either shows a menu at once, when the root popup
 * is already showing, or queues it in pendingMenus until refresh shows the queue and hooks layout
 * and attach listeners onto the anchor. showingMenus is the shared stack: showMenu pushes onto it,
 * setMenuSelected removes one menu after closing its direct child, and onReset dismisses every
 * popup from the top down. lastPosition carries the side the last submenu opened on, so the next
 * one starts from that side.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuAdapter;
import android.support.v7.view.menu.SubMenuBuilder;

public final class CascadingMenuPopup extends MenuPopupBase implements View.OnKeyListener, PopupWindow.OnDismissListener, MenuPresenterCallback {
    /**
     * Anchor recorded by refresh. showMenu reads its visible display frame to bound submenus, and
     * the last close removes the attach listener from it, so refresh must have set it before
     * either runs.
     */
    View shownAnchor;
    /**
     * Observer the global layout listener was registered on; reset to null when the last menu
     * closes, so the next refresh registers again.
     */
    ViewTreeObserver viewTreeObserver;
    private boolean hasXOffset;
    private boolean hasYOffset;
    private int xOffset;
    private int yOffset;
    /**
     * When true, closing a menu clears its popup's exit transition and animation style before
     * dismissing, so it disappears without animation.
     */
    public boolean exitTransitionsEnabled;
    /**
     * Set by setForceShowIcon; showMenu forces icons on only while no root popup is showing.
     */
    private boolean forceShowSubmenu;

    /**
     * The gravity as requested, and below it the same gravity converted to absolute LEFT/RIGHT for
     * the anchor's layout direction; only the resolved value reaches the popups.
     */
    private int rawGravity = 0;
    private int resolvedGravity = 0;

    private final Context context;
    private final int menuMaxWidth;
    private final int defStyleAttr;
    private final boolean overflowOnly;
    private View anchorView;
    /**
     * Menus passed to setMenu while the root popup isn't showing; refresh shows them in order and
     * then empties the list.
     */
    private final List pendingMenus = new ArrayList();
    /**
     * Stack of CascadingMenuInfo entries, root first; the last entry is the deepest open submenu.
     */
    public final List showingMenus = new ArrayList();
    final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new GlobalLayoutListener(this, 1);
    private MenuPresenterCallback callback;
    private boolean forceShowIcon;
    private PopupWindow.OnDismissListener dismissListener;
    private final View.OnAttachStateChangeListener attachStateListener = new AttachStateListener2(this, 1);

    private final MenuItemHoverListener hoverListener = new StateHolder6(this);
    /**
     * new Handler() binds to the constructing thread's Looper, so the constructor must run on a
     * thread that has one.
     */
    public final Handler handler;
    // 0: submenus open to the left, 1: to the right
    private int lastPosition;

    public CascadingMenuPopup(Context context, View anchorView, int defStyleAttr,
                              boolean overflowOnly) {
        this.context = context;
        this.anchorView = anchorView;
        this.defStyleAttr = defStyleAttr;
        this.overflowOnly = overflowOnly;
        this.forceShowSubmenu = false;
        // Needs a non-null anchor view, since the starting side depends on its layout direction.
        this.lastPosition = resolveInitialDirection();

        Resources res = context.getResources();
        // Example: a 1080-pixel-wide display gives 540 unless the dimension resource is larger.
        this.menuMaxWidth = Math.max(res.getDisplayMetrics().widthPixels / 2,
                res.getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width));
        this.handler = new Handler();
    }

    private final int resolveInitialDirection() {
        // RTL anchors start submenus on the left (0); all other directions start on the right (1).
        return (anchorView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) ? 0 : 1;
    }

    /**
     * Matches by identity, so only the item whose getSubMenu() returns this exact instance counts;
     * null if no item does.
     */
    private final MenuItem findMenuItemForSubmenu(MenuBuilder parentMenu, MenuBuilder submenu) {
        int itemCount;
        itemCount = parentMenu.size();
        for (int i = 0; i < itemCount; i++) {
            MenuItem item = parentMenu.getItem(i);
            if (item.hasSubMenu() && submenu == item.getSubMenu()) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the on-screen row of the parent list that holds the item opening this submenu, or
     * null when the item, its adapter position or its visible row can't be found.
     */
    private final View findParentViewForSubmenu(CascadingMenuInfo parentInfo, MenuBuilder submenu) {
        MenuItem menuItem = findMenuItemForSubmenu((MenuBuilder) parentInfo.menu, submenu);
        if (menuItem == null) return null;
        ListView listView = parentInfo.getListView();
        ListAdapter listAdapter = listView.getAdapter();
        int headersCount;
        int itemIndex;
        MenuAdapter menuAdapter;
        // A list with header views wraps the MenuAdapter, so adapter positions shift by the header
        // count.
        if (listAdapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) listAdapter;
            headersCount = headerAdapter.getHeadersCount();
            menuAdapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
        } else {
            headersCount = 0;
            menuAdapter = (MenuAdapter) listAdapter;
        }
        itemIndex = getFlatItemIndex(menuAdapter, menuItem);
        if (itemIndex == -1) return null;
        // Example: item 3, one header and first visible position 2 give child 2; a row scrolled
        // off screen falls outside the child range and yields null.
        int childIndex = itemIndex + headersCount - listView.getFirstVisiblePosition();
        if (childIndex < 0 || childIndex >= listView.getChildCount()) return null;
        return listView.getChildAt(childIndex);
    }

    /**
     * Linear identity search over the adapter's items; -1 when the item is absent.
     */
    private final int getFlatItemIndex(MenuAdapter adapter, MenuItem target) {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            if (target == adapter.getItem(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds one popup for the menu, pushes it onto showingMenus and shows it. A submenu with a
     * visible parent row is placed beside that row; otherwise the configured offsets and
     * popupBounds apply.
     */
    private final void showMenu(MenuBuilder menu) {
        LayoutInflater inflater = LayoutInflater.from(context);
        MenuAdapter menuAdapter = new MenuAdapter(menu, inflater, this.overflowOnly,
                R.layout.abc_cascading_menu_item_layout);
        // Icons are forced when no root popup is showing and setForceShowIcon(true) was called;
        // while the root is showing, icons follow whether this menu has visible ones.
        if((!isEmpty()) && forceShowSubmenu){
            menuAdapter.setForceShowIcon(true);
        } else if (isEmpty()) {
            menuAdapter.setForceShowIcon(hasVisibleIcons(menu));
        }

        // Width measured from the adapter's items and capped at menuMaxWidth.
        int contentWidth = measureContentWidth(menuAdapter, context, this.menuMaxWidth);

        CascadingMenuPopup2 cascadingMenuPopup2 = new CascadingMenuPopup2(context, this.defStyleAttr);

        cascadingMenuPopup2.childPopup = hoverListener;
        cascadingMenuPopup2.parentPresenter = this;
        cascadingMenuPopup2.setPresenterCallback(this);
        cascadingMenuPopup2.anchorView = anchorView;
        cascadingMenuPopup2.gravity = resolvedGravity;


        cascadingMenuPopup2.createPopup();
        cascadingMenuPopup2.initialize();

        cascadingMenuPopup2.setAdapter(menuAdapter);
        cascadingMenuPopup2.setContentWidth(contentWidth);
        cascadingMenuPopup2.gravity = resolvedGravity;

        List menus = this.showingMenus;
        View shownAnchor = null;
        CascadingMenuInfo cascadingMenuInfo = null;
        // The current top popup is the parent. If its row for this menu can't be found, the menu
        // is placed like a root even though others are open.
        if(menus.size() > 0){
            cascadingMenuInfo = (CascadingMenuInfo) menus.get(-1 + menus.size());
            shownAnchor = findParentViewForSubmenu(cascadingMenuInfo, menu);
        }
        if(shownAnchor != null){
            int shownWidth = contentWidth;
            int SDK_INT = Build.VERSION.SDK_INT;
            // Up to API 28, touch-modal is cleared through a reflected method and any failure is
            // ignored; newer levels call PopupWindow.setTouchModal directly. Non-modal lets
            // touches outside this popup reach the windows behind it.
            if (SDK_INT <= 28) {
                Method method = CascadingMenuPopup2.setTouchModalMethod;
                if (method != null) {
                    try {
                        method.invoke(cascadingMenuPopup2.popupWindow, new Object[]{Boolean.FALSE});
                    } catch (Exception ignored) {

                    }
                }
            } else {
                cascadingMenuPopup2.popupWindow.setTouchModal(false);
            }
            // Submenus appear without an enter transition.
            cascadingMenuPopup2.popupWindow.setEnterTransition(null);
            List menus2 = this.showingMenus;
            CascadingMenuInfo lastInfo = (CascadingMenuInfo) menus2.get(menus2.size() - 1);
            ListView listView = lastInfo.getListView();
            int[] screenLocation = new int[2];
            listView.getLocationOnScreen(screenLocation);
            Rect screenBounds = new Rect();
            this.shownAnchor.getWindowVisibleDisplayFrame(screenBounds);
            // Going right, it stays right if the parent's right edge plus this width fits: a list
            // at x=100, 300 wide, with content 250 and a right edge of 720 gives 650, so right.
            // Going left, it switches right only when there is no room: x=100 and content 250 give
            // -150 < 0.
            boolean openRight = this.lastPosition == 1
                    ? (screenLocation[0] + listView.getWidth()) + contentWidth <= screenBounds.right
                    : screenLocation[0] - shownWidth < 0;
            this.lastPosition = openRight ? 1 : 0;
            cascadingMenuPopup2.anchorView = shownAnchor;
            // Offsets are relative to the parent row. With RIGHT gravity (bits 5), opening right
            // keeps contentWidth and opening left uses minus the row width; otherwise right uses
            // the row width and left uses minus contentWidth.
            if ((5 & this.resolvedGravity) == 5 ){
                if(!openRight){
                    shownWidth = -shownAnchor.getWidth();
                }
            } else if(openRight){
                shownWidth = shownAnchor.getWidth();
            } else {
                shownWidth = -shownWidth;
            }
            cascadingMenuPopup2.horizontalOffset = shownWidth;
            cascadingMenuPopup2.hasHorizontalOffset = true;
            cascadingMenuPopup2.hasVerticalOffset = true;
            // Vertical offset is forced to zero for submenus.
            cascadingMenuPopup2.setVerticalOffset(0);
        } else {
            // Root-placed menus take only offsets that were explicitly set, and popupBounds as
            // their origin bounds.
            if(this.hasXOffset)
            cascadingMenuPopup2.horizontalOffset = this.xOffset;
            if(this.hasYOffset)
            cascadingMenuPopup2.setVerticalOffset(this.yOffset);
            cascadingMenuPopup2.setOriginBounds(this.popupBounds);
        }
        // Stores the side chosen for this level, so closing a child can restore it.
        CascadingMenuInfo info = new CascadingMenuInfo(cascadingMenuPopup2, menu, this.lastPosition);
        this.showingMenus.add(info);
        cascadingMenuPopup2.show();
        ListView contentListView = cascadingMenuPopup2.dropDownListView;
        // Key events from each list go to onKey, where a MENU key-up dismisses every popup.
        contentListView.setOnKeyListener(this);
        // Only a root menu gets a header: the flag set by setModal must be on and the menu must
        // have a title. The header is disabled and not selectable, and show() runs again after it
        // is added.
        if(cascadingMenuInfo == null && this.forceShowIcon && menu.getHeaderTitle() != null){
            FrameLayout headerContainer = (FrameLayout) inflater.inflate(R.layout.abc_popup_menu_header_item_layout,
                    contentListView, false);
            TextView headerTitle = (TextView) headerContainer.findViewById(android.R.id.title);
            headerContainer.setEnabled(false);
            headerTitle.setText(menu.getHeaderTitle());
            contentListView.addHeaderView(headerContainer, null, false);
            cascadingMenuPopup2.show();
        }

    }

    /**
     * Closes one menu of the stack. Its direct child is closed first, then its entry is removed
     * and its popup dismissed. A menu not in the stack is ignored.
     */
    @Override
    public final void setMenuSelected(MenuBuilder menu, boolean allMenusAreClosing) {
        List menus = this.showingMenus;
        int size = menus.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((CascadingMenuInfo) menus.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i >= 0) {
            int nextIndex = i + 1;
            if (nextIndex < menus.size()) {
                ((MenuBuilder) ((CascadingMenuInfo) menus.get(nextIndex)).menu).close(false);
            }
            CascadingMenuInfo info = (CascadingMenuInfo) menus.remove(i);
            ((MenuBuilder) info.menu).removeMenuPresenter(this);
            if (this.exitTransitionsEnabled) {
                Object obj = info.popup;
                ((CascadingMenuPopup2) obj).popupWindow.setExitTransition(null);
                ((CascadingMenuPopup2) obj).popupWindow.setAnimationStyle(0);
            }
            ((CascadingMenuPopup2) info.popup).dismiss();
            // The next submenu's side reverts to what the new top used, or to the layout-direction
            // default once the stack is empty.
            int menusLastIndex = menus.size();
            if (menusLastIndex > 0) {
                this.lastPosition = ((CascadingMenuInfo) menus.get(menusLastIndex - 1)).position;
            } else {
                this.lastPosition = resolveInitialDirection();
            }
            // Last menu gone: leftover popups are dismissed, the callback gets onCloseMenu(menu,
            // true), and the layout and attach listeners are removed; shownAnchor and
            // dismissListener must be non-null here. If menus remain and allMenusAreClosing is
            // set, the root menu is closed instead.
            if (menusLastIndex == 0) {
                onReset();
                MenuPresenterCallback menuPresenterCallback = this.callback;
                if (menuPresenterCallback != null) {
                    menuPresenterCallback.onCloseMenu(menu, true);
                }
                ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
                if (viewTreeObserver != null) {
                    if (viewTreeObserver.isAlive()) {
                        this.viewTreeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
                    }
                    this.viewTreeObserver = null;
                }
                this.shownAnchor.removeOnAttachStateChangeListener(this.attachStateListener);
                this.dismissListener.onDismiss();
            } else if (allMenusAreClosing) {
                ((MenuBuilder) ((CascadingMenuInfo) menus.get(0)).menu).close(false);
            }
        }
    }

    @Override
    public final void addMenu(MenuPresenterCallback menuPresenterCallback) {
        // Stores the callback that hears about opened submenus and the final close.
        this.callback = menuPresenterCallback;
    }

    @Override
    public final boolean isOpen() {
        return false;
    }

    /**
     * An already open submenu only regains focus. Otherwise a submenu with visible items is opened
     * through setMenu and reported; without visible items it returns false.
     */
    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        for (CascadingMenuInfo menuInfo : (List<CascadingMenuInfo>) showingMenus) {
            if (subMenu == menuInfo.menu) {
                menuInfo.getListView().requestFocus();
                return true;
            }
        }
        if (subMenu.hasVisibleItems()) {
            setMenu(subMenu);
            MenuPresenterCallback menuPresenterCallback = this.callback;
            if (menuPresenterCallback != null) {
                menuPresenterCallback.onOpenSubMenu(subMenu);
            }
            return true;
        }
        return false;
    }

    /**
     * Deepest open list, or null when nothing is showing.
     */
    @Override
    public final ListView getListView() {
        List menus = this.showingMenus;
        if (menus.isEmpty()) {
            return null;
        }
        return ((CascadingMenuInfo) menus.get(-1 + menus.size())).getListView();
    }

    /**
     * Makes every open list re-read its menu by notifying the unwrapped adapter of a data change.
     */
    @Override
    public final void close() {
        for (CascadingMenuInfo menuInfo : (List<CascadingMenuInfo>) showingMenus) {
            unwrapAdapter(menuInfo.getListView().getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * The presenter is registered first so the menu's events reach this popup. The menu is then
     * shown at once while the root popup is showing, or else queued for refresh.
     */
    @Override
    public final void setMenu(MenuBuilder menu) {
        menu.addMenuPresenter(this, context);
        if (isEmpty()) {
            showMenu(menu);
        } else {
            pendingMenus.add(menu);
        }
    }

    /**
     * Called when a popup window goes away; the first stacked popup that is no longer showing has
     * its menu closed.
     */
    @Override
    public final void onDismiss() {
        List menus = this.showingMenus;
        int size = menus.size();
        Object obj = null;
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            CascadingMenuInfo info = (CascadingMenuInfo) menus.get(i);
            Object obj2 = info.popup;
            if (!((CascadingMenuPopup2) obj2).isShowing()) {
                obj = info;
                break;
            }
            i++;
        }
        if (obj != null) {
            ((MenuBuilder) ((CascadingMenuInfo) obj).menu).close(false);
        }
    }

    /**
     * Dismisses the still-showing popups from top to bottom over an array copy, so the loop is
     * unaffected if showingMenus changes during dismissal.
     */
    @Override
    public final void onReset() {
        List list = this.showingMenus;
        int count = list.size();
        if (count > 0) {
            CascadingMenuInfo[] array =
                    (CascadingMenuInfo[]) list.toArray(new CascadingMenuInfo[count]);
            count--;
            for (int i = count; i >= 0; i += -1) {
                CascadingMenuInfo info = array[i];
                CascadingMenuPopup2 popup = (CascadingMenuPopup2) info.popup;
                if (popup.isShowing()) popup.dismiss();
            }
        }
    }

    /**
     * Gravity is resolved again only when the anchor actually changes.
     */
    @Override
    public final void setAnchorView(View anchorView) {
        if (this.anchorView != anchorView) {
            this.anchorView = anchorView;
            this.resolvedGravity = Gravity.getAbsoluteGravity(this.rawGravity, anchorView.getLayoutDirection());
        }
    }

    @Override
    public final void setForceShowIcon(boolean z) {
        this.forceShowSubmenu = z;
    }

    /**
     * Resolved again only on a real change; this needs a non-null anchor view.
     */
    @Override
    public final void setGravity(int gravity) {
        if (this.rawGravity != gravity) {
            this.rawGravity = gravity;
            this.resolvedGravity = Gravity.getAbsoluteGravity(gravity, this.anchorView.getLayoutDirection());
        }
    }

    /**
     * Marks the offset as set; only set offsets are applied to root-placed popups.
     */
    @Override
    public final void setHorizontalOffset(int xOffset) {
        this.hasXOffset = true;
        this.xOffset = xOffset;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int action = event.getAction();
        if(action == 1){
            if(keyCode == 82){
                onReset();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setOnDismissListener(final PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * The value only decides whether a root menu gets its header title in showMenu.
     */
    @Override
    public final void setModal(boolean modal) {
        this.forceShowIcon = modal;
    }

    /**
     * Marks the offset as set; only set offsets are applied to root-placed popups.
     */
    @Override
    public final void setVerticalOffset(int yOffset) {
        this.hasYOffset = true;
        this.yOffset = yOffset;
    }

    /**
     * Runs only while the root popup isn't showing. It shows the queued menus in order, clears the
     * queue and records the anchor. The layout listener is added only when no observer was stored
     * before, but the attach listener is added on every call.
     */
    @Override
    public final void refresh() {
        if (!isEmpty()) {
            List<MenuBuilder> menus = this.pendingMenus;
            for (MenuBuilder menu : menus) {
                showMenu(menu);
            }
            menus.clear();
            View view = this.anchorView;
            this.shownAnchor = view;
            if (view != null) {
                ViewTreeObserver observer = this.viewTreeObserver;
                this.viewTreeObserver = view.getViewTreeObserver();
                if (observer == null) {
                    this.viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
                }
                this.shownAnchor.addOnAttachStateChangeListener(this.attachStateListener);
            }
        }
    }

    @Override
    protected final boolean shouldForceIcons() {
        return false;
    }

    /**
     * True only when a root popup exists and is showing; setMenu, showMenu and refresh branch on
     * this.
     */
    @Override
    public final boolean isEmpty() {
        List list = this.showingMenus;
        if (list.size() > 0) {
            Object obj = ((CascadingMenuInfo) list.get(0)).popup;
            if (((CascadingMenuPopup2) obj).isShowing()) {
                return true;
            }
        }
        return false;
    }
}
