/*
 * Supplier that defers one of two ad-scheduling calls until get(). The constructor used fixes both
 * the kind and what each field holds, since the second constructor stores different types in the
 * same fields (futureRef holds a String, requestId a PlayerResponse). Kind 0 runs the scheduler
 * with a completer taken from a shared AtomicReference and then logs whether a preroll slot got
 * the handle; any other kind asks the ad break manager to create a slot.
 */
package unnamed;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ScheduleSupplier implements Supplier {
    private final int kind;
    public final Object source;
    public final Object futureRef;
    public final Object sessionContext;
    public final Object sink;
    public final Object requestId;
    public final Object response;

    public ScheduleSupplier(AdScheduler adScheduler, AtomicReference atomicReference, CachedEntityStore cachedEntityStore, AdsClientEventLogger adsClientEventLogger, String str, PlayerResponse playerResponse, int i) {
        this.kind = i;
        this.source = adScheduler;
        this.futureRef = atomicReference;
        this.sessionContext = cachedEntityStore;
        this.sink = adsClientEventLogger;
        this.requestId = str;
        this.response = playerResponse;
    }

    @Override
    public final Object get() {
        // Kind 0 works only with the first constructor and other kinds only with the second; a
        // mismatch fails on the casts.
        switch (this.kind) {
            case 0:
                int logSource = AdSchedulingHelper.LOG_SOURCE;
                AtomicReference atomicReference = (AtomicReference) this.futureRef;
                CallbackToFutureAdapter.Completer resolvableFutureHandle = (CallbackToFutureAdapter.Completer) atomicReference.get();
                List schedule = ((AdScheduler) this.source).schedule(resolvableFutureHandle);
                // Read again after scheduling so the check uses whatever the reference holds now;
                // a null there skips all logging and completion.
                CallbackToFutureAdapter.Completer resolvableFutureHandle2 = (CallbackToFutureAdapter.Completer) atomicReference.get();
                if (resolvableFutureHandle2 != null) {
                    Optional findFirst = schedule.stream().filter(new AdSlotFilter(12)).findFirst();
                    Object obj = findFirst.orElse(null);
                    AdSlot adSlot = (AdSlot) obj;
                    // No slot passed the filter, so the future is completed with null rather than
                    // left pending.
                    if (adSlot == null) {
                        AdFeatureFlags.logError(null, "Failed to attach ad scheduling handle even though preroll opportunity was found initially.");
                        resolvableFutureHandle2.set(null);
                    } else if (AdFeatureFlags.isSessionEnabled((CachedEntityStore) this.sessionContext)) {
                        RequestContext requestContext = RequestContext.create((String) this.requestId, (PlayerResponse) this.response);
                        RenderingEventType renderingEventType = RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_SCHEDULING_EVENTS;
                        RenderingPhase renderingPhase = RenderingPhase.PHASE_AD_PLAYBACK_SCHEDULING_EVENT_PLAYBACK_DEFERRAL_HANDLE_ATTACHED;
                        // Logged only when the session flag is on; the schedule is returned
                        // whichever branch runs.
                        RenderingEventLogging.log((AdsClientEventLogger) this.sink, adSlot, requestContext, renderingEventType, renderingPhase, null, 0);
                    }
                }
                return schedule;
            default:
                AdSlot adSlot2 = (AdSlot) this.sessionContext;
                CueSource cueSource = (CueSource) adSlot2.get(CueSourceKey.class);
                Object obj2 = this.requestId;
                Object obj3 = this.futureRef;
                Object obj4 = this.sink;
                Object obj5 = this.response;
                // Arguments come from the reassigned fields: response is the parcel, sink the
                // break, futureRef the string and requestId the player response.
                return ((AdBreakManager) this.source).createAdSlot((AdPlaybackParcel) obj5, (AdBreak) obj4, (String) obj3, (PlayerResponse) obj2, cueSource, adSlot2);
        }
    }

    public ScheduleSupplier(AdBreakManager adBreakManager, AdPlaybackParcel adPlaybackParcel, AdBreak adBreak, String str, PlayerResponse playerResponse, AdSlot adSlot, int i) {
        this.kind = i;
        this.source = adBreakManager;
        this.response = adPlaybackParcel;
        this.sink = adBreak;
        this.futureRef = str;
        this.requestId = playerResponse;
        this.sessionContext = adSlot;
    }
}
