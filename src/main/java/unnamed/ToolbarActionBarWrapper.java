/*
 * Implements an action bar on top of a support Toolbar by forwarding calls to a ToolbarWrapper.
 * The constructor wires the window callback and a menu item click listener into the toolbar, and
 * getMenu adds the menu presenter callbacks on its first call. Display options live as a bit mask
 * in the wrapper and change one bit at a time through updateDisplayOptions. Menu refreshes use one
 * runnable, which invalidateMenu reschedules and cancelUpdateMenu removes, and setShown notifies
 * visibility listeners only on real changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import java.util.ArrayList;

public final class ToolbarActionBarWrapper extends ActionBarBase {
    public final ToolbarWrapper decorToolbar;
    boolean menuPrepared;
    private final Runnable updateMenuTask;
    private final MenuItemClickListener menuCallback;
    private boolean shown;
    private final ArrayList visibilityListeners;
    final Environment2 menuHelper;
    public final Window.Callback windowCallback;
    private boolean menuCreated;

    public ToolbarActionBarWrapper(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        this.visibilityListeners = new ArrayList();
        this.updateMenuTask = new SwitchRunnable(this, 14, null);
        this.menuCallback = new MenuItemSelectListener(this);
        this.decorToolbar = new ToolbarWrapper(toolbar, false);
        // A null callback throws NullPointerException before the click listener, window callback
        // and title are set on the toolbar.
        if (callback == null) {
            throw null;
        }
        this.windowCallback = callback;
        // The same window callback is given to the toolbar wrapper, so the bar and the wrapper
        // report to one window.
        this.decorToolbar.windowCallback = windowCallback;
        toolbar.mOnMenuItemClickListener = menuCallback;
        this.decorToolbar.setWindowTitle(title);
        this.menuHelper = new Environment2(this);
    }

    public final Menu getMenu() {
        // The menu callbacks are registered on first use only.
        if (!menuCreated) {
            ToolbarWrapper toolbar = this.decorToolbar;
            MenuCallbackWrapper mWrapper = new MenuCallbackWrapper(this);
            MenuCallbackDispatcher mMenuBuilderCallback = new MenuCallbackDispatcher(this, 1);
            Toolbar toolbar1 = toolbar.toolbar;
            toolbar1.mActionMenuPresenterCallback = mWrapper;
            toolbar1.mMenuBuilderCallback = mMenuBuilderCallback;
            // If the toolbar has no menu view yet, only the two Toolbar fields are set.
            // setMenuCallbacks is called directly only on a menu view that already exists.
            ActionMenuView actionMenuView = toolbar1.mMenuView;
            if (actionMenuView != null) {
                actionMenuView.setMenuCallbacks(mWrapper, mMenuBuilderCallback);
            }
            menuCreated = true;
        }
        ToolbarWrapper toolbar3 = this.decorToolbar;
        Toolbar toolbar2 = toolbar3.toolbar;
        return toolbar2.getMenu();
    }

    /**
     * Replaces only the bits in mask with the matching bits of value and keeps the rest. Example:
     * options 11 (binary 1011), value 4 and mask 4 give preserved 11 & ~4 = 11 and updated 4, so
     * the result is 15. Calling again with value 0 and mask 4 gives 11 back.
     */
    public final void updateDisplayOptions(int value, int mask) {
        ToolbarWrapper toolbar = this.decorToolbar;
        int currentOptions = toolbar.displayOptions;
        int preservedOptions = currentOptions & ~mask;
        int updatedOptions = value & mask;
        int finalOptions = updatedOptions | preservedOptions;
        toolbar.setDisplayOptions(finalOptions);
    }

    @Override
    public final int getDisplayOptions() {
        return decorToolbar.displayOptions;
    }

    @Override
    public final Context getContext() {
        return decorToolbar.getContext();
    }

    @Override
    public final void setShown(boolean visible) {
        // Returns early when the state is unchanged, so listeners hear only real changes.
        if (visible == this.shown) {
            return;
        }
        shown = visible;
        ArrayList listeners = visibilityListeners;
        // The count is read once before the loop, so a listener added during dispatch is not
        // called in this pass.
        int listenerCount = listeners.size();

        for (int i = 0; i < listenerCount; i++) {
            VisibilityListener listener = (VisibilityListener) listeners.get(i);
            listener.onVisibilityChanged();
        }
    }

    @Override
    public final void cancelUpdateMenu() {
        // Removes a refresh queued by invalidateMenu that has not run yet.
        Toolbar toolbar = decorToolbar.toolbar;
        toolbar.removeCallbacks(updateMenuTask);
    }

    @Override
    public final void setBackgroundDrawable(Drawable background) {
        Toolbar toolbar = decorToolbar.toolbar;
        toolbar.setBackground(background);
    }

    @Override
    public final void setDisplayUseLogoDisabled() {
        // Clears bit 1 and leaves every other display option as it was.
        updateDisplayOptions(0, 1);
    }

    @Override
    public final void setHomeButtonEnabled(boolean enabled) {
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean enabled) {
        // Each of these setters owns one bit: 4 here, 2 for the title setter and 8 for the
        // show-home setter. That lets each option be toggled without touching the others.
        updateDisplayOptions(enabled ? 4 : 0, 4);
    }

    @Override
    public final void setDisplayShowTitleEnabled(boolean enabled) {
        updateDisplayOptions(enabled ? 2 : 0, 2);
    }

    @Override
    public final void setDisplayShowHomeEnabled(boolean enabled) {
        updateDisplayOptions(enabled ? 8 : 0, 8);
    }

    @Override
    public final void setNavigationIcon(Drawable icon) {
        decorToolbar.setNavigationIcon(icon);
    }

    @Override
    public final void setIconFromResource(int resId) {
        decorToolbar.setIconFromResource(resId);
    }

    @Override
    public final void setLogo() {
        decorToolbar.setLogo(null);
    }

    @Override
    public final void setLogoEnabled(boolean enabled) {
    }

    @Override
    public final void setTitleResource() {
        // Always sets the same string resource, replacing whatever title was shown before.
        decorToolbar.setTitleResource(R.string.library_tab_downloads_title);
    }

    @Override
    public final void setTitle(CharSequence title) {
        decorToolbar.setTitle(title);
    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        decorToolbar.setWindowTitle(title);
    }

    @Override
    public final void show() {
        // 0 is View.VISIBLE.
        decorToolbar.setVisibility(0);
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        return decorToolbar.isOverflowMenuShowing();
    }

    @Override
    public final boolean collapseActionView() {
        ToolbarWrapper toolbarWrapper = decorToolbar;
        // Returns true only when an expanded action view was there to collapse.
        if (toolbarWrapper.hasExpandedActionView()) {
            toolbarWrapper.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final boolean invalidateMenu() {
        Toolbar toolbar = decorToolbar.toolbar;
        Runnable task = updateMenuTask;
        // Removing before posting keeps at most one refresh pending, so several calls before the
        // next animation frame lead to a single menu update.
        toolbar.removeCallbacks(task);
        int noFlags = AccessibilityUtils.DEFAULT_FLAG;
        toolbar.postOnAnimation(task);
        return true;
    }

    @Override
    public final boolean performKeyShortcut(int keyCode, KeyEvent event) {
        // getMenu also installs the menu callbacks if this is the first access to the menu.
        Menu menu = getMenu();
        if (menu != null) {
            int deviceId;
            if (event != null) {
                deviceId = event.getDeviceId();
            } else {
                // -1 is KeyCharacterMap.VIRTUAL_KEYBOARD, used when there is no event to name a
                // device.
                deviceId = -1;
            }
            KeyCharacterMap map = KeyCharacterMap.load(deviceId);
            int type = map.getKeyboardType();
            // Keyboard type 1 is KeyCharacterMap.NUMERIC. Every other keyboard type puts the menu
            // in QWERTY mode for shortcut matching.
            menu.setQwertyMode(type != 1);
            return menu.performShortcut(keyCode, event, 0);
        }
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        int action = event.getAction();
        // 1 is KeyEvent.ACTION_UP. The method returns true for every event, whether it is an up
        // event or not.
        if (action == 1) {
            isOverflowReserved();
        }
        return true;
    }

    @Override
    public final boolean isOverflowReserved() {
        return decorToolbar.isOverflowReserved();
    }

    @Override
    public final void onDestroy() {
    }
}
