/*
 * Shows a ListStore menu as a list: getAdapter lazily builds the AlbumListAdapter, attach binds a
 * menu and refreshes the adapter, and item clicks are performed on the menu with this presenter as
 * the source. Opening a submenu builds a dialog with its own nested ListMenuPresenter, with a
 * DialogEventHandler receiving that list's clicks, its dismissal and its close callbacks. Closing
 * a menu is passed to the optional callback, and the selection, check and open queries return
 * false.
 */
package unnamed;

import android.content.Context;
import android.support.v7.view.menu.ExpandedMenuView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class ListMenuPresenter implements AdapterView.OnItemClickListener, MenuPresenterApi {
    Context context;
    public LayoutInflater inflater;
    ListStore menu;
    public ExpandedMenuView menuView;
    public MenuPresenterCallback callback;
    public AlbumListAdapter adapter;

    /**
     * The inflater is built from the given context right away.
     */
    public ListMenuPresenter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Created on the first call and reused afterwards; the adapter is given this presenter.
     */
    public final ListAdapter getAdapter() {
        if (this.adapter == null)
            this.adapter = new AlbumListAdapter(this);
        return this.adapter;
    }

    @Override
    public final void attach(Context context, ListStore menu) {
        // The context is replaced only when one is already set, and the inflater is rebuilt only
        // when missing, so an existing inflater keeps its original context.
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null)
                this.inflater = LayoutInflater.from(this.context);
        }
        this.menu = menu;
        // Refreshes a list that is already showing so it reflects the newly attached menu.
        if (this.adapter != null)
            this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void setMenuSelected(ListStore menu, boolean allMenusAreClosing) {
        // Passes the closing notice on unchanged; without a callback it is dropped.
        if (this.callback != null)
            this.callback.onCloseMenu(menu, allMenusAreClosing);
    }

    @Override
    public final void onItemClick(AdapterView parent, View itemView, int position, long id) {
        // Reads the field rather than calling getAdapter, so a click assumes the adapter was
        // already created.
        this.menu.performItemAction(this.adapter.getItem(position), this, 0);
    }

    @Override
    public final void close() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuStore subMenuBuilder) {
        // Returns false and shows no dialog for a submenu with no visible items.
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        DialogEventHandler handler = new DialogEventHandler(subMenuBuilder);
        ListStore menu = handler.menu;
        DialogBuilder builder = new DialogBuilder(menu.context);
        // The nested presenter uses the dialog builder's context, and its callback is the handler,
        // so closes inside the dialog reach the handler.
        handler.adapter = new ListMenuPresenter(builder.getContext());
        handler.adapter.callback = handler;
        menu.addMenuPresenter(handler.adapter);
        ListAdapter adapter = handler.adapter.getAdapter();
        DialogParams params = builder.params;
        params.adapter = adapter;
        params.listClickHandler = handler;
        View headerView = menu.headerView;
        // A custom header view replaces the icon and title.
        if (headerView != null) {
            builder.setCustomTitle(headerView);
        } else {
            builder.setIcon(menu.icon);
            builder.setTitle(menu.title);
        }
        params.dismissHandler = handler;
        handler.dialog = builder.create();
        handler.dialog.setOnDismissListener(handler);
        // The window attributes are changed after create and before show, so they apply when the
        // dialog window appears.
        WindowManager.LayoutParams attributes = handler.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 0x20000;
        handler.dialog.show();
        // The callback hears about the submenu only after the dialog is shown.
        if (this.callback != null) {
            this.callback.onOpenSubMenu(subMenuBuilder);
        }
        return true;
    }

    @Override
    public final boolean onItemSelected(ListItem menuItemImpl) {
        return false;
    }

    @Override
    public final boolean onItemChecked(ListItem menuItemImpl) {
        return false;
    }

    @Override
    public final void addMenu(MenuPresenterCallback callback) {
        // Always throws NullPointerException.
        throw null;
    }

    @Override
    public final boolean isOpen() {
        return false;
    }
}
