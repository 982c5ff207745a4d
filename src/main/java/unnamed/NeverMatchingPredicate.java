/*
 * ViewPredicate whose matches always returns false, whatever view it receives.
 */
package unnamed;

import android.view.View;

final class NeverMatchingPredicate implements ViewPredicate {
    @Override
    public final boolean matches(View view) {
        return false;
    }

    public NeverMatchingPredicate() {}
}
