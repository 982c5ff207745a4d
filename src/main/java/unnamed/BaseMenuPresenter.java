/*
 * Base menu presenter that keeps the construction context and a LayoutInflater made from it, plus
 * public slots for the menu, its context, the callback and the item view, which the constructor
 * leaves null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseMenuPresenter
implements MenuPresenterCallback {
    public Context menuContext;
    public ListStore menu;
    public PresenterCallback callback;
    public MenuItemsView menuView;
    protected final Context context;
    public final LayoutInflater inflater;

    public BaseMenuPresenter(Context context) {
        this.context = context;
        // The inflater is created once from the constructor's context, so it stays bound to that
        // context rather than to menuContext.
        this.inflater = LayoutInflater.from(context);
    }

    public View getItemView(ListItem listItem, View view, ViewGroup viewGroup) {
        throw null;
    }

    @Override
    public void attach(Context context, ListStore listStore) {
        throw null;
    }

    @Override
    public void setMenuSelected(ListStore listStore, boolean bl) {
        throw null;
    }

    @Override
    public final void addMenu(PresenterCallback presenterCallback) {
        throw null;
    }

    @Override
    public boolean isOpen() {
        throw null;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuModel subMenuModel) {
        throw null;
    }

    /**
     * Always returns false, reporting a checked item as not handled by this presenter.
     */
    @Override
    public final boolean onItemChecked(ListItem listItem) {
        return false;
    }

    /**
     * Always returns false, reporting a selected item as not handled here.
     */
    @Override
    public final boolean onItemSelected(ListItem listItem) {
        return false;
    }

    @Override
    public void close() {
        throw null;
    }
}
