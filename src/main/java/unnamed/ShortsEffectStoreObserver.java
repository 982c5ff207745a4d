/*
 * Pauses and resumes the effect-selection tracking held in an EffectSelectionTracker as the
 * lifecycle stops and starts. onStop ends every active effect (passing 7 to endEffect) and parks
 * each one in pendingAssets. The next onStart turns the parked entries back into started effects.
 * The tracker's disposed flag, changed only under its lock, makes the two calls alternate: onStop
 * does nothing when already disposed, and onStart does nothing unless disposed. Event payloads are
 * built under the lock but logged after it is released.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class ShortsEffectStoreObserver implements DefaultLifecycleObserver {
    final EffectSelectionTracker state;

    public ShortsEffectStoreObserver(EffectSelectionTracker effectSelectionTracker) {
        this.state = effectSelectionTracker;
    }

    @Override
    public final void onCreate(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onStart(LifecycleOwner backgroundExecutor) {
        Iterable events;
        EffectSelectionTracker effectSelectionTracker = this.state;
        synchronized (effectSelectionTracker.lock) {
            // Only a tracker marked disposed by onStop is restarted; a second onStart in a row
            // returns here.
            if (!effectSelectionTracker.disposed) {
                return;
            }
            effectSelectionTracker.disposed = false;
            // When canLog is false, disposed is still cleared, but pendingAssets is kept and
            // nothing is logged.
            if (effectSelectionTracker.canLog()) {
                ArrayList startedEvents = new ArrayList();
                events = startedEvents;
                LinkedHashMap pendingAssets = effectSelectionTracker.pendingAssets;
                for (Map.Entry entry : (Set<Map.Entry>) pendingAssets.entrySet()) {
                    String key = (String) entry.getKey();
                    CheckedState checkedState = (CheckedState) entry.getValue();
                    String label = (String) effectSelectionTracker.latestEntityLabels.get(key);
                    // Keys that are already active again are skipped.
                    if (!effectSelectionTracker.activeEffects.containsKey(key)) {
                        EffectSelectionSource source = EffectSelectionSource.SHORTS_EFFECT_SELECTION_SOURCE_SURFACE_RESUMED;
                        // Entries saved without a resumeMark restart with STATE_RESTORED. Entries
                        // saved with one restart with SURFACE_RESUMED, but only when the tracker
                        // holds a latest label for that key.
                        if (!checkedState.enabled) {
                            source = EffectSelectionSource.SHORTS_EFFECT_SELECTION_SOURCE_STATE_RESTORED;
                        } else if (label == null) {
                            continue;
                        }
                        String value = (String) checkedState.value;
                        // An empty saved label falls back to the latest label, or to an empty
                        // string if there is none.
                        if (value.length() == 0) {
                            value = label == null ? "" : label;
                        }
                        ShortsEffectSelectionEntry startedEntry = effectSelectionTracker.startEffect(key, value, source, false);
                        // With a latest label, the timing is reset. Without one, an entry that had
                        // been applied gets its appliedMark copied from startMark.
                        if (label != null) {
                            effectSelectionTracker.resetTiming(startedEntry);
                        } else if (checkedState.checked) {
                            startedEntry.appliedMark = startedEntry.startMark;
                        }
                        startedEvents.add(effectSelectionTracker.buildStartedPayload(startedEntry));
                    }
                }
                // All parked entries are dropped, including the ones skipped above.
                pendingAssets.clear();
            } else {
                events = kotlin.collections.EmptyList.INSTANCE;
            }
        }
        for (GeneratedMessageLite.Builder event : (Iterable<GeneratedMessageLite.Builder>) events) {
            effectSelectionTracker.logStartedEvent(event);
        }
    }

    @Override
    public final void onPause(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onResume(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onStop(LifecycleOwner backgroundExecutor) {
        Iterable events;
        EffectSelectionTracker effectSelectionTracker = this.state;
        synchronized (effectSelectionTracker.lock) {
            // A second onStop in a row returns here without touching any state.
            if (effectSelectionTracker.disposed) {
                return;
            }
            boolean canLog = effectSelectionTracker.canLog();
            effectSelectionTracker.disposed = true;
            if (canLog) {
                LinkedHashMap pendingAssets = effectSelectionTracker.pendingAssets;
                // Each stop rebuilds pendingAssets from scratch out of the currently active
                // effects.
                pendingAssets.clear();
                ArrayList endedEvents = new ArrayList();
                events = endedEvents;
                // Iterates a snapshot of the active entries, so the loop does not walk the live
                // collection while endEffect runs for each key.
                for (Object item : CollectionsExt.snapshotOf(effectSelectionTracker.activeEffects.values())) {
                    ShortsEffectSelectionEntry selectionEntry = (ShortsEffectSelectionEntry) item;
                    String key = selectionEntry.entityKey;
                    // Saves the label, whether resumeMark was set and whether appliedMark was set;
                    // onStart reads these back as value, enabled and checked.
                    pendingAssets.put(key, new CheckedState(selectionEntry.label, selectionEntry.resumeMark != null,
                            selectionEntry.appliedMark != null));
                    GeneratedMessageLite.Builder endEvent = effectSelectionTracker.endEffect(key, 7);
                    // An effect whose endEffect result is null is still parked, but no ended event
                    // is logged for it.
                    if (endEvent != null) {
                        endedEvents.add(endEvent);
                    }
                }
            } else {
                events = kotlin.collections.EmptyList.INSTANCE;
            }
        }
        // Logging happens outside the lock, so logger calls never run while the tracker is locked.
        for (GeneratedMessageLite.Builder event : (Iterable<GeneratedMessageLite.Builder>) events) {
            effectSelectionTracker.logEndedEvent(event);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner backgroundExecutor) {
    }
}
