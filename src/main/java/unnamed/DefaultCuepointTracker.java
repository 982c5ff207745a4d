/*
 * Tracks cue segments for the playing content and reports transitions between them. bind
 * subscribes consumers bound to this tracker to an event stream. onSessionUpdate takes a playlist
 * item paired with a metric event: it resets state when the item's title changes, records segment
 * end times, then widens or adds CueSegment cues in cuepointStore and logs cue labels through the
 * logger that positionClock supplies. reportTransition dispatches a TransitionEvent and flips the
 * reporter between active and inactive, beginning or ending an ad. cuepointStore, reporter and
 * playerSession must be set before these paths run.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import android.util.Pair;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DefaultCuepointTracker implements CuepointTracker {
    /**
     * Starts at 3 and is put back to 3 by clearSession.
     */
    public int cuepointState;
    /**
     * Replaced with a fresh container on each bind; release disposes whichever one is current.
     */
    private CompositeDisposable disposables;
    /**
     * Segment id to CueSegment for ids other than the current content, so later descriptors naming
     * the same id widen that cue instead of adding another; reset clears it.
     */
    volatile ConcurrentHashMap cuepointsByContent;
    // maps a sequence number to the segment cue added for it
    final Map pendingSegments;
    /**
     * Sequence number to that event's endMs; updateSegment reads the next sequence's entry as the
     * end of a new segment.
     */
    final Map segmentEnds;
    /**
     * Ids whose "missing.begin" check has already run; a true result from add marks the first
     * sighting of an id.
     */
    final Set loggedCuepoints;
    public final FlagConfig flags;
    public Provider5 positionClock;
    public long lastPosition;
    public PlaylistItem playerSession;
    public CueRange playlist;
    public CueRangeManager cuepointStore;
    public AdStateTracker reporter;
    private SegmentTimeline timeline;
    public String contentId;
    /**
     * Copied from flags on each bind and read only by cuepointLabel, so a changed flag applies
     * from the next bind.
     */
    private boolean resumeEnabled;
    public ValueTriple currentFingerprint;

    public DefaultCuepointTracker(FlagConfig flags) {
        this.segmentEnds = new HashMap();
        this.cuepointsByContent = new ConcurrentHashMap();
        this.pendingSegments = new HashMap();
        this.loggedCuepoints = new HashSet();
        this.lastPosition = -1L;
        this.disposables = new CompositeDisposable();
        this.cuepointState = 3;
        this.positionClock = new SwitchSupplier(4);
        this.flags = flags;
    }

    /**
     * Resulting labels: type 0 gives prefetch, 3 continue, 4 stop, any other unlisted type empty.
     * Type 1 gives predict with resume on; with resume off it gives predict for a negative start
     * and empty otherwise. Type 2 gives predict when encrypted (resume on) or when its start is
     * negative (resume off), and start in every other case.
     */
    private Optional cuepointLabel(MediaTrackInfo descriptor) {
        int trackType = descriptor.trackType;
        if (trackType == 0) {
            return Optional.of("prefetch");
        }

        if (this.resumeEnabled) {
            if (trackType == 1) {
                return Optional.of("predict");
            }

            if (trackType == 2) {
                if (descriptor.isEncrypted) {
                    return Optional.of("predict");
                } else {
                    trackType = 2;
                }
            }
        } else if (trackType == 1 || trackType == 2) {
            if (descriptor.startMillis < 0L) {
                return Optional.of("predict");
            }
        }

        // Only an unencrypted type 2 (resume on) or a type 2 with a non-negative start (resume
        // off) makes this false and yields "start".
        if (this.resumeEnabled ? (trackType != 2 || descriptor.isEncrypted) : (trackType != 2 || descriptor.startMillis < 0L)) {
            if (trackType == 3) {
                return Optional.of("continue");
            } else {
                return trackType != 4 ? Optional.empty() : Optional.of("stop");
            }
        } else {
            return Optional.of("start");
        }
    }

    /**
     * Closes the previous sequence's segment and may open one for the current content. Example:
     * sequence 7 with endMs 5000 and no entry for 8 gives an end of 5000. The cue kept for
     * sequence 6 keeps its start, its end becomes max(its end, 5000), and a new CueSegment is
     * built from 5000 and 5000.
     */
    private void updateSegment(MetricEvent event) {
        // Also entered from inside onSessionUpdate's lock; the monitor is reentrant, so that
        // nested call does not block.
        synchronized (this) {
            long currentIndex = event.sequence;
            Long defaultValue = event.endMs;
            Long nextIndex = 1L + currentIndex;
            // An entry for the next sequence exists only if that later event was recorded first.
            long endTimeMs = (Long) this.segmentEnds.getOrDefault(nextIndex, defaultValue);
            long prevIndex = -1L + currentIndex;
            CueSegment previousSegment = (CueSegment) this.pendingSegments.get(prevIndex);
            if (previousSegment != null) {
                long previousStart = previousSegment.getStartMillis();
                long endTime = Math.max(previousSegment.getEndMillis(), defaultValue);
                CueBounds newRange = CueBounds.of(previousStart, endTime);
                this.cuepointStore.adjustCueBounds(previousSegment, newRange);
            }

            boolean playing = event.trackRef == null || event.descriptor == null;
            if (playing) {
                String currentId = this.contentId;
                PlayerResponse media = this.findMediaItem(currentId);
                CueSegment segment = new CueSegment(this, currentId, media, -1L, defaultValue, endTimeMs);

                this.cuepointStore.addCue(segment);
                // Keyed by sequence so that the next sequence's event can extend this cue.
                pendingSegments.put(currentIndex, segment);
            }
        }
    }

    @Override
    public void release() {
        this.clearSession();
        disposables.dispose();
    }

    @Override
    public void bind(Observable eventStream) {
        this.disposables = new CompositeDisposable();
        this.resumeEnabled = this.flags.isResumeEnabled();
        this.disposables.add(eventStream.filter(new EventFilter(1)).subscribe(new EventConsumer(this, 5)));
        this.disposables.add(eventStream.events().map(new MapFunction(3)).subscribe(new EventConsumer(this, 6)));
        IdMappingFunction alias = new IdMappingFunction(18);

        this.disposables.add(eventStream.events().flatMap(new DispatchFunction7(alias, 8)).filter(new EventFilter(1)).subscribe(new EventConsumer(this, 7)));
        this.disposables.add(CommonUtils.mapErrors(eventStream, new IdMappingFunction(19)).subscribe(new EventConsumer(this, 8)));
        FlagConfig config = this.flags;
        if (config.isBatteryAwareEnabled()) {
            this.disposables.add(eventStream.events().distinctUntilChanged(new MapFunction(4)).subscribe(new EventConsumer(this, 4)));
        }
    }

    /**
     * Locked so it cannot interleave with onSessionUpdate. Only CueSegment cues are removed from
     * the store, and that step is skipped while no store is set.
     */
    public synchronized void reset() {
        this.cuepointsByContent.clear();
        this.pendingSegments.clear();
        this.segmentEnds.clear();
        this.loggedCuepoints.clear();
        this.playlist = null;
        CueRangeManager store = this.cuepointStore;
        if (store != null) {
            store.removeCuesOfClass(CueSegment.class);
        }
    }

    @Override
    public boolean containsPosition(long position) {
        ConcurrentHashMap map = this.cuepointsByContent;
        return map.values().stream().anyMatch(new EventPredicate(position, 11));
    }

    /**
     * Yields null unless the timeline node for the id is a TrackNode; timeline stays null until
     * the first onSessionUpdate.
     */
    public PlayerResponse findMediaItem(String mediaId) {
        HierarchyNode hierarchyNode = timeline.getSegment(mediaId);

        if (hierarchyNode instanceof TrackNode) {
            return ((TrackNode) hierarchyNode).track;
        }
        return null;
    }

    /**
     * id must be non-null; a null contentId gives false.
     */
    public boolean isCurrentContent(String id) {
        String currentContentId = this.contentId;
        return id.equals(currentContentId);
    }

    public void onSessionUpdate(Pair pair) {
        synchronized (this) {
            String currentContentId = this.contentId;
            // A first call or a new title switches the current content and drops every segment
            // tracked for the old one.
            if (currentContentId == null || !currentContentId.equals(((PlaylistItem) pair.first).getTitle())) {
                this.contentId = ((PlaylistItem) pair.first).getTitle();
                this.playerSession = ((PlaylistItem) pair.first);
                this.timeline = ((PlaylistItem) pair.first).getTimeline();
                this.reset();
            }

            MetricEvent event = (MetricEvent) pair.second;
            TrackReference trackInfo = event.trackRef;
            SegmentDescriptor descriptor = event.descriptor;
            long endTimeMs = event.sequence;
            long timestamp = event.endMs;
            // Recorded before any other step, so that an earlier sequence processed later finds
            // this end in updateSegment.
            this.segmentEnds.put(endTimeMs, timestamp);
            boolean isProcessingMedia = event.shouldProcess;
            // Events not marked for processing only contribute their end time.
            if (isProcessingMedia) {
                this.updateSegment(event);

                MediaTrackInfo mediaTrackInfo = trackInfo != null ? trackInfo.getTrackInfo() : null;
                FlagConfig config = this.flags;
                if (config.isBatteryAwareEnabled() && mediaTrackInfo != null) {
                    NetEventLogger netLogger = (NetEventLogger) this.positionClock.get();
                    Optional label = this.cuepointLabel(mediaTrackInfo);
                    // The "pcprcv" detail is mediaId, a dash and the label, and it is sent only
                    // when a label exists.
                    if (netLogger != null && !label.isEmpty()) {
                        String details = mediaTrackInfo.mediaId + "-" + ((String) label.get());
                        netLogger.notifyNetEvent("pcprcv", details, false);
                    }
                }

                if (trackInfo != null && descriptor != null) {
                    TimeSegment[] segments = descriptor.getSegments();
                    // A known id's cue is widened to the smaller start and the larger of its end
                    // and the range's durationMs. For example, 1000–4000 with start 500 and
                    // durationMs 6000 becomes 500–6000.
                    for (TimeSegment range : segments) {
                        Object segmentId = range.segments;
                        boolean containsKey = ((ConcurrentHashMap) this.cuepointsByContent).containsKey(segmentId);
                        if (containsKey) {
                            CueSegment existingSegment = (CueSegment) ((ConcurrentHashMap) this.cuepointsByContent).get(segmentId);
                            if (existingSegment != null) {
                                long startTimeMs = range.startTimeMs;
                                long start = Math.min(existingSegment.getStartMillis(), startTimeMs);
                                long endTimeMs2 = range.durationMs;
                                long end = Math.max(existingSegment.getEndMillis(), endTimeMs2);
                                CueBounds newRange = CueBounds.of(start, end);
                                this.cuepointStore.adjustCueBounds(existingSegment, newRange);
                            }
                        } else {
                            PlayerResponse media = this.findMediaItem((String) segmentId);
                            long endTime = range.endTimeMs;
                            long startTimeMs = range.startTimeMs;
                            long durationMs = range.durationMs;
                            CueSegment segment = new CueSegment(this, (String) segmentId, media, endTime, startTimeMs, durationMs);

                            this.cuepointStore.addCue(segment);
                            // Cues for the current content reach the store but not the map, so
                            // only other ids are remembered for widening.
                            if (!this.isCurrentContent((String) segmentId)) {
                                ConcurrentHashMap segmentMap = this.cuepointsByContent;
                                segmentMap.put(segmentId, segment);
                            }
                        }
                    }

                    // With two or more segments, the first id is dropped from loggedCuepoints and
                    // the last id added. For example, [A, B] with {A} leaves {B}, and the add
                    // returns true.
                    int length = segments.length;
                    if (length > 0) {
                        if (length > 1) {
                            this.loggedCuepoints.remove(segments[0].segments);
                        }

                        int lastSegmentIndex = length - 1;
                        Object lastSegmentId = segments[lastSegmentIndex].segments;
                        boolean missingBegin = this.loggedCuepoints.add(lastSegmentId);
                        // logging events
                        NetEventLogger energyLogger = (NetEventLogger) this.positionClock.get();
                        if (missingBegin) {
                            if (mediaTrackInfo != null) {
                                int trackType = mediaTrackInfo.trackType;
                                if (trackType != 2 && trackType != 1 && trackType != 0 && energyLogger != null
                                        && config.isBatteryAwareEnabled()) {
                                    Optional label = this.cuepointLabel(mediaTrackInfo);
                                    String labelString = (String) label.orElse("unknown");
                                    // For example, id B, track type 3 and sequence 7 give
                                    // "cpn.B;missing.begin;cuepoint.continue;seq.7".
                                    String logDetails = "cpn." + ((String) lastSegmentId) + ";missing.begin;cuepoint." + labelString + ";seq." + endTimeMs;
                                    energyLogger.notifyNetEvent("underdec", logDetails, false);
                                }
                            }
                        }
                    }

                    boolean final_segment = descriptor.isFinal();
                    // A final descriptor or a stop track (type 4) clears this descriptor's ids
                    // from loggedCuepoints and adds a current-content cue with both values set to
                    // the end plus one. An end of 9999 gives 10000 and 10000.
                    if (final_segment || mediaTrackInfo != null && mediaTrackInfo.trackType == 4) {
                        Collection allSegmentIds = (Collection) java.util.Arrays.stream(segments)
                                .map(new StatelessSwitchFunction(1))
                                .collect(Collectors.toCollection(new CollectionFactory(14)));

                        this.loggedCuepoints.removeAll(allSegmentIds);
                        String finalContentId = this.contentId;
                        PlayerResponse finalMedia = this.findMediaItem(finalContentId);
                        long durationMs = descriptor.getEndMillis() + 1L;
                        long endTimeMs2 = descriptor.getEndMillis() + 1L;
                        CueSegment finalSegment = new CueSegment(this, finalContentId, finalMedia, -1L, durationMs, endTimeMs2);
                        this.cuepointStore.addCue(finalSegment);
                    }
                }
            }
        }
    }

    /**
     * Also drops the fingerprint and puts cuepointState back to 3 before clearing segments.
     */
    public void clearSession() {
        this.currentFingerprint = null;
        this.cuepointState = 3;
        this.reset();
    }

    /**
     * Does nothing unless both targets are non-null. lateStart holds when the source's timer id is
     * not the current content, the move is not an enter, seek or skip, and that id was logged. The
     * reporter is then updated from the event's currentCpn: entering the current content marks it
     * active and begins an ad, and entering other content marks it inactive. Leaving into the
     * current content ends an ad that is active, and any other move marks the reporter active.
     */
    public void reportTransition(ValueTriple source, ValueTriple destination, long transitionMediaTimeMs, boolean isEnter, boolean isSeek, boolean isSkip) {
        Object sourceTarget = source.target;
        if (sourceTarget != null) {
            Object destTarget = destination.target;
            if (destTarget != null) {
                Object destId = source.timer;
                Object currentId = destination.timer;
                String previEndEventCpn = ((PlayerResponse) destTarget).getVideoId();
                boolean lateStart = !Objects.equals(destId, this.contentId)
                        && !isEnter && !isSkip && !isSeek
                        && this.loggedCuepoints.contains(destId);
                TransitionEvent event = new TransitionEvent((String) destId, (String) currentId,
                        previEndEventCpn, this.contentId, transitionMediaTimeMs, source.threshold, isEnter,
                        isSeek, isSkip, (PlayerResponse) sourceTarget, lateStart);
                this.playerSession.getEventDispatcher().dispatch(event);
                String eventDestId = event.currentCpn;
                if (event.isEnter) {
                    if (this.isCurrentContent(eventDestId)) {
                        AdStateTracker adStateTracker = this.reporter;
                        adStateTracker.isActive = true;
                        this.reporter.beginAd(event.transitionMediaTimeMs, eventDestId, event.currentVideo, 0);
                    } else if (!this.isCurrentContent(eventDestId)) {
                        AdStateTracker adStateTracker = this.reporter;
                        if (adStateTracker.isActive) {
                            adStateTracker.isActive = false;
                        }
                    }
                } else if (this.isCurrentContent(eventDestId)) {
                    AdStateTracker adStateTracker = this.reporter;
                    if (adStateTracker.isActive) {
                        adStateTracker.endAd();
                        this.reporter.isActive = false;
                    }
                } else {
                    AdStateTracker adStateTracker = this.reporter;
                    adStateTracker.isActive = true;
                }
            }
        }
    }

}
