/*
 * Contract between a menu and its presenter. It covers attachment to a context and list store,
 * selection and check notifications that return a boolean, and open state and closing.
 */
package unnamed;

import android.content.Context;

public interface MenuPresenterCallback {
    void attach(Context context, ListStore listStore);

    void setMenuSelected(ListStore listStore, boolean z);

    void addMenu(MenuCallback menuCallback);

    boolean isOpen();

    boolean onSubMenuSelected(SubMenuModel subMenu);

    boolean onItemSelected(ListItem listItem);

    boolean onItemChecked(ListItem listItem);

    void close();
}
