/*
 * Builds one ad-break-request slot for a mid-roll cue point, reading the listener's content CPN,
 * player response, cue source and cue count when get runs rather than when it was created.
 * Renderers are the coordinator's common mid-roll set plus the cue track and its break index. Live
 * content without the cue fallback gets one schedule trigger chosen among dynamic-duration,
 * media-time-range and slot-scheduled; other content gets a randomized media-time window or a
 * slot-scheduled trigger. Both shapes share the same enter and exit triggers, and the slot's
 * payload comes from the ad break renderer matching the cue index.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import com.google.common.collect.ImmutableList;
import javax.inject.Provider;

// Slot supplier called by AdSlotScheduler#processOpportunity
public final class CuePointSlotSupplier implements Supplier<List<AdSlot>> {

    public final CuePointListener listener;
    public final MediaTrackInfo cuePoint;

    public CuePointSlotSupplier(
            CuePointListener listener,
            MediaTrackInfo cuePoint) {
        this.listener = listener;
        this.cuePoint = cuePoint;
    }

    @Override
    public final List<AdSlot> get() {
        // These listener fields are read at call time, so changes made by later playback events
        // show up here.
        CuePointListener l = this.listener;
        Provider<AdSlotCoordinator> slotProvider = l.requestBuilderProvider;
        CueSource clock = l.clock;
        PlayerResponse playerState = l.playerState;
        String videoId = l.contentCpn;
        int cuePointCount = l.cuePointCount;

        AdSlotCoordinator coordinator = slotProvider.get();
        AdIdGenerator slotSource = (AdIdGenerator) coordinator.slotSource;
        // The current session id is both the slot id passed to AdSlot.create and the id that every
        // slot-id trigger refers to.
        String serviceId = slotSource.getCurrentSessionId();

        List renderers = AdSlotCoordinator.createCommonSlotRenderers(
                videoId, clock, playerState, AdBreakPosition.MID_ROLL);

        // The cue track and break index are appended after the common renderers and travel with
        // the slot as metadata.
        renderers.add(new MediaTrackItem(this.cuePoint));
        renderers.add(new BreakIndexItem(cuePointCount));

        // endMillis is added to the cue start as a length, so a cue at 60000 with endMillis 30000
        // gives a trigger end of 90000; every range built below ends at this value unless it is
        // shifted.
        long startMsTrigger = this.cuePoint.getDuration();
        long duration = this.cuePoint.endMillis;
        long endMsTrigger = startMsTrigger + duration;

        SlotTriggers triggers;

        // Live streams get their own triggers unless the cue fallback applies.
        boolean useLiveTriggers = false;
        // The fallback only applies with a non-null config that has usesCueFallback and autoplay
        // on; non-live content never takes the live branch.
        if (playerState.getConfig().isLive()) {
            SettingsMessage2 config =
                    CommonUtils.getConfigOrDefault((CachedEntityStore) coordinator.htmlControlsContainer);
            boolean shouldSlateForOfflineVideos = config != null
                    && config.usesCueFallback
                    && playerState.getConfig().isAutoplay();
            useLiveTriggers = !shouldSlateForOfflineVideos;
        }
        CachedEntityStore store = (CachedEntityStore) coordinator.htmlControlsContainer;

        if (useLiveTriggers) {
            Optional<TimeRange2> timeRange;

            if (AdFeatureFlags.shouldUseMediaTimeTrigger(store,
                    playerState.getConfig().isAutoplay())) {
                Duration minSmearDuration =
                        Duration.ofSeconds(CommonUtils.getConfigOrDefault(store).minSmearSeconds);
                Duration maxSmearDuration =
                        Duration.ofSeconds(CommonUtils.getConfigOrDefault(store).maxSmearSeconds);
                long cuePointStartMs = this.cuePoint.getDuration();
                // The range start is smeared between the previous cue start and the current cue,
                // keeping at least the minimum smear before the cue. With previous 100000, min
                // 10000, max 30000 and a cue at 160000, the start falls in 100000 plus a random
                // share of min(50000, 30000), so 100000 to 130000. A cue at 105000 is not past
                // 110000, giving max(0, 95000) = 95000.
                long previousCuePointStartMs = clock.getMinMillis();
                long minSmearMs = minSmearDuration.toMillis();
                long maxSmearMs = maxSmearDuration.toMillis();
                Duration randomPerturbation;

                // The range starts at zero when the clock has no earlier start.
                if (previousCuePointStartMs == 0L) {
                    randomPerturbation = Duration.ZERO;
                } else if (cuePointStartMs <= previousCuePointStartMs + minSmearMs) {
                    randomPerturbation = Duration.ofMillis(Math.max(0L, cuePointStartMs - minSmearMs));
                } else {
                    randomPerturbation =
                            Duration.ofMillis(
                                    previousCuePointStartMs
                                            + Math.round(Math.random() * Math.min(
                                                    cuePointStartMs - previousCuePointStartMs - minSmearMs,
                                                    maxSmearMs)));
                }

                // Only the start is smeared; the end stays at the cue's own end.
                timeRange =
                        Optional.of(
                                new TimeRange2(
                                        randomPerturbation.toMillis(),
                                        endMsTrigger));
            } else {
                timeRange = Optional.empty();
            }

            // Both shouldUseMediaTimeTrigger calls pass the same store and autoplay flag, so
            // timeRange.get below relies on them agreeing.
            boolean shouldAllowTriggerStickiness =
                    playerState.getConfig().isAutoplay();

            TriggerType enterType = TriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_NON_EMPTY;
            String enterTriggerId = slotSource.generateKeyFor(enterType);
            ImmutableList enterTrigger =
                    ImmutableList.of(new SlotIdFulfilledNonEmptyTrigger(enterTriggerId, enterType, serviceId));

            TriggerInfo scheduleTrigger = null;

            // A dynamic-duration trigger is used only when supported, the cue has a media id and a
            // bitrate other than -1, bit 0x20000 of the playback config is set, and the cache-miss
            // config or its default enables dynamic duration.
            if (AdFeatureFlags.supportsCacheMissTrigger(store)) {
                String mediaId = this.cuePoint.mediaId;
                if (mediaId != null && this.cuePoint.bitrate != -1L) {
                    PlaybackConfig2 playbackConfig =
                            playerState.getConfig().playbackConfig;
                    if ((playbackConfig.c & 0x20000) != 0) {
                        CacheMissConfig cacheMissConfig = playbackConfig.cacheMissConfig;
                        if ((cacheMissConfig == null ? CacheMissConfig.DEFAULT_INSTANCE : cacheMissConfig)
                                .dynamicDurationEnabled) {
                            TriggerType cacheMissType = TriggerType.TRIGGER_TYPE_DYNAMIC_DURATION_AFTER_CACHE_MISS;
                            String cacheMissTriggerId = slotSource.generateKeyFor(cacheMissType);
                            scheduleTrigger =
                                    new DynamicDurationTrigger(cacheMissTriggerId, cacheMissType, mediaId);
                        }
                    }
                }
            }

            // Without the dynamic-duration trigger the choice falls to the smeared media-time
            // range or, failing that, a slot-scheduled trigger; exactly one schedule trigger
            // results.
            if (scheduleTrigger == null) {
                if (AdFeatureFlags.shouldUseMediaTimeTrigger(store,
                        shouldAllowTriggerStickiness)) {
                    scheduleTrigger =
                            MediaTimeRangeTrigger.create(
                                    slotSource.generateKeyFor(TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE),
                                    videoId, timeRange.get(), false);
                } else {
                    TriggerType scheduledType = TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
                    String scheduledTriggerId = slotSource.generateKeyFor(scheduledType);
                    scheduleTrigger =
                            new SlotIdScheduledTrigger(scheduledTriggerId, scheduledType, false, serviceId);
                }
            }

            // The slot ends on any of three triggers: slot exited, a new playback after this
            // content id, or fulfilled empty.
            ImmutableList scheduleTriggers = ImmutableList.of(scheduleTrigger);
            TriggerType exitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
            String exitedTriggerId = slotSource.generateKeyFor(exitedType);
            SlotIdExitedTrigger exitedTrigger =
                    new SlotIdExitedTrigger(exitedTriggerId, exitedType, false, serviceId);
            TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
            String newPlaybackTriggerId = slotSource.generateKeyFor(newPlaybackType);
            OnNewPlaybackTrigger newPlaybackTrigger =
                    new OnNewPlaybackTrigger(newPlaybackTriggerId, newPlaybackType, false, videoId, true);
            TriggerType emptyType = TriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_EMPTY;
            String emptyTriggerId = slotSource.generateKeyFor(emptyType);
            ImmutableList exitTriggers =
                    ImmutableList.of(
                            exitedTrigger,
                            newPlaybackTrigger,
                            new SlotIdFulfilledEmptyTrigger(emptyTriggerId, emptyType, serviceId));

            triggers =
                    new SlotTriggers(
                            enterTrigger, scheduleTriggers, exitTriggers);
        } else {
            // With randomization on and a cue window that is enabled and applicable, the range is
            // shifted by a random offset up to the window. Example: clock start 50000, trigger end
            // 90000 and a 20 s window give an offset in 0 to 20000, so an offset of 7000 yields
            // 57000 to 97000.
            TimeRange2 scheduleRange;
            if (CommonUtils.getConfigOrDefault(store).randomizeCueWindow
                    && AdFeatureFlags.isCueWindowEnabled(store)
                    && AdFeatureFlags.isCueWindowApplicable(store, playerState.getStreamInfo())) {
                long start = clock.getMinMillis();
                double windowMs = Duration.ofSeconds(AdFeatureFlags.getCueWindowSeconds(store)).toMillis();
                long offset = Math.round(Math.random() * windowMs);
                scheduleRange = new TimeRange2(start + offset, endMsTrigger + offset);
            } else {
                // Otherwise the start lands randomly between the previous start and 10 s before
                // the cue. Example: previous 30000 and cue 60000 give a window of 20000 and a
                // start in 30000 to 50000; a cue at 35000 gives a window of 0 and start 30000; a
                // cue at or before the previous start, such as 20000, gives 16000.
                long cuePointStartMs = this.cuePoint.getDuration();
                long previousCuePointStartMs = clock.getMinMillis();
                Duration rangeStart;
                if (cuePointStartMs <= previousCuePointStartMs) {
                    rangeStart = Duration.ofMillis(Math.max(0L, cuePointStartMs - 4000L));
                } else {
                    double windowMs = Math.max(0L, cuePointStartMs - previousCuePointStartMs - 10000L);
                    rangeStart = Duration.ofMillis(previousCuePointStartMs + Math.round(Math.random() * windowMs));
                }
                scheduleRange = new TimeRange2(rangeStart.toMillis(), endMsTrigger);
            }

            ImmutableList.Builder scheduleTriggersBuilder = ImmutableList.builderWithExpectedSize(4);
            // One slot-scheduled trigger, or two media-time-range triggers: the window above and a
            // cue-length range that ends at the window's end when the cue window is enabled, or
            // otherwise spans the cue's own start and end.
            if (CommonUtils.getConfigOrDefault(store).useScheduledTrigger) {
                TriggerType scheduledType = TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
                String scheduledTriggerId = slotSource.generateKeyFor(scheduledType);
                scheduleTriggersBuilder.add(
                        new SlotIdScheduledTrigger(scheduledTriggerId, scheduledType, false, serviceId));
            } else {
                TimeRange2 cueRange;
                if (AdFeatureFlags.isCueWindowEnabled(store)) {
                    long end = scheduleRange.endMs;
                    cueRange = new TimeRange2(end - duration, end);
                } else {
                    long start = this.cuePoint.getDuration();
                    long end = this.cuePoint.getDuration() + duration;
                    cueRange = new TimeRange2(start, end);
                }
                TriggerType mediaTimeType = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE;
                scheduleTriggersBuilder.add(
                        MediaTimeRangeTrigger.create(slotSource.generateKeyFor(mediaTimeType), videoId,
                                scheduleRange, true));
                scheduleTriggersBuilder.add(
                        MediaTimeRangeTrigger.create(slotSource.generateKeyFor(mediaTimeType), videoId,
                                cueRange, true));
            }

            TriggerType enterType = TriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_NON_EMPTY;
            String enterTriggerId = slotSource.generateKeyFor(enterType);
            ImmutableList enterTrigger =
                    ImmutableList.of(new SlotIdFulfilledNonEmptyTrigger(enterTriggerId, enterType, serviceId));
            ImmutableList scheduleTriggers = scheduleTriggersBuilder.build();
            TriggerType exitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
            String exitedTriggerId = slotSource.generateKeyFor(exitedType);
            SlotIdExitedTrigger exitedTrigger =
                    new SlotIdExitedTrigger(exitedTriggerId, exitedType, false, serviceId);
            TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
            String newPlaybackTriggerId = slotSource.generateKeyFor(newPlaybackType);
            OnNewPlaybackTrigger newPlaybackTrigger =
                    new OnNewPlaybackTrigger(newPlaybackTriggerId, newPlaybackType, false, videoId, true);
            TriggerType emptyType = TriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_EMPTY;
            String emptyTriggerId = slotSource.generateKeyFor(emptyType);
            ImmutableList exitTriggers =
                    ImmutableList.of(
                            exitedTrigger,
                            newPlaybackTrigger,
                            new SlotIdFulfilledEmptyTrigger(emptyTriggerId, emptyType, serviceId));

            triggers =
                    new SlotTriggers(
                            enterTrigger, scheduleTriggers, exitTriggers);
        }

        // Live content always uses index 1; other content uses the listener's cue count as the
        // index.
        List adBreaks = playerState.getAdBreaks();

        if (true == playerState.getConfig().isLive()) {
            cuePointCount = 1;
        }

        List filteredBreaks = OffsetUtils.filterBreaks(adBreaks);
        AdBreakRenderer breakRenderer = null;
        if (!filteredBreaks.isEmpty()) {
            int firstBreakType = BreakTypes.fromNumber(((AdBreakRenderer) filteredBreaks.get(0)).typeCode);
            // A pre-roll at the front shifts the mid-roll indices by one.
            if (firstBreakType != 0 && firstBreakType == 2) {
                // With a type-2 first break the count indexes directly and index 0 is never
                // chosen, so count 1 picks element 1. Otherwise the count is 1-based and count 1
                // picks element 0. An out-of-range count only logs a warning and leaves the
                // renderer null.
                if (cuePointCount < filteredBreaks.size() && cuePointCount > 0) {
                    breakRenderer = (AdBreakRenderer) filteredBreaks.get(cuePointCount);
                } else {
                    AdFeatureFlags.logWarning(null,
                            "Attempted to fetch an midroll AdBreakRenderer whose index is out of boundary. Preroll exists. Requested index = "
                            + cuePointCount + " but total size = " + filteredBreaks.size()
                            + " fromcreateAdBreakRequestSlotFromCuePoint()");
                }
            } else if (cuePointCount <= filteredBreaks.size() && cuePointCount > 0) {
                cuePointCount--;
                breakRenderer = (AdBreakRenderer) filteredBreaks.get(cuePointCount);
            } else {
                AdFeatureFlags.logWarning(null,
                        "Attempted to fetch an midroll AdBreakRenderer whose index is out of boundary.Requested index = "
                        + cuePointCount + " but total size = " + filteredBreaks.size()
                        + " fromcreateAdBreakRequestSlotFromCuePoint()");
            }
        }

        // A missing renderer or payload falls back to the default payload, so the slot always
        // carries one.
        BinaryPayload adBreakPayload = (breakRenderer != null && breakRenderer.payload != null) ? breakRenderer.payload : BinaryPayload.DEFAULT_INSTANCE;

        AdSlot adBreakRequestSlot =
                AdSlot.create(
                        serviceId,
                        SlotType.SLOT_TYPE_AD_BREAK_REQUEST,
                        triggers.enterTriggers,
                        triggers.progressTriggers,
                        triggers.exitTriggers,
                        SlotMetadata.fromList(renderers),
                        Optional.of(adBreakPayload));

        // The returned list is immutable and holds exactly this one slot.
        return Collections.singletonList(adBreakRequestSlot);
    }

}
