/*
 * Concrete builder that only forwards its two constructors to RectLayoutBuilderBase.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public final class RectLayoutBuilderImpl extends RectLayoutBuilderBase {
    public RectLayoutBuilderImpl(final WindowInsetsCompat insets) {
        super(insets);
    }

    public RectLayoutBuilderImpl() {
        super();
    }
}
