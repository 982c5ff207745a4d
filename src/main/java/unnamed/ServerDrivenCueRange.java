/*
 * A cue range built from a server spec that holds start and end action lists and forwards them to
 * its registry's listeners. dispatchEnter fires the start actions through onStart and can remove
 * the range from the manager afterwards. onProgress re-sends actions through the registry's
 * dispatchCue. onSeek schedules dispatch work when a seek lands inside an active range. When the
 * registry is enabled, an atomic flag lets dispatchEnter fire only once until onProgress resets
 * it.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ServerDrivenCueRange extends CueRange {
    final ServerCueRangeRegistry registry;
    private final AtomicBoolean ended = new AtomicBoolean(false);
    private final ImmutableList startRanges;
    private final ImmutableList endRanges;
    private final boolean notifyOnEnd;

    public ServerDrivenCueRange(ServerCueRangeRegistry registry, long startMs, long endMs, boolean absolute, List startActions, List endActions, String id, boolean notifyOnEnd) {
        super(startMs, endMs, absolute, id);
        this.registry = registry;
        // The action lists are copied into immutable lists, so later changes to the spec's lists
        // do not affect this range.
        this.startRanges = ImmutableList.copyOf(startActions);
        this.endRanges = ImmutableList.copyOf(endActions);
        this.notifyOnEnd = notifyOnEnd;
    }

    @Override
    protected final void onProgress(long positionMs) {
        ServerCueRangeRegistry registry = this.registry;
        if (registry.enabled) {
            // Re-arms dispatchEnter so the start actions can fire again.
            this.ended.set(false);
        }
        // End actions take precedence: when any exist, they are sent with notify true and the
        // start actions are not sent from here.
        if (!this.endRanges.isEmpty()) {
            ImmutableList endList = this.endRanges;
            int size = endList.size();
            for (int i = 0; i < size; i++) {
                CueRangeDetails cueRangeDetails = (CueRangeDetails) endList.get(i);
                registry.dispatchCue(cueRangeDetails, this, positionMs, true);
            }
            return;
        }
        List startList = this.startRanges;
        int size2 = startList.size();
        for (int i2 = 0; i2 < size2; i2++) {
            CueRangeDetails cueRangeDetails = (CueRangeDetails) startList.get(i2);
            registry.dispatchCue(cueRangeDetails, this, positionMs, false);
        }
    }

    @Override
    public final void dispatchEnter(boolean z, boolean z2, boolean z3, long positionMs) {
        ServerCueRangeRegistry registry = this.registry;
        // With the registry disabled, the start actions fire on every call. When it is enabled,
        // compareAndSet lets only the first call after a reset through.
        if (!registry.enabled || this.ended.compareAndSet(false, true)) {
            List startList = this.startRanges;
            int size = startList.size();
            for (int i = 0; i < size; i++) {
                CueRangeDetails cueRangeDetails = (CueRangeDetails) startList.get(i);
                CueRangeCallback cueRangeCallback = (CueRangeCallback) registry.listenersByType.get(CuePayloadCase.forNumber(cueRangeDetails.b));
                if (cueRangeCallback != null) {
                    cueRangeCallback.onStart(cueRangeDetails, this, positionMs);
                }
            }
            // notifyOnEnd holds the spec's oneShot value; when it is set, the range removes itself
            // from the manager after its start actions run.
            if (this.notifyOnEnd) {
                CueSource source = registry.videoPlayback.getCueSource();
                CueRangeManager mode = source != null ? source.getMode() : null;
                if (mode != null) {
                    mode.removeCue(this);
                }
            }
        }
    }

    @Override
    protected final void onSeek(long positionMs) {
        ServerCueRangeRegistry registry = this.registry;
        boolean shouldDispatch = !registry.config.isCrossfadeEnabled();
        // With the registry enabled, a non-primary range seeking to -9223372036854775807 or below
        // (Long.MIN_VALUE or Long.MIN_VALUE + 1) is moved to the source's minimum position. It
        // then dispatches even when crossfade is on.
        if (registry.enabled && !this.isPrimary && positionMs <= -9223372036854775807L) {
            CueSource source = registry.videoPlayback.getCueSource();
            if (source != null) {
                positionMs = source.getMinMillis();
                shouldDispatch = true;
            }
        }
        if (shouldDispatch && this.isActive && containsTime(positionMs)) {
            Runnable runnable = RunnableWrapper.wrap(new DispatchTask6(this, positionMs, 10));
            // Runs inline on the main thread; otherwise it is handed to the registry's executor.
            if (SharedHelpers.isMainThread()) {
                runnable.run();
            } else {
                registry.executor.execute(runnable);
            }
        }
    }
}
