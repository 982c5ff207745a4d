/*
 * Tracks ad-break scheduling per content key in a map of InterstitialState, where a null key is
 * stored as the empty string. scheduleTimeline turns a cue list into AdSegments for an
 * AdSegmentManager, which either appends them or inserts them at an end time. Cues without a
 * player response become pending keys, which are announced through dispatchTimelineEvent or
 * deferred behind a cue range. scheduleAdBreaks and playAdBreaks instead play responses one by one
 * on the player from the playerProvider, and startPendingFallback replays a stored schedule once
 * that player is active. endPendingState, flushPending and releaseParked drain each state's
 * queuedInterstitials under its monitor and run callbacks after the lock is released, while
 * maybeFinish ends the session once no timeline has outstanding work.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Objects;

public final class CisaShimGaplessFlow
{
    /**
     * Every method casts this to Map keyed by content cpn, so it must hold a Map when any of them
     * run; getTimelines treats the "" entry as shared by all keys.
     */
    public final Object timelines;
    public final Context context;
    public final Object timelineProvider;
    public final Provider playerProvider;
    public final Object scheduleProvider;
    public final Object mediaProvider;
    public final Object transactionLogger;
    public final Object flowConfig;
    /**
     * finishTransaction reads this as a ContainerBuilder, and when it is null that method logs
     * nothing.
     */
    public final Object pendingTransaction;
    public final Object logger;
    public final Object featureFlags;
    public final Object experimentFlags;

    public CisaShimGaplessFlow(Context context, Provider timelineProvider, Provider playerProvider,
                                Provider scheduleProvider, Provider mediaProvider,
                                Provider transactionLogger, CachedEntityStore flowConfig,
                                ConfigSource4 pendingTransaction, AdFeatureFlags logger,
                                Executor featureFlags, ExperimentFlags experimentFlags) {
        // A ConcurrentHashMap lets getOrCreateTimeline use computeIfAbsent atomically and lets the
        // iterating methods run while other threads add or remove keys.
        this.timelines = new ConcurrentHashMap<>();
        this.context = context;
        this.timelineProvider = timelineProvider;
        this.playerProvider = playerProvider;
        this.scheduleProvider = scheduleProvider;
        this.mediaProvider = mediaProvider;
        this.transactionLogger = transactionLogger;
        this.flowConfig = flowConfig;
        this.pendingTransaction = pendingTransaction;
        this.logger = logger;
        this.featureFlags = featureFlags;
        this.experimentFlags = experimentFlags;
    }

    public CisaShimGaplessFlow(AbstractEventLogger transactionLogger, ElementLogger2 button,
                         ValueHolder7 flowConfig, Provider playerProvider,
                         LayersInteractionLogger mediaProvider, FragmentActivity context,
                         DismissibleDialogFragment logger, FlowContext timelineProvider,
                         PaymentFlowListener2 experimentFlags, AdScheduleSource scheduleProvider,
                         ExperimentFlags featureFlags) {
        this.transactionLogger = transactionLogger;
        this.timelines = button;
        this.flowConfig = flowConfig;
        this.playerProvider = playerProvider;
        this.featureFlags = featureFlags;
        this.mediaProvider = mediaProvider;
        this.context = context;
        this.logger = logger;
        this.timelineProvider = timelineProvider;
        this.experimentFlags = experimentFlags;
        this.scheduleProvider = scheduleProvider;
        // pendingTransaction is a type-3 ContainerBuilder carrying the fallback only when
        // fallback.E() returns false; otherwise it stays null and finishTransaction is a no-op.
        Object pt = null;
        if (!timelineProvider.fallback.E()) {
            pt = new ContainerBuilder((char[]) null);
            ((ContainerBuilder) pt).containerType = 3;
            ((ContainerBuilder) pt).fallback = timelineProvider.fallback;
        }
        this.pendingTransaction = pt;
    }

    /**
     * The queue is copied and cleared while its monitor is held, and each onPendingResolved(proto,
     * false) call runs after the lock is released, so a callback that touches the same queue is
     * not running inside the monitor. An empty queue yields EMPTY_LIST and no copy.
     */
    public static void releaseParked(InterstitialState state) {
        List<CloseConfirmationHost> snapshot;
        synchronized (state.queuedInterstitials) {
            List queue = state.queuedInterstitials;
            snapshot = queue.isEmpty() ? Collections.EMPTY_LIST : new ArrayList(queue);
            queue.clear();
        }
        for (CloseConfirmationHost proto : snapshot) {
            ((PlayerBytesSlotAdapter) proto.owner).onPendingResolved(proto, false);
        }
    }

    /**
     * An EnterLayoutException is reported as describeClientError(errorCode) followed by ": " and
     * its message. Any other exception uses its own message, or "Unknown exception" when that
     * message is null.
     */
    public static TimelineResult errorResponse(int playbackState, Exception exception) {
        String error;
        if (exception instanceof EnterLayoutException) {
            EnterLayoutException proto$ClientError = (EnterLayoutException) exception;
            int clientError = proto$ClientError.errorCode;
            if (clientError == 0) {
                throw null;
            }
            error = FormatUtil.describeClientError(clientError) + ": " + proto$ClientError.getMessage();
        } else {
            error = (exception.getMessage() != null) ? exception.getMessage() : "Unknown exception";
        }
        return newErrorResult(playbackState, error);
    }

    /**
     * Builds a TimelineError with a code mapped from playbackState and the given message, sets
     * presence bits 1 and 2, and wraps it in a failed TimelineResult.
     */
    public static TimelineResult newErrorResult(int playbackState, String message) {
        GeneratedMessageLite.Builder builder = TimelineError.DEFAULT_INSTANCE.newBuilderForType();
        // The protobuf-lite builder shares its instance until it is copied, so copyOnWrite runs
        // before each direct field write.
        BuilderAccess.copyOnWrite(builder);
        ((TimelineError) BuilderAccess.instance(builder)).code = InnerTubeApiHelper.mapPlaybackState(playbackState);
        ((TimelineError) BuilderAccess.instance(builder)).fieldBits |= 1;
        BuilderAccess.copyOnWrite(builder);
        TimelineError errorResponse = (TimelineError) BuilderAccess.instance(builder);
        // getClass() throws NullPointerException on a null message, so a null message fails here
        // before bit 2 is set.
        message.getClass();
        errorResponse.fieldBits |= 2;
        errorResponse.message = message;
        return ReelPlaybackUtils.wrapInResult((TimelineError) builder.build());
    }

    /**
     * Successful results are ignored. For a failure, the status printed is the mapped response
     * code minus 2, with 0 first treated as 1. For example, a mapped code of 5 prints "3
     * (message)" and a mapped 0 prints "-1 (message)". A result with no payload prints "unknown
     * error".
     */
    public static final void logRejection(TimelineResult result, String context, String operation) {
        if (!result.succeeded) {
            String error;
            if (result.payload != null) {
                TimelineError responseCode = (TimelineError) result.payload;
                int code = InnerTubeApiHelper.mapResponseCode(responseCode.code);
                if (code == 0) code = 1;
                int index = code - 2;
                String status = Integer.toString(index);
                error = status + " (" + responseCode.message + ")";
            } else {
                error = "unknown error";
            }
            AdFeatureFlags.logError(null, "CisaShimLegacyGaplessFlow: PlaybackTimeline rejected " + operation + " for contentCpn=" + context + ": " + error);
        }
    }

    /**
     * Cues with a player response become AdSegments, and cues without one are padding keys. With
     * no segments, padding is either registered at once or deferred behind a cue range. With
     * segments, the manager either appends them or inserts them at endTime. Insertion applies when
     * flushOnAdd is false and either durationInMs is set or endTime is more than 1000 ms past
     * cpn.getMinMillis(). For example, with a min of 5000, an end of 6500 inserts and an end of
     * 5800 appends.
     */
    public final TimelineResult scheduleTimeline(List cues, PlaybackTiming timing, CueSource cpn,
                                        boolean flushOnAdd, boolean durationInMs, String enableListener) throws EnterLayoutException {
        TimelineResult result = new TimelineResult(true, null);
        long endTime = timing.getEndTimeMs();
        long startTime = timing.getStartTimeMs();
        // With durationInMs, the end comes from the cue source's maximum rather than from timing.
        if (durationInMs) endTime = cpn.getMaxMillis();
        boolean mediaEnd = timing.removeOnFinish;
        List cpnOrder = new ArrayList();
        for (PlayerResponseModelWrapper wrapper : (List<PlayerResponseModelWrapper>) cues) {
            cpnOrder.add(wrapper.cpn);
        }
        // The player's active state is read once, and every later branch in this call uses this
        // snapshot.
        boolean enableInBackground = ((VideoInterruptHolder) playerProvider.get()).isActive();
        // With this flag on, the *WithResult manager calls run and their result is returned;
        // otherwise the initial success result is returned unchanged.
        boolean enableInterstitialsTeaser = ((ExperimentFlags) experimentFlags).getBooleanFlag(7, 45882455L, false);
        long negativeTrigger = -timing.getTriggerTimeMs();
        // Any failure while scheduling ends the session before it is rethrown.
        try {
            List adSegments = new ArrayList();
            List adCpns = new ArrayList();
            List pendingResponses = new ArrayList();
            for (int i = 0; i < cues.size(); i++) {
                PlayerResponseModelWrapper parsed = (PlayerResponseModelWrapper) cues.get(i);
                PlayerResponse response = parsed.playerResponse;
                if (response == null) {
                    pendingResponses.add(parsed);
                } else {
                    PlaybackStartParameters playbackParams;
                    // A segment directly after a cue with no response pauses on its last frame.
                    // For example, in [padding, ad] the ad at index 1 gets these parameters, while
                    // an ad at index 0 gets the defaults.
                    if (i > 0 && ((PlayerResponseModelWrapper) cues.get(i - 1)).playerResponse == null) {
                        PlaybackStartSettingsBuilder builder = PlaybackStartParameters.newBuilder();
                        builder.setShouldPauseOnLastFrame(true);
                        playbackParams = builder.build();
                    } else {
                        playbackParams = PlaybackStartParameters.DEFAULT;
                    }
                    AdSegmentManager manager = (AdSegmentManager) ((Provider) this.timelineProvider).get();
                    String segmentId = parsed.cpn;
                    adSegments.add(AdSegmentManager.createAdSegment(response, segmentId, cpn, playbackParams, !mediaEnd));
                    adCpns.add(segmentId);
                }
            }
            if (adSegments.isEmpty()) {
                if (!pendingResponses.isEmpty()) {
                    List paddingIds = new ArrayList(pendingResponses.size());
                    for (PlayerResponseModelWrapper wrapper : (List<PlayerResponseModelWrapper>) pendingResponses) {
                        paddingIds.add(wrapper.cpn);
                    }
                    String firstPadding = (String) paddingIds.get(0);
                    // The padding is handled now only without durationInMs and when the end is 0
                    // or not after the clock minimum. Otherwise the else branch defers it behind a
                    // cue range.
                    if (!durationInMs && (endTime == 0 || cpn.getMinMillis() >= endTime)) {
                        if (flushOnAdd) flushPending(enableListener);
                        // When the player or the flow is already active, the keys become pending
                        // and the first one is dispatched; otherwise queueAdBreaks waits for the
                        // player to be ready.
                        if (enableInBackground || isFlowActive(enableListener)) {
                            for (String paddingId : (List<String>) paddingIds) {
                                addPendingCpn(paddingId, enableListener);
                            }
                            dispatchTimelineEvent(firstPadding);
                        } else {
                            queueAdBreaks(cpn, paddingIds, enableListener);
                        }
                    } else {
                        // Every padding id in this group maps to one shared link key, so
                        // cancelPendingLoads cancels a single range for the whole group.
                        String linkKey = "cisa_shim_nvc_" + ((String) paddingIds.get(0));
                        // With durationInMs, both range bounds move to Long.MAX_VALUE - 1,
                        // replacing the maximum taken from the cue source.
                        if (true == durationInMs) endTime = Long.MAX_VALUE - 1;
                        if (true == durationInMs) startTime = Long.MAX_VALUE - 1;
                        for (String paddingId : (List<String>) paddingIds) {
                            addLinkedValue(paddingId, linkKey, enableListener);
                        }
                        ServiceHelper service = (ServiceHelper) ((Provider) this.mediaProvider).get();
                        CueRangeListener rangeListener = new CueRangeListener(this, paddingIds, enableListener, cpn, linkKey, 1);
                        service.scheduleCueRange(rangeListener, cpn, endTime, startTime, 2, 1, linkKey);
                    }
                }
                return result;
            }
            // This is true only when the last cue is padding, so the manager is told whether
            // padding trails the segments.
            boolean hasPaddingAfterSegments = !pendingResponses.isEmpty() && ((PlayerResponseModelWrapper) cues.get(cues.size() - 1)).playerResponse == null;
            boolean indexedPlacement = !flushOnAdd && (durationInMs || endTime > cpn.getMinMillis() + 1000L);
            if (!cpnOrder.isEmpty()) {
                InterstitialState state = getOrCreateTimeline(enableListener);
                // The same holder instance is stored under every cue's cpn, so a lookup or
                // removeBreakEntries call by any member reaches the whole group.
                SharedStateHolder linked = new SharedStateHolder(new ArrayList(cpnOrder), new ArrayList(adCpns), (char[]) null);
                for (String cpnKey : (List<String>) cpnOrder) {
                    state.cueMap.put(cpnKey, linked);
                }
            }
            AdSegment[] segments = (AdSegment[]) adSegments.toArray(new AdSegment[0]);
            if (flushOnAdd) flushPending(enableListener);
            if (!indexedPlacement) {
                // If neither the player nor the flow is active, appending waits until the player
                // is ready, using a step that carries the same arguments.
                if (!enableInBackground && !isFlowActive(enableListener)) {
                    ((VideoInterruptHolder) this.playerProvider.get()).awaitReady(cpn, new QueueAdBreakStep(this, enableInterstitialsTeaser, cpn, hasPaddingAfterSegments, negativeTrigger, segments, enableListener));
                } else {
                    // Setting ready keeps maybeFinish from ending the session while these appended
                    // segments are outstanding.
                    getOrCreateTimeline(enableListener).ready = true;
                    AdSegmentManager manager = (AdSegmentManager) ((Provider) this.timelineProvider).get();
                    if (enableInterstitialsTeaser) {
                        result = manager.appendSegmentsWithResult(cpn, hasPaddingAfterSegments, negativeTrigger, segments);
                    } else {
                        manager.appendSegments(cpn, hasPaddingAfterSegments, negativeTrigger, segments);
                    }
                    // When the pending queue was flushed at the start, appending also ends the
                    // pending state and proceeds any interstitials queued in between.
                    if (flushOnAdd) endPendingState(enableListener);
                }
            } else {
                AdSegmentManager manager = (AdSegmentManager) ((Provider) this.timelineProvider).get();
                if (enableInterstitialsTeaser) {
                    result = manager.insertSegmentsWithResult(cpn, endTime, hasPaddingAfterSegments, negativeTrigger, segments);
                } else {
                    manager.insertSegments(cpn, endTime, hasPaddingAfterSegments, negativeTrigger, segments);
                }
            }
            return result;
        } catch (Throwable t) {
            endSession(enableListener);
            throw t;
        }
    }

    public final boolean isExperimentEnabled() {
        // Reads a boolean from the object stored in featureFlags, whatever the constructor placed
        // there.
        return ((ExperimentFlags) this.featureFlags).getBooleanFlagFromProvider(13, 45620268L);
    }

    /**
     * With the legacy path enabled, a TRANSACTION_FLOW_FAILED event is built from the container,
     * stamped with its dispatcher's creation time, and registered as a listener. Otherwise a
     * message built from the same builder is logged directly.
     */
    public final void finishTransaction() {
        ContainerBuilder pt = (ContainerBuilder) this.pendingTransaction;
        if (pt != null) {
            AbstractEventLogger capture = (AbstractEventLogger) this.transactionLogger;
            if (capture.legacyEnabled) {
                AbstractLazyItem event = capture.createEvent(pt.buildContainer(), EventKind.TRANSACTION_FLOW_FAILED);
                DelayedEventHandle policy = event.policy.dispatcher;
                event.startTime = policy.getCreatedTime();
                policy.addListener(event);
            } else {
                QualityChangeEvent message = pt.buildMessage179();
                capture.logEvent(message);
            }
        }
    }

    /**
     * Returns the key of the first timeline whose cueMap holds clientContext. The unkeyed ""
     * timeline maps back to null. When several timelines match, map iteration order decides which
     * key is returned.
     */
    public final String findOwnerKey(String clientContext) {
        if (clientContext == null) return null;
        for (Map.Entry e : (Set<Map.Entry>) ((Map) this.timelines).entrySet()) {
            if (((InterstitialState) e.getValue()).cueMap.containsKey(clientContext)) {
                String watchCpn = (String) e.getKey();
                return watchCpn.isEmpty() ? null : watchCpn;
            }
        }
        return null;
    }

    /**
     * Looks in the content key's own timeline first and falls back to scanning every timeline, so
     * an entry scheduled under another key is still found.
     */
    public final SharedStateHolder findScheduledEntry(String contentCpn, String clientContext) {
        InterstitialState state = (InterstitialState) ((Map) this.timelines).get(nullToEmpty(contentCpn));
        SharedStateHolder entry = null;
        if (state != null) entry = (SharedStateHolder) state.cueMap.get(clientContext);
        if (entry == null) {
            for (InterstitialState other : (Collection<InterstitialState>) ((Map) this.timelines).values()) {
                entry = (SharedStateHolder) other.cueMap.get(clientContext);
                if (entry != null) break;
            }
        }
        return entry;
    }

    public static String nullToEmpty(String cpn) {
        return (cpn == null) ? "" : cpn;
    }

    /**
     * Removes every key listed in the linked holder's store from the same cueMap, so one cue's cpn
     * clears its whole group from this timeline only.
     */
    public final void removeBreakEntries(String clientContext, String mediaTime) {
        InterstitialState state = (InterstitialState) ((Map) this.timelines).get(nullToEmpty(clientContext));
        if (state != null) {
            Map anchors = state.cueMap;
            SharedStateHolder linked = (SharedStateHolder) anchors.get(mediaTime);
            if (linked != null) {
                Iterator it = ((List) linked.store).iterator();
                while (it.hasNext()) {
                    anchors.remove((String) it.next());
                }
            }
        }
    }

    /**
     * A null key tears down every timeline. Each removed state first has its parked callbacks
     * released with false, and then its outstanding cue ranges are cancelled.
     */
    public final void removeTimeline(String contentCpn) {
        if (contentCpn != null) {
            InterstitialState state = (InterstitialState) ((Map) this.timelines).remove(contentCpn);
            if (state != null) {
                releaseParked(state);
                cancelPendingLoads(contentCpn, state);
            }
        } else {
            for (Map.Entry e : (Set<Map.Entry>) ((Map) this.timelines).entrySet()) {
                releaseParked((InterstitialState) e.getValue());
                cancelPendingLoads((String) e.getKey(), (InterstitialState) e.getValue());
            }
            ((Map) this.timelines).clear();
        }
    }

    /**
     * Creates the timeline if it is missing, so registering a key also starts tracking that
     * content.
     */
    public final void addPendingCpn(String cpn, String contentCpn) {
        InterstitialState state = getOrCreateTimeline(contentCpn);
        state.pendingKeys.add(cpn);
    }

    public final void addLinkedValue(String cpn, String mediaTime, String enableListener) {
        getOrCreateTimeline(enableListener).resultsByKey.put(cpn, mediaTime);
    }

    /**
     * Removes the key from both the content's own timeline and the unkeyed "" one, matching how
     * getTimelines scopes lookups.
     */
    public final void removePendingCpn(String cpn, String contentCpn) {
        Iterator it = getTimelines(contentCpn).iterator();
        while (it.hasNext()) {
            ((InterstitialState) it.next()).pendingKeys.remove(cpn);
        }
    }

    /**
     * This is the player-driven path. The cue list is recorded as pendingCues and padding keys
     * become pending. With the player active, the breaks play at once; otherwise the schedule is
     * stored for startPendingFallback. When the flow is also inactive, the code waits for the
     * player to be ready. Any EnterLayoutException or RuntimeException undoes the bookkeeping
     * through rollbackSchedule and is rethrown.
     */
    public final void scheduleAdBreaks(List cues, CueSource cpn, String contentCpn, boolean flushOnAdd) throws EnterLayoutException {
        InterstitialState state = getOrCreateTimeline(contentCpn);
        state.pendingCues = cues;
        state.cueRange = null;
        Iterator it = cues.iterator();
        while (it.hasNext()) {
            PlayerResponseModelWrapper parsed = (PlayerResponseModelWrapper) it.next();
            if (parsed.playerResponse == null) addPendingCpn(parsed.cpn, contentCpn);
        }
        if (((VideoInterruptHolder) this.playerProvider.get()).isActive()) {
            try {
                if (flushOnAdd) flushPending(contentCpn);
                playAdBreaks(cues, 0, new ClearFallbackStep(this, contentCpn));
            } catch (EnterLayoutException | RuntimeException e) {
                rollbackSchedule(cues, contentCpn);
                throw e;
            }
        } else {
            // When the flow is already active, no wait is registered, and this stored schedule
            // runs only through startPendingFallback.
            state.cueRange = new ReelResult(cues, contentCpn, flushOnAdd);
            if (!isFlowActive(contentCpn)) {
                try {
                    ((VideoInterruptHolder) this.playerProvider.get()).awaitReady(cpn, new ShimStep(this, contentCpn, cues, 1));
                } catch (EnterLayoutException | RuntimeException e) {
                    rollbackSchedule(cues, contentCpn);
                    throw e;
                }
            }
        }
    }

    /**
     * Returns false if the player is inactive or no relevant timeline has a stored schedule. The
     * first stored schedule is cleared before it plays, so it runs at most once. A failure is
     * logged, rolled back and ends the session, and the method still returns true.
     */
    public final boolean startPendingFallback(String enableListener) {
        if (!((VideoInterruptHolder) this.playerProvider.get()).isActive()) return false;
        Iterator it = getTimelines(enableListener).iterator();
        while (true) {
            if (!it.hasNext()) return false;
            InterstitialState state = (InterstitialState) it.next();
            ReelResult result = state.cueRange;
            if (result != null) {
                state.cueRange = null;
                try {
                    if (result.fromNetwork) flushPending((String) result.watchInfo);
                    playAdBreaks((List) result.response, 0, new ClearFallbackStep(this, (String) result.watchInfo));
                } catch (EnterLayoutException | RuntimeException e) {
                    AdFeatureFlags.logError(null, "CisaShimLegacyGaplessFlow: Failed to start pending fallback interstitial: " + e.toString());
                    rollbackSchedule((List) result.response, (String) result.watchInfo);
                    endSession((String) result.watchInfo);
                }
                return true;
            }
        }
    }

    /**
     * cpn is a start index. The first cue at or after it with a response plays. If another
     * response follows, the listener is wrapped so playback continues from that later index;
     * otherwise the real listener receives this final playback. If no response remains, padding at
     * the start index is dispatched, and any other case calls onFinished.
     */
    public final void playAdBreaks(List cues, int cpn, PlaybackListener8 responseType) throws EnterLayoutException {
        int index = findNextAdBreak(cues, cpn);
        if (index != -1) {
            PlayerResponseModelWrapper parsed = (PlayerResponseModelWrapper) cues.get(index);
            PlayerResponse response = parsed.playerResponse;
            if (response == null) {
                responseType.onMissingResponse();
                return;
            } else {
                int nextIndex = findNextAdBreak(cues, index + 1);
                if (nextIndex == -1) {
                    ((VideoInterruptHolder) this.playerProvider.get()).play(response, parsed.cpn, responseType);
                } else {
                    ((VideoInterruptHolder) this.playerProvider.get()).play(response, parsed.cpn, new FallbackWrapperStep(this, cues, nextIndex, responseType));
                }
                return;
            }
        }
        if (cpn >= 0 && cpn < cues.size() && ((PlayerResponseModelWrapper) cues.get(cpn)).playerResponse == null) {
            dispatchTimelineEvent(((PlayerResponseModelWrapper) cues.get(cpn)).cpn);
        } else {
            responseType.onFinished();
        }
    }

    /**
     * Returns the first index at or after the start whose cue has a player response, or -1. A
     * start at or past the list size gives -1.
     */
    private static final int findNextAdBreak(List cues, int cpn) {
        for (int i = cpn; i < cues.size(); i++) {
            PlayerResponseModelWrapper parsed = (PlayerResponseModelWrapper) cues.get(i);
            if (parsed.playerResponse != null) return i;
        }
        return -1;
    }

    /**
     * cpns must be non-empty, because the first element names the step that runs once the player
     * is ready.
     */
    public final void queueAdBreaks(CueSource cpn, List cpns, String enableListener) throws EnterLayoutException {
        for (String c : (List<String>) cpns) {
            addPendingCpn(c, enableListener);
        }
        ((VideoInterruptHolder) this.playerProvider.get()).awaitReady(cpn, new RemoveSegmentsStep(this, (String) cpns.get(0), cpns, enableListener));
    }

    public final void dispatchTimelineEvent(String epAtIndex) {
        ((PendingTransactionHolder) ((Provider) this.scheduleProvider).get()).dispatch(new CueSourceKey(epAtIndex));
    }

    /**
     * Ends the session only while the flow is active and no relevant timeline has an unfinished
     * future, pending keys, parked interstitials, a ready mark or pendingCues. The futures are
     * checked in a separate first pass.
     */
    public final void maybeFinish(String enableListener) {
        if (!isFlowActive(enableListener)) return;
        for (InterstitialState state : (List<InterstitialState>) getTimelines(enableListener)) {
            if (state.listenableFuture != null && !state.listenableFuture.isDone()) return;
        }
        for (InterstitialState state : (List<InterstitialState>) getTimelines(enableListener)) {
            if (!state.pendingKeys.isEmpty() || !state.interstitials.isEmpty() || state.ready || state.pendingCues != null) return;
        }
        endSession(enableListener);
    }

    /**
     * A null key returns every timeline. Otherwise the result is the content's own timeline plus
     * the unkeyed "" one, listed once when both are the same, as happens for "". Callers always
     * receive a fresh list, so they can iterate while the map changes.
     */
    public final List getTimelines(String watchCpn) {
        List list;
        if (watchCpn == null) {
            list = new ArrayList(((Map) this.timelines).values());
        } else {
            list = new ArrayList(2);
            InterstitialState explicit = (InterstitialState) ((Map) this.timelines).get(watchCpn);
            if (explicit != null) list.add(explicit);
            InterstitialState unkeyed = (InterstitialState) ((Map) this.timelines).get("");
            if (unkeyed != null && unkeyed != explicit) list.add(unkeyed);
        }
        return list;
    }

    /**
     * Checks every timeline, not only the one for a given content key.
     */
    public final boolean hasAnyPendingCpn(String cpn) {
        for (InterstitialState state : (List<InterstitialState>) getTimelines(null)) {
            if (state.pendingKeys.contains(cpn)) return true;
        }
        return false;
    }

    /**
     * The flow counts as active when any relevant timeline has canceled set; endPendingState
     * clears that flag.
     */
    public final boolean isFlowActive(String contentCpn) {
        for (InterstitialState state : (List<InterstitialState>) getTimelines(contentCpn)) {
            if (state.canceled) return true;
        }
        return false;
    }

    /**
     * Removes the key from each relevant timeline and returns the last non-null value found, so
     * the unkeyed timeline's value wins over the content's own.
     */
    public final String removeLinkedValue(String context, String cpn) {
        String result = null;
        for (InterstitialState state : (List<InterstitialState>) getTimelines(cpn)) {
            String value = (String) state.resultsByKey.remove(context);
            if (value != null) result = value;
        }
        return result;
    }

    /**
     * The unkeyed "" timeline has no cue source to look up, so it is skipped. The link keys are
     * deduplicated, so a range shared by many padding ids is cancelled once.
     */
    private final void cancelPendingLoads(String contentCpn, InterstitialState state) {
        if (state.resultsByKey.isEmpty()) return;
        CueSource cpn = contentCpn.isEmpty() ? null : (CueSource) ((PendingTransactionHolder) ((Provider) this.scheduleProvider).get()).findCueSource(contentCpn);
        if (cpn == null) return;
        for (String c : new HashSet<String>(state.resultsByKey.values())) {
            ((ServiceHelper) ((Provider) this.mediaProvider).get()).cancelCueRange(cpn, c);
        }
    }

    /**
     * The pending state is cleared and its queued interstitials proceed before the player is
     * stopped.
     */
    public final void endSession(String enableListener) {
        endPendingState(enableListener);
        if (((VideoInterruptHolder) this.playerProvider.get()).isActive()) {
            ((VideoInterruptHolder) this.playerProvider.get()).stop();
        }
    }

    public final InterstitialState getOrCreateTimeline(String contentCpn) {
        // The lookup and insertion are one call, so two threads asking for the same new key
        // receive one state.
        return (InterstitialState) ((Map) this.timelines).computeIfAbsent(nullToEmpty(contentCpn), new HashMapFactory(16));
    }

    /**
     * canceled is cleared and the queue drained while the monitor is held. The future is then
     * dropped, and each drained entry proceeds after the lock is released.
     */
    public final void endPendingState(String enableListener) {
        for (InterstitialState state : (List<InterstitialState>) getTimelines(enableListener)) {
            List pending;
            synchronized (state.queuedInterstitials) {
                state.canceled = false;
                pending = drainPending(state);
            }
            state.listenableFuture = null;
            for (CloseConfirmationHost entry : (List<CloseConfirmationHost>) pending) {
                entry.proceed();
            }
        }
    }

    /**
     * True only when the cue source has a clock and the head of that clock is an AdSegment.
     */
    public static boolean hasAdContent(CueSource cpn) {
        Timeline check = cpn.getClock();
        return check != null && check.getHead() instanceof AdSegment;
    }

    /**
     * Like endPendingState, but this marks the timeline loaded and leaves canceled and the future
     * unchanged.
     */
    private void flushPending(String enableListener) {
        for (InterstitialState state : (List<InterstitialState>) getTimelines(enableListener)) {
            List pending;
            synchronized (state.queuedInterstitials) {
                state.loaded = true;
                pending = drainPending(state);
            }
            for (CloseConfirmationHost entry : (List<CloseConfirmationHost>) pending) {
                entry.proceed();
            }
        }
    }

    /**
     * The stored schedules are cleared only if they still equal these cues, so a newer schedule
     * made since then is kept. Objects.equal also accepts nulls on either side. Padding keys from
     * these cues leave the pending sets.
     */
    public final void rollbackSchedule(List cues, String contentCpn) {
        InterstitialState state = (InterstitialState) ((Map) this.timelines).get(nullToEmpty(contentCpn));
        if (state != null) {
            if (Objects.equal(cues, state.pendingCues)) state.pendingCues = null;
            ReelResult result = state.cueRange;
            if (result != null && Objects.equal(cues, result.response)) state.cueRange = null;
        }
        for (PlayerResponseModelWrapper parsed : (List<PlayerResponseModelWrapper>) cues) {
            if (parsed.playerResponse == null) removePendingCpn(parsed.cpn, contentCpn);
        }
    }

    public final void clearPendingSchedules(String contentCpn) {
        for (InterstitialState state : (List<InterstitialState>) getTimelines(contentCpn)) {
            state.pendingCues = null;
            state.cueRange = null;
        }
    }

    /**
     * The caller must hold the monitor of state.queuedInterstitials, as both callers in this class
     * do.
     */
    private static List drainPending(InterstitialState state) {
        List pending = state.queuedInterstitials;
        List result = pending.isEmpty() ? Collections.EMPTY_LIST : new ArrayList(pending);
        pending.clear();
        return result;
    }

    /**
     * A null key repeats the call for a copied set of keys, so the recursive calls do not disturb
     * the iteration. Otherwise the method needs parked interstitials and a cue source whose clock
     * starts with an AdSegment. It runs only when the flow is inactive or the player is active.
     * Each parked entry is rescheduled, and the method then checks whether the session can end.
     */
    public final void flushParkedBreaks(String mediaTime, CueSource parkedCpn) {
        if (mediaTime == null) {
            for (String watchCpn : new HashSet<String>(((Map) this.timelines).keySet())) {
                flushParkedBreaks(watchCpn, parkedCpn);
            }
            return;
        }
        InterstitialState state = (InterstitialState) ((Map) this.timelines).get(mediaTime);
        if (state == null) return;
        List queue = state.interstitials;
        if (queue.isEmpty()) return;
        CueSource check = (CueSource) ((PendingTransactionHolder) ((Provider) this.scheduleProvider).get()).findCueSource(mediaTime);
        // The supplied source is used only when none is registered under this key.
        if (check == null) check = parkedCpn;
        if (check == null || !hasAdContent(check)) return;
        if (!isFlowActive(mediaTime) || ((VideoInterruptHolder) this.playerProvider.get()).isActive()) {
            List snapshot;
            synchronized (queue) {
                snapshot = new ArrayList(queue);
                queue.clear();
            }
            for (InterstitialSnapshot entry : (List<InterstitialSnapshot>) snapshot) {
                try {
                    // A throw inside scheduleTimeline has already ended the session, and here it
                    // is only logged, so the remaining parked entries are still tried.
                    TimelineResult result = scheduleTimeline(entry.items, entry.source, check, entry.flagB, entry.flagC, mediaTime);
                    logRejection(result, mediaTime, "queueing a parked ad break");
                } catch (EnterLayoutException | RuntimeException e) {
                    AdFeatureFlags.logError(null, "CisaShimLegacyGaplessFlow: Failed to execute pending timeline schedule: " + e.toString());
                }
            }
            maybeFinish(mediaTime);
        }
    }
}
