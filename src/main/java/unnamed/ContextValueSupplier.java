/*
 * Supplies a LazyValue whose computation passes the held Context to DeviceChecks.fromContext and
 * returns that result.
 */
package unnamed;

import android.content.Context;

final class ContextValueSupplier extends LazyValue {
    final Context context;

    public ContextValueSupplier(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final Object compute() {
        return DeviceChecks.fromContext(context);
    }
}
