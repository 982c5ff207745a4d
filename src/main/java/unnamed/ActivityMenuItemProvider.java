/*
 * Supplies a control-button spec only while enabled is true. The spec is computed once by a
 * memoized ResultSupplier (case 13) and reused afterwards, and a second memoized supplier (case
 * 12) is exposed as lazyFirstItem.
 */
package unnamed;

import android.app.Activity;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ActivityMenuItemProvider implements ControlButtonProvider {
    public final Activity activity;
    public final CacheOwner listener;
    public boolean enabled;
    public final Supplier lazyFirstItem;
    private final Supplier lazySecondItem;

    public ActivityMenuItemProvider(Activity activity) {
        this.listener = new CacheOwner(this);
        // Throws NullPointerException early if activity is null.
        activity.getClass();
        this.activity = activity;
        this.lazyFirstItem = Suppliers.memoize(new ResultSupplier(this, 12));
        this.lazySecondItem = Suppliers.memoize(new ResultSupplier(this, 13));
    }

    @Override
    public final TaggedValue4 getButtonSpec() {
        if (!this.enabled) {
            return null;
        } else {
            // The value is computed on the first call and returned unchanged afterwards, even if
            // enabled is later toggled.
            return (TaggedValue4) this.lazySecondItem.get();
        }
    }
}
