/*
 * Contract for an Android options menu: build it from an inflater, prepare it, handle item
 * selection and close it.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface PlayerMenuProvider {
    public void createMenu(Menu menu, MenuInflater menuInflater);

    public void prepareMenu(Menu menu);

    public void closeMenu(Menu menu);

    public boolean selectMenuItem(MenuItem menuItem);
}
