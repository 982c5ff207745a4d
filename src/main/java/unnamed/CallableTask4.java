/*
 * Runs one of twenty fixed actions against a single source object, chosen by the case number given
 * at construction, so one Callable class can be handed to executors, futures and reactive sources
 * in place of many small ones. Each case casts source to the type it expects. It then returns a
 * value read from it, builds a collection from it, or performs a step with side effects and
 * reports a Boolean. If source has the wrong type for the chosen case, a ClassCastException is
 * thrown only when call runs, not at construction. Any case number outside 0 to 19 returns source
 * unchanged.
 */
package unnamed;
import androidx.media3.datasource.DataSpec;
import com.google.common.base.Supplier;

import com.google.common.collect.ImmutableList;
import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

import java.util.Optional;
import java.util.stream.Stream;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import javax.inject.Provider;

public final class CallableTask4 implements Callable {
    /**
     * Selects the branch of call(); it is fixed for the life of the task.
     */
    private final int caseId;
    /**
     * The only input; its expected type depends on caseId, for example an EntityStore2 for cases 0
     * and 2.
     */
    public final Object source;

    public CallableTask4(Object mediaRoutesQuery, int caseId) {
        this.caseId = caseId;
        source = mediaRoutesQuery;
    }

    @Override
    public final Object call() {
        Object obj;
        switch (caseId) {
            case 0:
                obj = ((EntityStore2) source).getByteSize();
                return obj;
            case 1:
                PanelSizeController returns = (PanelSizeController) source;
                LifecycleScope lifecycleScope = returns.lifecycleOwner.getLifecycleScope();
                SwitchRunnable4 switchRunnable4 = new SwitchRunnable4(returns.visibilitySubject, 4);
                // Returns the result of observing the panel's visibility subject inside the
                // owner's lifecycle scope; the wrapped runnable uses its own case 4.
                obj = lifecycleScope.observe(switchRunnable4);
                return obj;
            case 2:
                obj = ((EntityStore2) source).getSize();
                return obj;
            case 3:
                obj = ((EntityStore4) source).transactionQueue.takeNext();
                return obj;
            case 4:
                obj = ((EntityStore4) source).transactionQueue.pending();
                return obj;
            case 5:
                return ((Supplier) source).get();
            case 6:
                obj = ((RequestConfig3) source).getCallback();
                return obj;
            case 7:
                InteractivityWidgetManager interactivityWidgetManager = (InteractivityWidgetManager) source;
                WidgetStatus savedState = interactivityWidgetManager.widgetStatus;
                // Starts a fetch for the manager's current widget status and returns what
                // subscribe produces; results are handled by a LiveChatDispatcher bound to the
                // same manager.
                obj = interactivityWidgetManager.widgetFetcher.fetch(savedState).subscribe(new LiveChatDispatcher(interactivityWidgetManager, 2));
                return obj;
            case 8:
                obj = ((MdxSession) source).snapshot();
                return obj;
            case 9:
                // Wraps the Cast device read from the bundle, so a bundle without one yields an
                // empty Optional instead of null.
                return Optional.ofNullable(CastDevice.getFromBundle((Bundle) source));
            case 10:
                RouteContext routeContext = (RouteContext) ((Provider) ((DownloadCoordinator) source).secondaryHolder).get();
                return ImmediateFutures.immediateFuture(RouteContext.create());
            case 11:
                Stream stream = ((Collection) source).stream();
                // Builds a map with one entry per element; keys and values come from the two
                // mapping functions.
                return (Map) stream.collect(Collectors2.toMap(new MappingFunction4(6), new MappingFunction4(7)));
            case 12:
                Stream stream2 = ((Collection) source).stream();
                // Maps each element first, drops those the predicate rejects, then builds the map
                // from the remaining elements.
                return (Map) stream2.map(new MappingFunction4(3)).filter(new DispatchingPredicate(16))
                        .collect(Collectors2.toMap(new MappingFunction4(4), new MappingFunction4(5)));
            case 13:
                obj = source;
                ProbeRequest probeRequest = (ProbeRequest) obj;
                DataSpec requestSpec = probeRequest.spec;
                // The client is created on the first probe and reused afterwards; reset clears
                // state left by an earlier probe before the new headers are applied.
                if (probeRequest.client == null) {
                    probeRequest.client = (ProbeClient) probeRequest.clientProvider.get();
                }
                probeRequest.client.reset();
                // Copies every request header onto the client; both keys and values must be
                // Strings.
                for (Map.Entry entry : (Set<Map.Entry>) probeRequest.headers.entrySet()) {
                    probeRequest.client.setHeader((String) entry.getKey(), (String) entry.getValue());
                }
                boolean success = true;
                int bytesRead = 0;
                String outcome;
                try {
                    // Read at most the first 4096 bytes of the resource.
                    DataSpec probeSpec = requestSpec.subrange(0L, 4096L);
                    probeRequest.client.open(probeSpec);
                    byte[] buffer = new byte[4096];
                    int offset = 0;
                    bytesRead = 0;
                    while (true) {
                        // Asks only for the space left in the buffer: after a first read of 3000
                        // bytes, the next call requests at most 1096.
                        int read = probeRequest.client.read(buffer, offset, (int) probeSpec.length - offset);
                        // The loop ends on the first read that returns zero or less, and ending
                        // this way sets outcome to "none".
                        if (read <= 0) {
                            outcome = "none";
                            break;
                        }
                        offset += read;
                        bytesRead += read;
                    }
                } catch (Exception e) {
                    // Classifies the failure in order: socket timeout first, then any other
                    // IOException, then everything else; bytesRead keeps what was counted before
                    // the failure.
                    outcome = DelegateLivePlayerStateObserver.isSocketTimeout(e) ? "timeout" : e instanceof IOException ? "io" : "unknown";
                    success = false;
                } finally {
                    // Runs on success and failure alike, so the client is closed after every
                    // probe.
                    ClientUtils.closeQuietly(probeRequest.client);
                }
                // Logs the outcome with the byte count, for example err.timeout.512 when a timeout
                // came after 512 bytes, or err.none.4096 after a full read.
                probeRequest.logger.record("fbprb", "err." + outcome + "." + bytesRead);
                // Returns true only when no exception was thrown, even if zero bytes were read.
                obj = success;
                return obj;
            case 14:
                obj = source;
                PositionQueue positionQueue2 = (PositionQueue) obj;
                PlaybackPositionTracker pending = positionQueue2.pending;
                // Nothing is waiting to replace the current tracker, so no state changes and false
                // is returned.
                if (pending == null) {
                    return Boolean.FALSE;
                }
                PlaybackPositionTracker position = positionQueue2.current;
                // A tracker without a sink is released in one of two ways. When release is
                // deferred and the tracker is not retained, it is released later on the executor;
                // otherwise the queue releases it right away. A tracker with a sink is only
                // flagged as released.
                if (position.sink == null) {
                    if (positionQueue2.deferRelease && !positionQueue2.retained.contains(position)) {
                        positionQueue2.executor.execute(RunnableWrapper.wrap(new DispatchRunnable27(obj, 4)));
                    } else {
                        position = positionQueue2.current;
                        ((PositionReleaser) obj).release(position);
                    }
                    positionQueue2.retained.remove(positionQueue2.current);
                } else {
                    position.released = true;
                }
                // Promotes the pending tracker and sets it from the playback clock, so its
                // position continues from the current playback time.
                positionQueue2.current = pending;
                positionQueue2.pending = null;
                positionQueue2.current.setPositionUs(positionQueue2.playbackClock.getPosition());
                return Boolean.TRUE;
            case 15:
                obj = source;
                PositionQueue positionQueue = (PositionQueue) obj;
                PlaybackPositionTracker pending2 = positionQueue.pending;
                if (pending2 == null) {
                    return Boolean.FALSE;
                }
                PlaybackPositionTracker current = positionQueue.current;
                // Resets the current tracker's start time to -1 while it stays current; unlike
                // case 14, the pending tracker is discarded rather than promoted.
                current.setStartTimeUs(-1L);
                // Releases the discarded pending tracker under the same sink, deferral and
                // retained-set rules as case 14.
                if (pending2.sink == null) {
                    if (positionQueue.deferRelease && !positionQueue.retained.contains(pending2)) {
                        positionQueue.executor.execute(RunnableWrapper.wrap(new DispatchRunnable27(obj, 3)));
                    } else {
                        ((PositionReleaser) obj).release(pending2);
                    }
                    positionQueue.retained.remove(pending2);
                } else {
                    pending2.released = true;
                }
                positionQueue.pending = null;
                return Boolean.TRUE;
            case 16:
                return (IntIntSubmessageMessage) ((IntIntSubmessageBuilder) source).build();
            case 17:
                return ((NetworkStateMonitor2) source).enabled;
            case 18:
                ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
                // Fills the builder through the consumer; the expected size of 4 only sizes the
                // builder and does not cap the list.
                SwitchingConsumer11 consumer = new SwitchingConsumer11(listBuilder, 8);
                ((Collection) source).stream().forEach(consumer);
                return listBuilder.build();
            case 19:
                ImmutableList.Builder listBuilder2 = ImmutableList.builderWithExpectedSize(4);
                SwitchingConsumer11 switchingConsumer11 = new SwitchingConsumer11(listBuilder2, 10);
                ((Collection) source).stream().forEach(switchingConsumer11);
                return listBuilder2.build();
            // Unknown case numbers return source itself.
            default:
                obj = source;
                return obj;
        }
    }
}
