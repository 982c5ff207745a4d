/*
 * Supplies a button whose spec comes from ResultSupplier case 10. The spec is hidden (null) when
 * UiHelpers3.isEligibleSubscription holds for the playback service held by the injected Lazy.
 */
package unnamed;
import com.google.common.base.Supplier;

import androidx.fragment.app.FragmentActivity;
import dagger.Lazy;

public final class ShuffleButtonController2 implements ControlButtonProvider {
    public final FragmentActivity context;
    private final Lazy playerRepository;
    private final Supplier lazyItem;

    public ShuffleButtonController2(FragmentActivity activity, Lazy playerRepository2) {
        activity.getClass();
        this.context = activity;
        this.playerRepository = playerRepository2;
        new ExpandableItem(activity, activity.getString(2132017906));
        this.lazyItem = LazySuppliers.memoize(new ResultSupplier(this, 10));
    }

    @Override
    public final TaggedValue4 getButtonSpec() {
        // The subscription check runs on every call, so the button can appear or disappear between
        // calls.
        return UiHelpers3.isEligibleSubscription((PlaybackService) this.playerRepository.get()) ? null : (TaggedValue4) this.lazyItem.get();
    }
}
