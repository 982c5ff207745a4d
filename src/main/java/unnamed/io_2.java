/*
 * Declares two methods that take an iq value; S also receives a MenuItem.
 */
package unnamed;

import android.view.MenuItem;

public interface io_2 {

    boolean S(iq mode, MenuItem item);

    void O(iq mode);
}
