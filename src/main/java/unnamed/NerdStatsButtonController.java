/*
 * Supplies a player control button whose spec comes from a memoized ResultSupplier. The
 * constructor builds an expandable item with a tinted icon. It then starts an asynchronous
 * settings read, bound to the activity lifecycle, whose result sets the item's highlight.
 * getButtonSpec reads the same settings store synchronously and returns null when the stored state
 * is disabled.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.graphics.drawable.Drawable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle.State;
import com.google.common.flogger.GoogleLogger;

public final class NerdStatsButtonController implements ControlButtonProvider {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/controls/NerdStatsBottomSheetButtonController");
    public final FragmentActivity activity;
    private final Supplier lazyItem;
    public final ExpandableItem preference;
    private final SettingsStore settingsStore;

    public NerdStatsButtonController(FragmentActivity activity, SettingsStore settingsStore) {
        // Fails fast with NullPointerException on a null store.
        settingsStore.getClass();
        this.settingsStore = settingsStore;
        this.preference = new ExpandableItem(activity, activity.getResources().getString(2132019494));
        AccessibilityTouchHelper builder = new AccessibilityTouchHelper(activity, 2131233689);
        builder.setTintRes(2131102265);
        Drawable drawable = builder.build();
        this.activity = activity;
        this.preference.icon = drawable;
        // getButtonSpec returns whatever ResultSupplier case 11 yields through
        // LazySuppliers.memoize.
        this.lazyItem = LazySuppliers.memoize(new ResultSupplier(this, 11));
        // Highlight the button once the stored setting is read
        ListenableFuture future = settingsStore.read();
        ResultCallback9 callback1 = new ResultCallback9(this, 0);
        ResultCallback9 callback2 = new ResultCallback9(this, 2);
        Executor executor = FutureCallbacks.defaultExecutor;
        // ResultCallback9 case 0 handles failure by logging and clearing the highlight; case 2
        // handles success by setting the highlight from the enabled flag.
        FutureCallbacks.addCallback(activity.getLifecycle(), future, callback1, callback2, State.INITIALIZED);
    }

    @Override
    public final TaggedValue4 getButtonSpec() {
        // readBlocking waits on the calling thread, so the visibility decision uses the current
        // stored state.
        NerdStatsState nerdStatsState = (NerdStatsState) this.settingsStore.readBlocking();
        if (!nerdStatsState.enabled) {
            return null;
        }
        return (TaggedValue4) this.lazyItem.get();
    }
}
