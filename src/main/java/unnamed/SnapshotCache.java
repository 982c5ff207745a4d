/*
 * An LRU cache holding up to 16 entries under the default size of one per entry. It registers
 * itself with an event sink when an experiment flag is set, and each refresh call shrinks it to 2
 * entries.
 */
package unnamed;

import android.util.LruCache;
import javax.inject.Provider;

public final class SnapshotCache extends LruCache implements SnapshotSource {
    private final FlagBufferStore experiments;
    private final Provider dependencies;

    public SnapshotCache(FlagBufferStore experimentFlags, Provider dependencies) {
        super(16);
        dependencies.getClass();
        this.experiments = experimentFlags;
        this.dependencies = dependencies;

        if (experimentFlags != null) {
            int baseValue = FeatureFlags6.baseValue;
            // Registration happens only here at construction, so a flag turned on later has no
            // effect on this instance.
            boolean isEnabled = experimentFlags.isSet(1074092410, 16);
            if (isEnabled) {
                EventSink eventSink = (EventSink) dependencies.get();
                eventSink.addListener(this, TaskPriority.BACKGROUND_MODERATE, TaskPriority.BACKGROUND_CRITICAL);
            }
        }
    }

    @Override
    public final void refresh() {
        trimToSize(2);
    }

    @Override
    public final Object getSnapshot() {
        return AccessibilityHelper.awaitCompletion(this);
    }
}
