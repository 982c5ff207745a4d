/*
 * Only populateMenu does work: when the menu contains the history action, it sets that action's
 * visibility; the other three callbacks are empty.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import app.landadex.extension.music.patches.NavigationBarPatch;

public final class MenuUpdater implements MenuCallbacks2 {
    @Override
    public final void bindItem(LibraryBrowseFragment fragment) {}

    @Override
    public final void clearSelection() {}

    @Override
    public final void updateState(Object state) {}

    @Override
    public final void populateMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_history);
        if (item != null) {
            // Visibility is the value that NavigationBarPatch.hideHistoryButton returns when given
            // true.
            item.setVisible(NavigationBarPatch.hideHistoryButton(true));
        }
    }
}
