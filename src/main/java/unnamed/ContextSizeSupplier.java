/*
 * Returns a new ExtraParams built from the display size of the held Context on every get call.
 */
package unnamed;

import android.content.Context;

public final class ContextSizeSupplier extends MediaProvider {
    final Context context;

    public ContextSizeSupplier(final Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return new ExtraParams(DisplayUtils.getDisplaySize(this.context));
    }
}
