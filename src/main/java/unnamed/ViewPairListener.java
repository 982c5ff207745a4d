/*
 * Callback given an old View and a new View; hosts can set one or add one.
 */
package unnamed;

import android.view.View;

public interface ViewPairListener {
    void onPair(View oldView, View newView);
}
