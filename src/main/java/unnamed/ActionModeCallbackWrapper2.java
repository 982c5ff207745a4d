/*
 * Adapts a framework ActionMode.Callback to the ActionModeCallback interface. Each incoming
 * callback turns its ActionModeBase into an ActionModeWrapper and its Menu into a MenuWrapper,
 * then forwards both to the wrapped callback. Both kinds of wrapper are cached, so repeated
 * callbacks for the same mode or menu reach the framework callback with the same wrapper objects.
 * Nothing in this class removes cache entries, including onDestroyActionMode.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import androidx.collection.SimpleArrayMap;

public final class ActionModeCallbackWrapper2 implements ActionModeCallback {
    final Context context;
    final ActionMode.Callback callback;
    /**
     * Wrappers handed out so far. getActionMode searches this list linearly and only ever appends
     * to it.
     */
    final ArrayList actionModes;
    final SimpleArrayMap menuMap;

    public ActionModeCallbackWrapper2(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
        this.actionModes = new ArrayList();
        this.menuMap = new SimpleArrayMap(0);
    }

    /**
     * Returns the MenuWrapper stored earlier for this menu, or creates and stores one. The cast to
     * AppMenu means a menu of any other type throws ClassCastException.
     */
    private final Menu wrapMenu(Menu menu) {
        var menuMap = this.menuMap;
        var wrapped = (Menu) menuMap.get(menu);
        if (wrapped == null) {
            var context = this.context;
            wrapped = new MenuWrapper(context, (AppMenu) menu);
            menuMap.put(menu, wrapped);
        }
        return wrapped;
    }

    @Override
    public final void onDestroyActionMode(ActionModeBase actionMode) {
        this.callback.onDestroyActionMode(this.getActionMode(actionMode));
    }

    @Override
    public final boolean onActionItemClicked(ActionModeBase actionMode, MenuItem menuItem) {
        var wrappedActionMode = this.getActionMode(actionMode);
        // Unlike modes and menus, each click gets a new MenuItemWrapper that is not cached.
        var wrappedMenuItem = new MenuItemWrapper(this.context, (AppMenuItem) menuItem);
        return this.callback.onActionItemClicked(wrappedActionMode, wrappedMenuItem);
    }

    @Override
    public final boolean onCreateActionMode(ActionModeBase actionMode, Menu menu) {
        var callback = this.callback;
        var wrappedActionMode = this.getActionMode(actionMode);
        var wrappedMenu = this.wrapMenu(menu);
        return callback.onCreateActionMode(wrappedActionMode, wrappedMenu);
    }

    @Override
    public final boolean onPrepareActionMode(ActionModeBase actionMode, Menu menu) {
        var wrapper = this.getActionMode(actionMode);
        var childMenu = this.wrapMenu(menu);
        return this.callback.onPrepareActionMode(wrapper, childMenu);
    }

    /**
     * Compares the wrapped actionMode by reference, so a distinct but equal ActionModeBase still
     * gets a fresh wrapper, and null entries are skipped. Lookup cost grows with every mode seen,
     * since entries are never removed here.
     */
    public final ActionMode getActionMode(ActionModeBase actionMode) {
        var modes = this.actionModes;
        for (int i = 0; i < modes.size(); ++i) {
            var existing = (ActionModeWrapper) modes.get(i);
            if (existing != null && existing.actionMode == actionMode) {
                return existing;
            }
        }
        var context = this.context;
        var newMode = new ActionModeWrapper(context, actionMode);
        modes.add(newMode);
        return newMode;
    }
}
