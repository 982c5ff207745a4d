/*
 * Maps each SupportMenuItem to a MenuItemWrapperICS built with the stored context. The
 * SimpleArrayMap stays null until the first support item arrives, and nothing in this class
 * removes entries, so wrappers live as long as this object.
 */
package unnamed;
import androidx.collection.SimpleArrayMap;

import android.content.Context;
import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;

class MenuItemWrapperCache {
    /**
     * Public and nullable: null means no support item has been wrapped yet.
     */
    public SimpleArrayMap menuItemCache;
    final Context context;

    public MenuItemWrapperCache(Context context) {
        this.context = context;
    }

    /**
     * Each SupportMenuItem gets one wrapper, which is reused on later calls. Other menu items pass
     * through unchanged. The cache is created on first use.
     */
    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            SimpleArrayMap arrayMap = this.menuItemCache;
            if (arrayMap == null) {
                arrayMap = new SimpleArrayMap(0);
                this.menuItemCache = arrayMap;
            }
            // SimpleArrayMap finds the key through the item's hashCode and equals.
            MenuItem menuItemWrapper = (MenuItem) arrayMap.get(supportMenuItem);
            if (menuItemWrapper == null) {
                Context context = this.context;
                menuItemWrapper = new MenuItemWrapperICS(context, supportMenuItem);
                this.menuItemCache.put(supportMenuItem, menuItemWrapper);
            }
            return menuItemWrapper;
        }
        return menuItem;
    }
}
