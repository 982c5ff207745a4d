/*
 * Declares a yes-or-no test on a View; InteractionLogClickListener uses it to drop clicks.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {
    boolean matches(View view);
}
