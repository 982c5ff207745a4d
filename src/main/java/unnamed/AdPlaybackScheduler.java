/*
 * Schedules and skips ad breaks for a content playback. Each call picks between a delegate
 * CueScheduler and a fallback path built on the shared CisaShimGaplessFlow held in cueManager.
 * Scheduling goes through scheduleWithRollType, which first re-registers this object as a listener
 * on the current PlaybackCache2 so that onPlaybackStarted can later flush parked breaks or drop
 * stale timelines. The fallback path parks, queues or schedules breaks and links each ad cpn to a
 * named cue range. skipClip resolves the owning content key, undoes those links and then edits the
 * content's Timeline. Exceptions inside the fallback paths are caught and returned as error
 * ScheduleResults.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.os.PowerManager;
import android.text.TextUtils;

import java.util.Objects;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AdPlaybackScheduler implements PlaybackListener3, CueScheduler {
    /**
     * Shared fallback engine whose providers, timelines map and flags are read directly by both
     * scheduling and skipping.
     */
    public final CisaShimGaplessFlow cueManager;
    /**
     * Supplies the CueScheduler that takes over whole calls when the preroll or midroll experiment
     * flags allow it.
     */
    private final Provider delegateSupplier;
    private final CachedEntityStore experimentFlags;
    /**
     * The PlaybackCache2 this object is currently registered on as a listener; it is swapped only
     * in refreshCurrentWrapper.
     */
    private final AtomicReference currentWrapper = new AtomicReference<>();
    /**
     * Source of the current PlaybackCache2; scheduleCueRanges reads cue sources from it without
     * refreshing registration.
     */
    private final Provider wrapperSupplier;

    public AdPlaybackScheduler(Provider delegateSupplier, CisaShimGaplessFlow cueManager, Provider wrapperSupplier, CachedEntityStore experimentFlags) {
        this.delegateSupplier = delegateSupplier;
        this.cueManager = cueManager;
        this.wrapperSupplier = wrapperSupplier;
        this.experimentFlags = experimentFlags;
    }

    /**
     * Moves listener registration to whatever PlaybackCache2 the supplier now returns. Because of
     * the getAndSet plus equals check, a repeat call with the same instance registers nothing
     * again, so the listener is never added twice. When the instance changes, the old one is
     * detached before the new one is attached. Synchronization keeps the swap and the remove/add
     * pair together across callers.
     */
    public final synchronized void refreshCurrentWrapper() {
        PlaybackCache2 wrapper = (PlaybackCache2) this.wrapperSupplier.get();
        PlaybackCache2 oldWrapper = (PlaybackCache2) this.currentWrapper.getAndSet(wrapper);
        if (!Objects.equals(oldWrapper, wrapper)) {
            if (oldWrapper != null) {
                oldWrapper.removeListener(this);
            }
            wrapper.addListener(this);
        }
    }

    public final ScheduleResult scheduleWithRollType(List wrappers, PlaybackTiming timeInfo, String cpn, AdBreakPosition rollType) {
        // An empty list is rejected before any state is touched, with a detail carrying the code
        // from mapPlaybackState(104) and a fixed message.
        if (wrappers.isEmpty()) {
            GeneratedMessageLite.Builder errorBuilder = ErrorDetail.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite is invoked before each field write on the builder's instance. Bit 1 of
            // bitField marks code as set and bit 2 marks message.
            BuilderAccess.copyOnWrite(errorBuilder);
            ErrorDetail codeDetail = (ErrorDetail) BuilderAccess.instance(errorBuilder);
            codeDetail.code = UiHelpers.mapPlaybackState(104);
            codeDetail.bitField |= 1;
            BuilderAccess.copyOnWrite(errorBuilder);
            ErrorDetail errorDetail = (ErrorDetail) BuilderAccess.instance(errorBuilder);
            errorDetail.bitField |= 2;
            errorDetail.message = "Empty wrappers (adCpns not found) for CISA scheduling";
            return ReelPlaybackUtils.wrapInResult((ErrorDetail) errorBuilder.build());
        }
        // Registration is refreshed on every non-empty call, including the ones handed to the
        // delegate.
        refreshCurrentWrapper();
        boolean isPrerolls = rollType.equals(AdBreakPosition.PRE_ROLL);
        boolean isMidrolls = rollType.equals(AdBreakPosition.MID_ROLL);
        // The delegate takes over only when the flag for this call's own roll type is on;
        // post-rolls are never delegated here.
        if ((isPrerolls && AdFeatureFlags.isPrerollEnabled(this.experimentFlags)) || (isMidrolls && AdFeatureFlags.isMidrollEnabled(this.experimentFlags))) {
            return ((CueScheduler) this.delegateSupplier.get()).scheduleCueRanges(wrappers, timeInfo, cpn);
        }
        CisaShimGaplessFlow cueManager = this.cueManager;
        ScheduleResult result;
        try {
            Object wrapperProvider = cueManager.scheduleProvider;
            // The cue source and the player response both come from the supplier's current
            // PlaybackCache2 for the content cpn. A missing one ends the call with error 103.
            CueSource videoDataWrapper = ((PlaybackCache2) ((Provider) wrapperProvider).get()).getCueSource(cpn);
            if (videoDataWrapper == null) {
                return CisaShimGaplessFlow.newErrorResult(103, "Null content video playback");
            }
            PlayerResponse playerResponse = ((PlaybackCache2) ((Provider) wrapperProvider).get()).getPlayerResponse(cpn);
            if (playerResponse == null) {
                return CisaShimGaplessFlow.newErrorResult(103, "Null content player response");
            }
            boolean flow1 = playerResponse.supportsCisaInterstitials();
            boolean flow2 = playerResponse.supportsCisaPlayback();
            boolean flow3 = rollType.equals(AdBreakPosition.PRE_ROLL);
            boolean flow4 = rollType.equals(AdBreakPosition.MID_ROLL);
            boolean flow5 = rollType.equals(AdBreakPosition.POST_ROLL);
            Object flowConfig = cueManager.flowConfig;
            // The list is read as an ArrayReadOnlyList for its count; singleWrapper is true only
            // for exactly one wrapper.
            boolean singleWrapper = ((ArrayReadOnlyList) wrappers).count == 1;
            if (AdFeatureFlags.isInterstitialEligible((CachedEntityStore) flowConfig, flow1, flow2, flow3, flow4, flow5, singleWrapper)) {
                // Only the first wrapper that has a player response is checked; wrappers without
                // one are skipped. If none has one, the loop ends and the timeline is scheduled
                // directly.
                Iterator iterator = ((ImmutableList) wrappers).listIterator(0);
                while (iterator.hasNext()) {
                    PlayerResponseModelWrapper currentWrapper = (PlayerResponseModelWrapper) iterator.next();
                    if (currentWrapper.playerResponse == null) {
                        continue;
                    }
                    // Parks the whole request as a DeferredSchedule in two cases: the content has
                    // no ad content yet, or the flow for this cpn is active but the interrupt is
                    // not held. onPlaybackStarted later calls flushParkedBreaks for such cpns, and
                    // the caller still gets success now.
                    if (!CisaShimGaplessFlow.hasAdContent(videoDataWrapper) || (cueManager.isFlowActive(cpn) && !((VideoInterruptHolder) cueManager.playerProvider.get()).isInterruptAcquired())) {
                        InterstitialState interstitialState = cueManager.getOrCreateTimeline(cpn);
                        interstitialState.interstitials.add(new DeferredSchedule(wrappers, timeInfo, flow3, flow5));
                        return new ScheduleResult(true, null);
                    }
                    break;
                }
                return cueManager.scheduleTimeline(wrappers, timeInfo, videoDataWrapper, flow3, flow5, cpn);
            }
            if (flow3) {
                // Pre-rolls outside the interstitial path are scheduled immediately as ad breaks.
                cueManager.scheduleAdBreaks(wrappers, videoDataWrapper, cpn, true);
                result = new ScheduleResult(true, null);
            } else {
                long endTimeMs = timeInfo.getEndTimeMs();
                long startTimeMs = timeInfo.getStartTimeMs();
                // Post-rolls ignore the given timing and pin both bounds to Long.MAX_VALUE - 1;
                // mid-rolls keep the times from timeInfo.
                if (true == flow5) {
                    endTimeMs = 9223372036854775806L;
                }
                if (true == flow5) {
                    startTimeMs = 9223372036854775806L;
                }
                // The cue range id comes from the first wrapper's cpn, e.g. first cpn "abc" gives
                // "cisa_shim_interstitial_cue_range_abc". Every wrapper's cpn is linked to that id
                // under the content cpn, so skipClip can find this range through removeLinkedValue
                // and remove it.
                String intermediateString = "cisa_shim_interstitial_cue_range_".concat(((PlayerResponseModelWrapper) wrappers.get(0)).cpn);
                Iterator iterator = ((ImmutableList) wrappers).listIterator(0);
                while (iterator.hasNext()) {
                    PlayerResponseModelWrapper wrapper = (PlayerResponseModelWrapper) iterator.next();
                    cueManager.addLinkedValue(wrapper.cpn, intermediateString, cpn);
                }
                // The listener receives the wrappers, content cpn, cue source and id.
                // scheduleCueRange then receives endTimeMs before startTimeMs, in that argument
                // order.
                CueRangeListener cueRangeListener = new CueRangeListener(cueManager, wrappers, cpn, videoDataWrapper, intermediateString, 0);
                ((ServiceHelper) ((Provider) cueManager.mediaProvider).get()).scheduleCueRange(cueRangeListener, videoDataWrapper, endTimeMs, startTimeMs, 2, 1, intermediateString);
                result = new ScheduleResult(true, null);
            }
        } catch (Exception e) {
            // Any exception in the fallback path becomes an error result with code 2 instead of
            // propagating.
            result = CisaShimGaplessFlow.errorResponse(2, e);
        }
        return result;
    }

    /**
     * Of the listener callbacks only onPlaybackStarted acts; the rest are empty implementations of
     * PlaybackListener3.
     */
    @Override
    public final void onStateChanged(String cpnContainer, int isBgOrNot) {
    }

    @Override
    public final void onVideoSizeChanged(CuePointEvent videoSize) {
    }

    @Override
    public final void onErrorReported(PlayerError result) {
    }

    @Override
    public final void onCpnChanged(CpnHolder callback) {
    }

    @Override
    public final void onVideoRefChanged(SingleVideoRef video) {
    }

    @Override
    public final void onVideoIdChanged(String pcsi) {
    }

    @Override
    public final void onTrackChanged(StreamStartInfo info) {
    }

    @Override
    public final void onCaptionChanged(StreamEndInfo playbackEnded) {
    }


    @Override
    public final void onPlaybackStarted(PlaybackStage playbackStatus, PlayerResponse response, CueSource videoData, String cpn, String adCpn) {
        // Events without a content cpn are ignored.
        if (cpn != null) {
            CisaShimGaplessFlow cueManager = this.cueManager;
            // In the loaded, interrupted, ready or requested stages, breaks parked for this cpn
            // are replayed against its cue source.
            if (playbackStatus.isIn(PlaybackStage.PLAYBACK_LOADED, PlaybackStage.PLAYBACK_INTERRUPTED, PlaybackStage.READY, PlaybackStage.VIDEO_REQUESTED)) {
                cueManager.flushParkedBreaks(cpn, videoData);
                return;
            }
            // An ended playback drops only its own timeline state.
            if (playbackStatus == PlaybackStage.ENDED) {
                cueManager.removeTimeline(cpn);
                return;
            }
            // A new playback drops every other timeline and keeps only the one for cpn. The keys
            // are copied into a HashSet first so the loop stays valid if removeTimeline changes
            // the map.
            if (playbackStatus == PlaybackStage.NEW) {
                Object timelines = cueManager.timelines;
                Iterator it2 = new HashSet(((Map) timelines).keySet()).iterator();
                while (it2.hasNext()) {
                    String key = (String) it2.next();
                    if (!key.equals(cpn)) {
                        cueManager.removeTimeline(key);
                    }
                }
            }
        }
    }

    @Override
    public final void onTimeUpdate(String cpn, long playerOffset, long streamTime, long currentPositionMs, boolean z4) {
    }

    @Override
    public final void onContainerLoaded(WatchNextResult playbackWrapper, String cpn, PlayerResponse response) {
    }

    @Override
    public final void onSessionEvent(int category, String info) {
    }

    @Override
    public final void onStageEntered(String s, long l, int state) {
    }

    @Override
    public final void onSessionReset() {
    }

    @Override
    public final void onLayoutChanged(PlayerMode oldMode, PlayerMode newMode, int viewWidth, int viewHeight) {
    }

    @Override
    public final ScheduleResult scheduleCueRanges(List wrappers, PlaybackTiming timeInfo, String cpn) {
        CueSource videoData = ((PlaybackCache2) this.wrapperSupplier.get()).getCueSource(cpn);
        long endTimeMs = timeInfo.getEndTimeMs();
        // Infers the roll type from the end time. An end of 0 is a pre-roll; no cue source, or an
        // end before the content's max millis, is a mid-roll; an end at or past it is a post-roll.
        // With max 600000 ms, an end of 30000 gives MID_ROLL and an end of 600000 gives POST_ROLL.
        AdBreakPosition adBreakPosition = endTimeMs == 0 ? AdBreakPosition.PRE_ROLL : (videoData == null) ? AdBreakPosition.MID_ROLL : endTimeMs >= videoData.getMaxMillis() ? AdBreakPosition.POST_ROLL : AdBreakPosition.MID_ROLL;
        return scheduleWithRollType(wrappers, timeInfo, cpn, adBreakPosition);
    }

    /**
     * Skips from one ad cpn to another or back to content. The steps run in order: resolve the
     * content key, undo any cue range link for fromCpn, decide whether the skip leaves the break,
     * and redirect to a pending or scheduled next ad. Otherwise the content Timeline is edited.
     * Within one call the session is ended at most once.
     */
    @Override
    public final ScheduleResult skipClip(String fromCpn, String toCpn) {
        // An empty or null fromCpn is rejected with an error built the same way as in
        // scheduleWithRollType, carrying the exception's message.
        if (TextUtils.isEmpty(fromCpn)) {
            IllegalArgumentException e = new IllegalArgumentException("fromCpn is empty");
            GeneratedMessageLite.Builder errorBuilder = ErrorDetail.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(errorBuilder);
            ErrorDetail codeDetail = (ErrorDetail) BuilderAccess.instance(errorBuilder);
            codeDetail.code = UiHelpers.mapPlaybackState(104);
            codeDetail.bitField |= 1;
            String message = e.getMessage() != null ? e.getMessage() : "Unknown exception";
            BuilderAccess.copyOnWrite(errorBuilder);
            ErrorDetail errorDetail = (ErrorDetail) BuilderAccess.instance(errorBuilder);
            // Throws NullPointerException on a null message; the fallback text above rules that
            // out.
            message.getClass();
            errorDetail.bitField |= 2;
            errorDetail.message = message;
            return ReelPlaybackUtils.wrapInResult((ErrorDetail) errorBuilder.build());
        }
        CachedEntityStore experimentFlags = this.experimentFlags;
        // Unlike scheduling, either flag hands the whole skip to the delegate, whatever the roll
        // type.
        if (AdFeatureFlags.isPrerollEnabled(experimentFlags) || AdFeatureFlags.isMidrollEnabled(experimentFlags)) {
            return ((CueScheduler) this.delegateSupplier.get()).skipClip(fromCpn, toCpn);
        }
        CisaShimGaplessFlow cueManager = this.cueManager;
        ScheduleResult result;
        try {
            Object wrapperProvider = cueManager.scheduleProvider;
            // Key resolution prefers the owner of fromCpn, then of toCpn. The cue source is taken
            // from toCpn, then that owner, then the current key. A named cue source then overrides
            // the key, otherwise the current key does, and toCpn is the last resort.
            String lastCueKey = ((PlaybackCache2) ((Provider) wrapperProvider).get()).getCurrentKey();
            String cueKey2 = cueManager.findOwnerKey(fromCpn);
            if (cueKey2 == null) {
                cueKey2 = cueManager.findOwnerKey(toCpn);
            }
            CueSource videoData = toCpn != null ? ((PlaybackCache2) ((Provider) wrapperProvider).get()).getCueSource(toCpn) : null;
            if (videoData == null && cueKey2 != null) {
                videoData = ((PlaybackCache2) ((Provider) wrapperProvider).get()).getCueSource(cueKey2);
            }
            if (videoData == null && lastCueKey != null) {
                videoData = ((PlaybackCache2) ((Provider) wrapperProvider).get()).getCueSource(lastCueKey);
            }
            if (videoData != null && videoData.getName() != null) {
                cueKey2 = videoData.getName();
            } else if (lastCueKey != null) {
                cueKey2 = lastCueKey;
            }
            String cueKey = cueKey2 != null ? cueKey2 : toCpn;
            // Drops the link added when the range was scheduled; if one existed, the cue range
            // with that id is removed from the content.
            String parkedNextCpn = cueManager.removeLinkedValue(fromCpn, cueKey);
            if (parkedNextCpn != null && videoData != null) {
                ((ServiceHelper) ((Provider) cueManager.mediaProvider).get()).removeCueRange(videoData, parkedNextCpn);
            }
            cueManager.removePendingCpn(fromCpn, cueKey);

            boolean skipHandled = false;
            boolean isFinalSkip;
            // A skip is final when it leaves the break. That happens with no target, with a target
            // equal to the resolved owner key, or, when there is no owner key, with a target that
            // is neither pending nor scheduled. E.g. owner key "v1" with toCpn "v1" is final,
            // while toCpn "ad2" is not.
            if (!TextUtils.isEmpty(toCpn)) {
                if (cueKey2 != null) {
                    isFinalSkip = TextUtils.equals(toCpn, cueKey2);
                } else if (cueManager.hasAnyPendingCpn(toCpn) || cueManager.findScheduledEntry(cueKey, toCpn) != null) {
                    isFinalSkip = false;
                } else {
                    isFinalSkip = true;
                }
            } else {
                isFinalSkip = true;
            }

            // The next ad is pending or scheduled but not yet played: hand over to it directly.
            boolean redirectToNext = false;
            if (toCpn != null) {
                if (cueManager.hasAnyPendingCpn(toCpn)) {
                    redirectToNext = true;
                } else {
                    // A scheduled entry counts only if its source list does not yet include toCpn.
                    InterstitialSnapshot scheduledEntry = cueManager.findScheduledEntry(cueKey, toCpn);
                    redirectToNext = scheduledEntry != null && !((List) scheduledEntry.source).contains(toCpn);
                }
            }
            if (redirectToNext) {
                // With no interrupt held and no active flow, the target is queued, or only
                // dispatched when there is no cue source. Otherwise it is recorded as pending for
                // the key and dispatched.
                if (!((VideoInterruptHolder) cueManager.playerProvider.get()).isInterruptAcquired() && !cueManager.isFlowActive(cueKey)) {
                    if (videoData != null) {
                        cueManager.queueAdBreaks(videoData, Collections.singletonList(toCpn), cueKey);
                    } else {
                        cueManager.dispatchTimelineEvent(toCpn);
                    }
                } else {
                    cueManager.addPendingCpn(toCpn, cueKey);
                    cueManager.dispatchTimelineEvent(toCpn);
                }
                return new ScheduleResult(true, null);
            }

            boolean endedSession;
            // When the flow is idle, only a final skip clears pending schedules, and the session
            // stays open for now. When busy, play resumes from toCpn's index if it is among the
            // pending cues with a player response. Otherwise pending work is cleared and the
            // session ends here.
            if (!((VideoInterruptHolder) cueManager.playerProvider.get()).isInterruptAcquired() && !cueManager.isFlowActive(cueKey)) {
                if (isFinalSkip) {
                    cueManager.clearPendingSchedules(cueKey);
                }
                endedSession = false;
            } else {
                InterstitialState interstitialState = (InterstitialState) ((Map) cueManager.timelines).get(CisaShimGaplessFlow.timelineKey(cueKey));
                List pending = interstitialState != null ? interstitialState.pendingCues : null;
                if (toCpn != null && pending != null) {
                    for (int j = 0; j < ((ArrayReadOnlyList) pending).count; j++) {
                        PlayerResponseModelWrapper wrapper = (PlayerResponseModelWrapper) pending.get(j);
                        if (toCpn.equals(wrapper.cpn) && wrapper.playerResponse != null) {
                            // Returns right after handing off; the Timeline is not touched on this
                            // path.
                            cueManager.playAdBreaks(pending, j, new ClearFallbackStep(cueManager, cueKey));
                            return new ScheduleResult(true, null);
                        }
                    }
                }
                cueManager.clearPendingSchedules(cueKey);
                cueManager.endSession(cueKey);
                endedSession = true;
            }

            if (videoData != null) {
                // The scheduled entry for fromCpn is kept only if fromCpn is absent from its
                // source but present in its items, and the nearest earlier item in source is a
                // PlaybackSegment. A final skip also needs no later item in source; a non-final
                // skip needs the nearest later one to be toCpn and also a PlaybackSegment. E.g.
                // with items [a,b,c] and source [a,c], skipping b to c (non-final) keeps it if a
                // and c are PlaybackSegments.
                InterstitialSnapshot interstitialSnapshot = cueManager.findScheduledEntry(cueKey, fromCpn);
                if (interstitialSnapshot != null) {
                    Object source = interstitialSnapshot.source;
                    if (!((List) source).contains(fromCpn)) {
                        Object items = interstitialSnapshot.items;
                        int index = ((List) items).indexOf(fromCpn);
                        if (index >= 0) {
                            // Walks backward to the nearest earlier item present in source; the
                            // next loop walks forward the same way.
                            int j = index - 1;
                            String previousCpn;
                            while (true) {
                                if (j < 0) {
                                    previousCpn = null;
                                    break;
                                }
                                if (((List) source).contains(((List) items).get(j))) {
                                    previousCpn = (String) ((List) items).get(j);
                                    break;
                                }
                                j--;
                            }
                            int k = index + 1;
                            String followingCpn;
                            while (true) {
                                if (k >= ((List) items).size()) {
                                    followingCpn = null;
                                    break;
                                }
                                if (((List) source).contains(((List) items).get(k))) {
                                    followingCpn = (String) ((List) items).get(k);
                                    break;
                                }
                                k++;
                            }
                            Timeline timeline = videoData.getClock();
                            if (previousCpn == null || timeline == null || !(timeline.getSegment(previousCpn) instanceof PlaybackSegment) || (isFinalSkip
                                    ? followingCpn != null
                                    : followingCpn == null || !TextUtils.equals(toCpn, followingCpn) || !(timeline.getSegment(followingCpn) instanceof PlaybackSegment))) {
                                interstitialSnapshot = null;
                            }
                        } else {
                            interstitialSnapshot = null;
                        }
                    } else {
                        interstitialSnapshot = null;
                    }
                }
                if (interstitialSnapshot != null) {
                    // A final skip via the snapshot clears break entries and pending keys, and
                    // ends the session unless it already ended.
                    if (isFinalSkip) {
                        cueManager.removeBreakEntries(cueKey, fromCpn);
                        InterstitialState interstitialState2 = (InterstitialState) ((Map) cueManager.timelines).get(CisaShimGaplessFlow.timelineKey(cueKey));
                        if (interstitialState2 != null) {
                            interstitialState2.pendingKeys.clear();
                        }
                        if (!endedSession) {
                            cueManager.endSession(cueKey);
                        }
                        skipHandled = true;
                    }
                    AdSegmentManager mediaProviderManager = (AdSegmentManager) ((Provider) cueManager.timelineProvider).get();
                    // Playback moves on via playNext. After a final skip, each source segment
                    // still on the timeline is removed, unless it is a seekable PlaybackSegment
                    // with auto-skip enabled.
                    AdSegmentManager.playNext(videoData);
                    if (skipHandled) {
                        Timeline timeline = videoData.getClock();
                        if (timeline != null) {
                            for (Iterator it3 = ((List) interstitialSnapshot.source).iterator(); it3.hasNext(); ) {
                                String id = (String) it3.next();
                                TimelineItem segment = timeline.getSegment(id);
                                if (segment != null
                                        && (!(segment instanceof PlaybackSegment) || !((PlaybackSegment) segment).isSeekable || !AdFeatureFlags.isAutoSkipEnabled((ConfigSource4) cueManager.pendingTransaction))) {
                                    timeline.removeSegment(id);
                                }
                            }
                        }
                    }
                    return new ScheduleResult(true, null);
                }
            }

            if (videoData != null) {
                Timeline timeline = videoData.getClock();
                if (timeline != null) {
                    // Finds the item being skipped, trying in turn: fromCpn's own segment, then
                    // the first source id of its scheduled entry found on the timeline, then the
                    // head when its key differs from both the content key and the cue source name.
                    // For final skips only, the last fallback is the first PlaybackSegment child
                    // of the content segment.
                    String skippedKey = fromCpn;
                    TimelineItem localSkippedItem = timeline.getSegment(fromCpn);
                    if (localSkippedItem == null) {
                        InterstitialSnapshot snapshot = cueManager.findScheduledEntry(cueKey, fromCpn);
                        if (snapshot != null) {
                            Iterator idIterator = ((List) snapshot.source).iterator();
                            while (idIterator.hasNext()) {
                                String id = (String) idIterator.next();
                                TimelineItem item = timeline.getSegment(id);
                                if (item != null) {
                                    skippedKey = id;
                                    localSkippedItem = item;
                                    break;
                                }
                            }
                        }
                    }
                    if (localSkippedItem == null) {
                        TimelineItem item = timeline.getHead();
                        if (item != null && item.getKey() != null
                                && !TextUtils.equals(item.getKey(), cueKey)
                                && (videoData.getName() == null
                                || !TextUtils.equals(item.getKey(), videoData.getName()))) {
                            skippedKey = item.getKey();
                            localSkippedItem = item;
                        }
                    }
                    if (localSkippedItem == null && isFinalSkip && cueKey != null) {
                        // Fall back to the first node found below the content's own segment.
                        TimelineItem item = timeline.getSegment(cueKey);
                        if (item instanceof PlaybackSegment) {
                            for (Timeline childTimeline : (Collection<Timeline>) ((PlaybackSegment) item).children.values()) {
                                Iterator timIterator = childTimeline.getAllChildren().listIterator(0);
                                while (timIterator.hasNext()) {
                                    TimelineItem itemChild = (TimelineItem) timIterator.next();
                                    if (itemChild instanceof PlaybackSegment) {
                                        skippedKey = itemChild.getKey();
                                        localSkippedItem = itemChild;
                                        break;
                                    }
                                }
                                if (localSkippedItem != null) {
                                    break;
                                }
                            }
                        }
                    }

                    // Seekable is 1 only for a seekable PlaybackSegment with auto-skip on. In that
                    // case nothing is removed, and setMuted is called on the content key or target
                    // instead.
                    int isSeekable = localSkippedItem instanceof PlaybackSegment
                            && ((PlaybackSegment) localSkippedItem).isSeekable
                            && AdFeatureFlags.isAutoSkipEnabled((ConfigSource4) cueManager.pendingTransaction) ? 1 : 0;
                    if (isFinalSkip) {
                        cueManager.removeBreakEntries(cueKey, fromCpn);
                        InterstitialState interstitialState = (InterstitialState) ((Map) cueManager.timelines).get(CisaShimGaplessFlow.timelineKey(cueKey));
                        if (interstitialState != null) {
                            interstitialState.pendingKeys.clear();
                        }
                        // When nothing was found and the session has already ended, the skip
                        // returns early in two cases: the overlay is cleared with video data
                        // available, or the screen is not interactive.
                        if (localSkippedItem == null && endedSession) {
                            OverlayManager overlayManager = (OverlayManager) ((Provider) cueManager.overlayProvider).get();
                            if (overlayManager != null && AdFeatureFlags.isVideoDataAvailable(overlayManager.videoData) && overlayManager.overlayCleared) {
                                return new ScheduleResult(true, null);
                            }
                            PowerManager powerManager = (PowerManager) cueManager.context.getSystemService("power");
                            if (powerManager != null && !powerManager.isInteractive()) {
                                return new ScheduleResult(true, null);
                            }
                        }
                        if (localSkippedItem != null) {
                            skipHandled = true;
                        }
                        // Non-seekable: if the skipped item has a parent and children under
                        // skippedKey, each child is only notified as removed. Otherwise the
                        // skipped segment itself is removed and notified.
                        if (isSeekable == 0) {
                            List items = Collections.EMPTY_LIST;
                            if (localSkippedItem != null && localSkippedItem.getParent() != null) {
                                items = timeline.getChildIds(skippedKey);
                            }
                            if (items.isEmpty()) {
                                timeline.removeSegment(skippedKey);
                                timeline.notifyRemoved(skippedKey);
                            } else {
                                for (String item : (List<String>) items) {
                                    timeline.notifyRemoved(item);
                                }
                            }
                            timeline.setListener(skipHandled, RemovalType.SKIP);
                        } else if (cueKey != null) {
                            timeline.setMuted(cueKey, skipHandled, RemovalType.SKIP);
                        } else {
                            timeline.setListener(skipHandled, RemovalType.SKIP);
                        }
                    } else {
                        // Non-final skip: if toCpn's segment is a PlaybackSegment sharing the
                        // skipped item's parent timeline, it becomes that timeline's head before
                        // the skipped one is removed.
                        TimelineItem item = timeline.getSegment(toCpn);
                        if (localSkippedItem != null) {
                            Timeline parentTimeline = localSkippedItem.getParent();
                            if (parentTimeline != null && item instanceof PlaybackSegment) {
                                PlaybackSegment node = (PlaybackSegment) item;
                                if (item.getParent() == parentTimeline) {
                                    parentTimeline.setHead(node);
                                }
                            }
                        }
                        if (isSeekable == 0) {
                            timeline.removeSegment(skippedKey);
                            timeline.notifyRemoved(skippedKey);
                        }
                        timeline.setMuted(toCpn, true, RemovalType.SKIP);
                    }
                } else {
                    // Without a timeline, ad segments for fromCpn are removed through
                    // AdSegmentManager directly.
                    AdSegmentManager segmentManager = (AdSegmentManager) ((Provider) cueManager.timelineProvider).get();
                    AdSegmentManager.removeAdSegments(videoData, true, false, true, fromCpn);
                }
            }
            // Final skips that did not already end the session end it here.
            if (!endedSession && isFinalSkip) {
                cueManager.endSession(cueKey);
            }
            result = new ScheduleResult(true, null);
        } catch (Exception e4) {
            // Failures here become an error result with code 202.
            result = CisaShimGaplessFlow.errorResponse(202, e4);
        }
        return result;
    }
}
