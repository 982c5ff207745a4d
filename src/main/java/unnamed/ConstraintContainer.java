/*
 * A package-private ConstraintLayout that adds nothing beyond the context-only constructor.
 */
package unnamed;

import android.content.Context;
import android.support.constraint.ConstraintLayout;

final class ConstraintContainer extends ConstraintLayout {
    public ConstraintContainer(Context context) {
        super(context);
    }
}
