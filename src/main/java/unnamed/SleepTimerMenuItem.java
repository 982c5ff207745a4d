/*
 * Sleep-timer control button: the constructor builds an expandable item with a tinted icon, and
 * getButtonSpec returns the spec from ResultSupplier case 9 through LazySuppliers.memoize. The
 * public enabled field starts false, so the button stays hidden until other code sets it.
 */
package unnamed;
import com.google.common.base.Supplier;

import androidx.fragment.app.FragmentActivity;

public final class SleepTimerMenuItem implements ControlButtonProvider {
    public boolean enabled;
    public final FragmentActivity activity;
    public final ExpandableItem preference;
    private final Supplier lazyItem;
    public final TrackPickerFragment listener;

    public SleepTimerMenuItem(FragmentActivity activity, TrackPickerFragment listener) {
        this.activity = activity;
        this.preference = new ExpandableItem(activity, activity.getString(2132017526));
        AccessibilityTouchHelper builder = new AccessibilityTouchHelper(activity, 2131233571);
        builder.setTintRes(2131102265);
        preference.icon = builder.build();
        this.lazyItem = LazySuppliers.memoize(new ResultSupplier(this, 9));
        this.listener = listener;
    }

    @Override
    public final TaggedValue4 getButtonSpec() {
        if (!this.enabled) {
            return null;
        }
        return (TaggedValue4) this.lazyItem.get();
    }
}
