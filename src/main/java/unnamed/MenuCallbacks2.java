/*
 * Callback contract for managing an Android Menu together with the LibraryBrowseFragment bound to
 * it.
 */
package unnamed;

import android.view.Menu;

public interface MenuCallbacks2 {

    void populateMenu(Menu menu);

    void bindItem(LibraryBrowseFragment bindingView);

    void clearSelection();

    void updateState(Object state);
}
