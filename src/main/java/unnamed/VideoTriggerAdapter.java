/*
 * Tracks timed, cue-range and cue-time triggers per video and hands them to the TriggerNotifier
 * when playback reaches them. TimedTriggers are queued per video id and drained by
 * dispatchTriggers, with priority 1 from onTimeUpdate and priority 2 from onStageEntered at stage
 * 3. Other triggers register a cue range with ServiceHelper and fire from onCueRangeEntered, or at
 * once if their video is already inside the range. Every path looks triggers up by id in
 * triggerBundles, so registerTrigger must run before any activation. unregisterTrigger removes the
 * bundle, the cue range and the queued entry. The last video id, position and player mode reported
 * by the callbacks steer immediate activation and layout filtering.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import javax.inject.Provider;

public final class VideoTriggerAdapter implements
        TriggerListener,
        PlaybackListener3,
        PlaybackListener8,
        SlotEnterListener,
        SlotProgressListener {

    /**
     * Maps each trigger id to its CueKey. Activation and removal both depend on this map, and a
     * trigger missing from it is never reported.
     */
    private final ValueHolder7 triggerBundles;
    private final Provider adLoggerProvider;
    private final Provider eventBusProvider;
    private final Provider serviceProvider;
    private final Provider overlayProvider;
    /**
     * Keyed by the videoId of each TimedTrigger and holding that video's pending timed triggers. A
     * queue is created on first registration and kept afterwards.
     */
    final Map queuesByTriggerId;
    private final VideoStartVolumeTriggerHelper volumeHelper;
    private final CachedEntityStore configuration;
    /**
     * Last mode from onLayoutChanged. The layout filter in onCueRangeEntered maps it to a layout
     * type.
     */
    private PlayerMode playerMode;

    // Last video id and position reported by onVideoStarted.
    private String currentVideoId;
    /**
     * Stays -1 until the first onTimeUpdate. Until then currentVideoId is empty, so immediate
     * activation only matches a trigger whose videoId is also empty.
     */
    private long currentPositionMillis;

    /** Creates a new empty VideoTriggerAdapter */
    public VideoTriggerAdapter(Provider adLoggerProvider, Provider eventBusProvider,
            Provider serviceProvider, Provider overlayProvider,
            VideoStartVolumeTriggerHelper volumeHelper,
            CachedEntityStore configuration) {
        this.adLoggerProvider = adLoggerProvider;
        this.eventBusProvider = eventBusProvider;
        this.serviceProvider  = serviceProvider;
        this.overlayProvider  = overlayProvider;
        this.triggerBundles   = new ValueHolder7(
                (byte[]) null, (byte[]) null, (byte[]) null, (byte[]) null, (byte[]) null);
        this.queuesByTriggerId  = new HashMap();
        this.volumeHelper     = volumeHelper;
        this.configuration    = configuration;
        this.playerMode = PlayerMode.DEFAULT;
        this.currentVideoId = "";
        this.currentPositionMillis = -1L;
    } // constructor

    private boolean isEligibleSlot(AdSlot slot) {
        // Eligibility decides three things: the dispatch priority of timed triggers, whether a
        // cue-range trigger's range collapses to its start, and whether the event-bus post is
        // skipped.
        return EngagementPanelUtils.isEligible(slot, configuration);
    }

    /**
     * Activates the queued timed triggers of the given video whose start time has been reached
     * and passes them to the trigger notifier.
     */
    private void dispatchTriggers(
            long positionMillis, String videoId, int activatePriority) {
        // The active ad only counts if it belongs to this video.
        Optional statusCueKey = ((ActiveAdStore) overlayProvider.get()).activeAd;
        SwitchPredicate videoMatcher = new SwitchPredicate(videoId, 0);
        if (statusCueKey.isPresent()) {
            Object activeAd = statusCueKey.get();
            if (!TextUtils.equals(
                    (CharSequence) videoMatcher.value, ((AbstractAdTrigger) activeAd).videoId)) {
                statusCueKey = Optional.empty();
            }
        }
        // From here statusCueKey changes meaning: it no longer holds the active ad but that ad's
        // newly reached quartile payload, or stays empty.
        ConfigurableFunction isInRange = new ConfigurableFunction(positionMillis, 1);
        if (statusCueKey.isPresent()) {
            AbstractAdTrigger abstractAdTrigger = (AbstractAdTrigger) statusCueKey.get();
            long position = isInRange.value;
            StringPair2 activePayload = null;

            // Find the largest quartile reached at this position; each quartile is only
            // reported once.
            for (int i = 3; i > 0; i--) {
                if (position < i * abstractAdTrigger.startTime / 4L) {
                    continue;
                }

                if (i <= abstractAdTrigger.state) {
                    break;
                }

                abstractAdTrigger.state = i;
                activePayload = abstractAdTrigger.getCallbackForState(i);
                break;
            }
            statusCueKey = Optional.ofNullable(activePayload);
        }

        List<CueKey> cueKeys = new ArrayList<>();
        if (queuesByTriggerId.containsKey(videoId)) {
            Queue<TimedTrigger> q = (Queue<TimedTrigger>) queuesByTriggerId.get(videoId);

            // Draining stops at the first head whose range start lies beyond the position.
            // Triggers queued behind it wait even if their own start has passed, so order within a
            // queue matters.
            while (!q.isEmpty() && positionMillis >= q.peek().range.start) {
                TimedTrigger ct = q.peek();
                // Triggers of eligible slots are only activated with priority 2, all others
                // with priority 1.
                if (ct == null) {
                    // A head with the wrong priority stops the drain and stays queued for the
                    // other caller, which passes the matching priority.
                    if (activatePriority != 1) {
                        break;
                    }
                } else {
                    CueKey cand = triggerBundles.getTrigger(ct.triggerId);
                    AdSlot slot = cand == null ? null : cand.sessionTag;
                    if (slot != null) {
                        if (isEligibleSlot(slot)) {
                            if (activatePriority != 2) {
                                break;
                            }
                        } else if (activatePriority != 1) {
                            break;
                        }
                    } else if (activatePriority != 1) {
                        break;
                    }
                }
                // Trigger can be removed
                q.poll();

                if (!triggerBundles.hasTrigger(ct.triggerId)) {
                    AdFeatureFlags.logWarning(null,
                            "Ping migration VideoTimeEventTriggerAdapter: bundle map doesn't "
                                    + "contain the activated trigger");
                    break;
                }

                if (ct.checkVolume) {
                    // When the volume helper reports the trigger's video ready, the trigger is
                    // consumed without being reported, and draining goes on with the next head.
                    if (volumeHelper.isTriggerReady(ct.videoId)) continue;
                }

                CueKey cueKey = triggerBundles.getTrigger(ct.triggerId);
                StringPair2 activePayload =
                        (StringPair2) statusCueKey.orElse(null);

                // Repeatable timed triggers carry the active ad's quartile payload, if any.
                if (cueKey.trigger instanceof TimedTrigger) {
                    TimedTrigger timedTrigger =
                            (TimedTrigger) cueKey.trigger;

                    // The same quartile payload is attached to every repeatable trigger activated
                    // in this call. Non-repeatable ones are passed on unchanged.
                    if (timedTrigger.repeatable && activePayload != null) {
                        ActivatedPayload payload =
                                new ActivatedPayload(activePayload);
                        cueKey = new CueKey(cueKey, TriggerBundles.of(payload));
                    }
                }
                cueKeys.add(cueKey);
            }
        }

        // All triggers activated in one call reach the notifier together, in queue order.
        if (!cueKeys.isEmpty()) {
            ((TriggerNotifier) adLoggerProvider.get()).notifyTriggers(cueKeys);
        }
    }

    @Override
    public void unregisterTrigger(TriggerInfo trigger) {
        // An unknown id removes nothing and leaves the queues and cue ranges untouched.
        CueKey cueKey = triggerBundles.removeTrigger(trigger.getTriggerId());

        if (cueKey != null) {
            // Cue-range removal is requested for every known trigger, TimedTriggers included,
            // using the player from the slot stored at registration.
            CueSource videoCue = (CueSource) cueKey.sessionTag
                    .get(VideoPlaybackMetadata.class);
            ServiceHelper service = (ServiceHelper) serviceProvider.get();
            service.removeCueRange(videoCue, trigger.getTriggerId());

            if (trigger instanceof TimedTrigger) {
                TimedTrigger ct = (TimedTrigger) trigger;

                // Removes only this trigger from its video's queue; other timed triggers stay
                // queued.
                Queue<TimedTrigger> q = (Queue<TimedTrigger>) queuesByTriggerId.get(ct.videoId);
                q.removeIf(t -> TextUtils.equals(t.triggerId, ct.triggerId));
            }
        }
    }

    @Override
    public void onEnter(AdSlot adSlot, AdOpportunity adOpportunity) {
        // onEnter has no effect beyond logging a negative player position for slots that carry
        // VideoPlaybackMetadata.
        if (adSlot.hasComponent(VideoPlaybackMetadata.class)) {
            long videoCurrentTimeMillis =
                    ((CueSource) adSlot.get(VideoPlaybackMetadata.class))
                            .getMinMillis();
            if (videoCurrentTimeMillis < 0) {
                AdFeatureFlags.logError(
                        adSlot,
                        adOpportunity,
                        StringHelpers.concatLongAfter(
                                videoCurrentTimeMillis,
                                "VideoPlayback.getCurrentVideoPositionMillis() "
                                        + "returns a negative value: "));
            }
        }
    }

    @Override
    public void onLayoutChanged(
            PlayerMode newMode,
            PlayerMode oldMode,
            int timeTakenSinceLastChangeMs,
            int numOfChangesInLastPeriod) {
        // Only the new mode is kept. It matters only when the layout filter runs in
        // onCueRangeEntered.
        playerMode = newMode;
    }

    @Override
    public void onSessionReset() {

    }

    // implement SlotProgressListener
    @Override
    public void onProgress(AdSlot adSlot, AdOpportunity adOpportunity, int percentProgress) {
        // Only a progress value of 6 on a slot with VideoPlaybackMetadata is examined, and like
        // onEnter it only logs a negative position.
        if (percentProgress != 6 || !adSlot.hasComponent(VideoPlaybackMetadata.class)) return;

        long videoCurrentTimeMillis =
                ((CueSource) adSlot.get(VideoPlaybackMetadata.class))
                        .getMinMillis();
        if (videoCurrentTimeMillis < 0) {
            AdFeatureFlags.logError(
                    adSlot,
                    adOpportunity,
                    StringHelpers.concatLongAfter(
                            videoCurrentTimeMillis,
                            "VideoPlayback.getCurrentVideoPositionMillis() "
                                    + "returns a negative value: "));
        }
    }

    /** Called when the cue range registered for the given trigger is entered. */
    @Override
    public void onCueRangeEntered(
            String triggerId, boolean seeking, boolean reentering, boolean resuming) {
        // Ids no longer in triggerBundles, for example after unregisterTrigger, are ignored.
        CueKey cueKey = triggerBundles.getTrigger(triggerId);
        if (cueKey == null) {
            return;
        }
        TriggerInfo trigger = cueKey.trigger;
        boolean isCueRangeTrigger = trigger instanceof CueRangeTrigger;
        // A CueRangeTrigger never fires on a resume entry, whatever its slot type.
        if (isCueRangeTrigger && resuming) {
            return;
        }
        AdSlot slot = cueKey.sessionTag;
        // For player-bytes slots with order 8, an event is posted on the bus first. Seeking or
        // resuming, an ignored re-entry, a ready volume check or an eligible slot returns early
        // instead, which also skips the notifier. The volume test binds as (checkVolume && ready)
        // || eligible.
        if (slot.getSlotType() == SlotType.SLOT_TYPE_PLAYER_BYTES && cueKey.order == 8) {
            if (seeking || resuming) {
                return;
            }
            if (isCueRangeTrigger && ((CueRangeTrigger) trigger).ignoreReentry && reentering) {
                return;
            }
            if (trigger instanceof TimedTrigger) {
                TimedTrigger timedTrigger = (TimedTrigger) trigger;
                if (timedTrigger.checkVolume && volumeHelper.isTriggerReady(timedTrigger.videoId)
                        || isEligibleSlot(slot)) {
                    return;
                }
            }
            ((AppEventDispatcher) eventBusProvider.get()).post(new CueEnteredEvent());
        }
        // A slot without PlayerResponseMetadata counts as neither live nor premium, and one
        // without AdPlacementMetadata matches no placement.
        boolean isLive = slot.hasComponent(PlayerResponseMetadata.class)
                && ((PlayerResponse) slot.get(PlayerResponseMetadata.class)).isLive();
        boolean isPremium = slot.hasComponent(PlayerResponseMetadata.class)
                && ((PlayerResponse) slot.get(PlayerResponseMetadata.class)).isPremium();
        AdPlacement placement;
        if (slot.hasComponent(AdPlacementMetadata.class)) {
            placement = (AdPlacement) slot.get(AdPlacementMetadata.class);
        } else {
            placement = null;
        }
        if (AdFeatureFlags.shouldAttachEnterState(configuration, isLive, isPremium,
                placement == AdPlacement.PRE_ROLL, placement == AdPlacement.MID_ROLL,
                placement == AdPlacement.POST_ROLL, false)) {
            // The wrapped CueKey carries the reentering flag as an EnterStatePayload for the
            // notifier.
            cueKey = new CueKey(cueKey, TriggerBundles.of(new EnterStatePayload(reentering)));
        }
        if (AdFeatureFlags.isLayoutFilterEnabled(configuration)) {
            TriggerInfo currentTrigger = cueKey.trigger;
            if (currentTrigger instanceof CueRangeTrigger) {
                LayoutFilter layoutFilter = ((CueRangeTrigger) currentTrigger).layoutFilter;
                // An empty filter allows every layout.
                if (layoutFilter.layoutTypes.size() != 0) {
                    PlayerLayoutType layoutType = null;
                    // The mapping relies on enum ordinals: ordinal 0 gives STANDARD, ordinal 2
                    // gives FULLSCREEN, and any other mode yields no type, so the trigger is
                    // dropped. Reordering PlayerMode constants changes this.
                    int ordinal = playerMode.ordinal();
                    if (ordinal == 0) {
                        layoutType = PlayerLayoutType.STANDARD;
                    } else if (ordinal == 2) {
                        layoutType = PlayerLayoutType.FULLSCREEN;
                    }
                    if (layoutType == null
                            || !new ConvertingList(layoutFilter.layoutTypes,
                                    LayoutFilter.LAYOUT_TYPES_CONVERTER).contains(layoutType)) {
                        return;
                    }
                }
            }
        }
        ((TriggerNotifier) adLoggerProvider.get())
                .notifyTriggers(Arrays.asList(new CueKey[]{cueKey}));
    }

    @Override
    public void onStateChanged(String contentCpn, int errorCode) {}

    @Override
    public void onVideoSizeChanged(CuePointEvent adBreakDuration) {}

    @Override
    public void onErrorReported(PlayerError slotPlayerMode) {}

    @Override
    public void onCpnChanged(CpnHolder layoutDivider) {}

    @Override
    public void onVideoRefChanged(SingleVideoRef bulletLayoutParams) {}

    @Override
    public void onVideoIdChanged(String videoId) {}

    @Override
    public void onTrackChanged(QualityInfo videoTimeMillis) {}

    @Override
    public void onCaptionChanged(AudioTrack videoTimeMillis) {}

    @Override
    public void onPlaybackStarted(
            PlaybackStage videoTimeMillis,
            PlayerResponse contentCpn,
            CueSource videoPosterPayload,
            String videoBreakStartedState,
            String bulletLayoutParams) {}

    @Override
    public void onTimeUpdate(
            String cpn,
            long videoTimeMillis,
            long currentProgressMillis,
            long durationMillis,
            boolean contentCpn) {
        // The cpn passed here is both remembered as the current video and used as the queue key.
        // Queues are filled under each trigger's videoId, so the two must use the same id.
        currentVideoId = cpn;
        currentPositionMillis = videoTimeMillis;
        dispatchTriggers(videoTimeMillis, cpn, 1);
    }

    @Override
    public void onContainerLoaded(
            WatchNextResult p0, String contentCpn, PlayerResponse adBreakStartedState) {}

    @Override
    public void onSessionEvent(int videoTimeMillis, String contentCpn) {}

    @Override
    public void onStageEntered(String cpn, long videoTimeMillis, int progressState) {
        // Only stage 3 drains the queues, with priority 2, which releases heads belonging to
        // eligible slots.
        switch (progressState) {
            case 3:
                dispatchTriggers(videoTimeMillis, cpn, 2);
                break;
            default:
                // Do nothing.
                break;
        }
    }

    @Override
    public void registerTrigger(
            int order, TriggerInfo trigger, AdSlot slot, AdOpportunity opportunity)
            throws SlotException {
        // Duplicates are rejected with code 12 before any state changes.
        if (triggerBundles.hasTrigger(trigger.getTriggerId())) {
            throw new SlotException(
                    "Tried to register duplicate trigger: " + trigger, 12);
        }

        // A TimedTrigger is only queued and stored. It needs no VideoPlaybackMetadata, gets no cue
        // range and fires only through dispatchTriggers.
        if (trigger instanceof TimedTrigger) {
            TimedTrigger ct = (TimedTrigger) trigger;

            Map queues = queuesByTriggerId;
            String videoId = ct.videoId;
            SwitchFunction12 func = new SwitchFunction12(3);
            ((Queue) queues.computeIfAbsent(videoId, func)).add(ct);
            triggerBundles.putTrigger(ct.triggerId, new CueKey(order, ct, slot, opportunity));
            return;
        }
        // Every non-timed trigger needs the player from VideoPlaybackMetadata to schedule its cue
        // range.
        if (!slot.hasComponent(VideoPlaybackMetadata.class)) {
            throw new SlotException("Slot is required to have VideoPlayback in metadata to "
                    + "register trigger: " + trigger, 21);
        }

        String videoId;
        TimeRange2 triggerRange;
        boolean skipsSameVideo;
        CueKey bundle = new CueKey(order, trigger, slot, opportunity);

        if (trigger instanceof CueRangeTrigger) {
            CueRangeTrigger p = (CueRangeTrigger) trigger;
            videoId = p.videoId;
            triggerRange = p.range;
            if (isEligibleSlot(slot)) {
                // For eligible slots the range collapses to its start, so [5000, 9000] becomes
                // [5000, 5000].
                triggerRange = new TimeRange2(p.range.start, p.range.start);
            }
            skipsSameVideo = p.skipSameVideo;
        } else if (trigger instanceof CueTimeTrigger) {
            CueTimeTrigger p = (CueTimeTrigger) trigger;
            videoId = p.videoId;
            // A CueTimeTrigger ignores any range of its own and always registers the single point
            // Long.MAX_VALUE - 1.
            triggerRange = new TimeRange2(Long.MAX_VALUE - 1, Long.MAX_VALUE - 1);
            skipsSameVideo = p.skipSameVideo;
        } else {
            throw new SlotException(
                    "Incorrect TriggerType: Tried to register trigger "
                            + trigger.getTriggerType().name()
                            + " in CueRangeTriggerAdapter",
                    4);
        }
        // The bundle is stored before scheduling. A failed schedule therefore removes it again in
        // the catch block and rethrows with the original error code.
        triggerBundles.putTrigger(trigger.getTriggerId(), bundle);

        try {
            ServiceHelper helper = (ServiceHelper) serviceProvider.get();
            CueSource player = (CueSource) slot.get(VideoPlaybackMetadata.class);
            long start = triggerRange.start;
            long end = triggerRange.end;
            // Order 8 schedules with priority 3, and every other order with priority 2.
            int priority = order != 8 ? 2 : 3;
            VideoTriggerAdapter listener = this;
            String id = trigger.getTriggerId();
            helper.scheduleCueRange(listener, player, start, end, 2, priority, id);
        } catch (EnterLayoutException e) {
            triggerBundles.removeTrigger(trigger.getTriggerId());
            throw new SlotException(e.toString(), e, e.errorCode);
        }

        // Activate right away if the trigger's video is already playing and inside the range.
        if (!skipsSameVideo && TextUtils.equals(currentVideoId, videoId)) {
            long slotPositionMillis =
                    ((CueSource) slot.get(VideoPlaybackMetadata.class)).getMinMillis();
            long videoTimeMillis = slotPositionMillis;
            boolean isLive = slot.hasComponent(PlayerResponseMetadata.class)
                    && ((PlayerResponse) slot.get(PlayerResponseMetadata.class))
                            .isLive();
            boolean isPremium = slot.hasComponent(PlayerResponseMetadata.class)
                    && ((PlayerResponse) slot.get(PlayerResponseMetadata.class))
                            .isPremium();
            // The slot's own position is used only for a live, non-premium CueRangeTrigger of
            // order 8 in a player-bytes slot. Otherwise the last onTimeUpdate position is used,
            // unless preferStartPosition is set and the slot is premium.
            if (!isLive ||
                    isPremium ||
                    !(bundle.trigger instanceof CueRangeTrigger) ||
                    bundle.order != 8 ||
                    slot.getSlotType() != SlotType.SLOT_TYPE_PLAYER_BYTES) {
                videoTimeMillis = currentPositionMillis;
                boolean premium = slot.hasComponent(PlayerResponseMetadata.class)
                        && ((PlayerResponse) slot.get(PlayerResponseMetadata.class))
                                .isPremium();
                if (CommonUtils.getConfigOrDefault(configuration).preferStartPosition
                        && premium) {
                    videoTimeMillis = slotPositionMillis;
                }
            }

            // For example, with range [10000, 15000], last position 12000 and no override, the
            // bundle is reported at once.
            if (triggerRange.contains(videoTimeMillis)) {
                ((TriggerNotifier) adLoggerProvider.get())
                        .notifyTriggers(Arrays.asList(new CueKey[]{bundle}));
            }
        }
    } // public void registerTrigger

} // class VideoTriggerAdapter
