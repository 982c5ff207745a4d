/*
 * Gives access to a single View.
 */
package unnamed;

import android.view.View;

public interface ViewProvider {
    View getView();
}
