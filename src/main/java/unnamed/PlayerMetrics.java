/*
 * Collects playback quality metrics for one active session at a time and turns them into protobuf
 * events. onActiveStart opens a session; recordSegment, onPlaybackState and onBufferingEnd update
 * positions, counters and per-segment events only while it is active. finishSession closes the
 * session, emits a summary event when at least one second of position was covered, optionally
 * sends a SessionReport, and resets all state. Seeks are timed separately by markSeekStart and
 * reportSeek. Events accumulate in one PerformanceMetrics builder that maybeReport logs and
 * replaces once reportInterval has elapsed. Every public method synchronizes on the instance.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class PlayerMetrics {
    private static final ClassLogger LOG = new ClassLogger("qvt");
    /**
     * finishSession emits a summary only when lastPosition minus startPosition reaches this span.
     */
    private static final Duration minPlaybackDuration;
    public static final Duration SEEK_TIMEOUT;
    /**
     * markSeekStart starts the seek timer only when isAtMost(MIN_SEEK_DURATION, argument) holds.
     */
    private static final Duration MIN_SEEK_DURATION;
    /**
     * Sentinel of minus one millisecond meaning not yet recorded; fields are compared against it
     * with equals.
     */
    private static final Duration UNSET_DURATION;
    private static final Instant UNSET_INSTANT;
    /**
     * SegmentEvents gathered during the session, attached to the SessionReport and cleared by
     * finishSession.
     */
    public final List segments;
    private final Optional reporter;
    private final PlayerConfiguration playerHolder;
    /**
     * Buffering spans measured by onBufferingEnd, averaged into the summary event.
     */
    private final List bufferDurations;
    private final Duration reportInterval;
    /**
     * Wall-clock time of the last flush by maybeReport.
     */
    private Instant lastReportTime;
    private Duration startPosition;
    private Duration lastPosition;
    private Duration firstDuration;
    private Duration lastDuration;
    /**
     * Wall-clock start of a pending seek, or Instant.MIN when none is pending; reportSeek checks
     * this before measuring anything.
     */
    private Instant seekStart;
    private Duration lastSeekDuration;
    private Duration seekPosition;
    /**
     * Counts the onBufferingEnd calls whose third argument differs from the previous one.
     */
    private long bitrateChanges;
    private long eventCount;
    private int stutterCount;
    private int bufferingCount;
    public Duration initialDelay;
    public Duration lastDelay;
    private Instant activeStart;
    private Instant activeEnd;
    private boolean startFlag;
    private boolean active;
    /**
     * Accumulates MetricsEvents between flushes; maybeReport builds and replaces it.
     */
    private GeneratedMessageLite.Builder metricsBuilder;
    /**
     * Position given to the first onPlaybackState since the last onBufferingEnd, or
     * UNSET_DURATION; onBufferingEnd uses it as the start of a buffering span.
     */
    private Duration bufferStart;
    private Duration lastBufferedDuration;

    /**
     * All markers start at the unset sentinels and the metrics builder starts empty;
     * lastReportTime is set to now, so the first flush waits a full reportInterval.
     */
    public PlayerMetrics(final Optional reporter, final PlayerConfiguration playerHolder, final Duration reportInterval) {
        this.segments = new ArrayList<>();
        this.lastReportTime = Instant.now();
        final Duration unset_DURATION = PlayerMetrics.UNSET_DURATION;
        this.bufferStart = unset_DURATION;
        this.lastBufferedDuration = unset_DURATION;
        this.startPosition = unset_DURATION;
        this.lastPosition = unset_DURATION;
        this.firstDuration = unset_DURATION;
        this.lastDuration = unset_DURATION;
        this.seekStart = Instant.MIN;
        this.lastSeekDuration = unset_DURATION;
        this.seekPosition = unset_DURATION;
        this.bitrateChanges = 0L;
        this.eventCount = 0L;
        this.stutterCount = 0;
        this.bufferingCount = 0;
        this.initialDelay = unset_DURATION;
        this.lastDelay = unset_DURATION;
        final Instant unset_INSTANT = PlayerMetrics.UNSET_INSTANT;
        this.activeEnd = unset_INSTANT;
        this.activeStart = unset_INSTANT;
        this.startFlag = false;
        this.active = false;
        this.metricsBuilder = PerformanceMetrics.DEFAULT_INSTANCE.newBuilderForType();
        this.reporter = reporter;
        this.playerHolder = playerHolder;
        this.bufferDurations = new ArrayList();
        this.reportInterval = reportInterval;
    }

    /**
     * Flushes lazily: it only runs after an event is added, so a quiet period emits nothing until
     * the next event. Example: with a 30 s interval and the last flush 10 s ago, the new event
     * stays in the builder; at 31 s the builder is built, logged at INFO and replaced with an
     * empty one.
     */
    private final void maybeReport() {
        if (Duration.between(this.lastReportTime, Instant.now()).compareTo(this.reportInterval) >= 0) {
            final PerformanceMetrics performanceMetrics = (PerformanceMetrics)this.metricsBuilder.build();
            final ClassLogger log = PlayerMetrics.LOG;
            new MediaEngineLogger(log, LogLevel.INFO).logPerformanceMetrics(performanceMetrics);
            this.metricsBuilder = PerformanceMetrics.DEFAULT_INSTANCE.newBuilderForType();
            this.lastReportTime = Instant.now();
        }
    }

    // Adds the segment types and effect names of the clips and transitions that fall in the given range.
    private static final void collectActiveContent(final ImmutableList.Builder listBuilder, final ImmutableList.Builder listBuilder2, final CompositeTrack compositeTrack, final Duration baseDuration, final Duration baseDuration2) {
        Iterator iterator = compositeTrack.getMappedItems().iterator();
        while (iterator.hasNext()) {
            TimedClip timedClip = (TimedClip) iterator.next();
            Duration durationSum = timedClip.baseDuration.plus(timedClip.extraDuration);
            durationSum.getClass();
            // A clip is kept unless the range starts after its end (baseDuration plus
            // extraDuration) or ends before its start, so touching edges count. Example: a clip at
            // 2 s with 3 s extra ends at 5 s; a seek at 5 s keeps it, a seek at 5.1 s skips it.
            if (!DurationComparisons.isGreaterThan(baseDuration, durationSum)) {
                Duration baseDuration4 = timedClip.baseDuration;
                baseDuration4.getClass();
                if (!DurationComparisons.isLessThan(baseDuration2, baseDuration4)) {

                    Iterator<Effect2> iterator1 = ((List<Effect2>) timedClip.getEffects()).iterator();
                    while (iterator1.hasNext()) {
                        Effect2 effect2 = iterator1.next();

                        // One named value per effect on the clip, carrying the effect's type name,
                        // with the 0x1 has-bit marking the name as set; copyOnWrite comes before
                        // the direct write so the builder owns a mutable instance.
                        GeneratedMessageLite.Builder protoBuilder = MediaGenNamedValue.DEFAULT_INSTANCE.newBuilderForType();
                        String effectName = effect2.getTypeName();
                        BuilderAccess.copyOnWrite(protoBuilder);
                        MediaGenNamedValue mediaGenNamedValue = (MediaGenNamedValue) BuilderAccess.instance(protoBuilder);
                        // A null type name throws NullPointerException here, before the name field
                        // is set.
                        effectName.getClass();
                        int i = mediaGenNamedValue.b | 1;
                        mediaGenNamedValue.b = i;
                        mediaGenNamedValue.name = effectName;
                        MediaGenNamedValue mediaGenNamedValue2 = (MediaGenNamedValue) protoBuilder.build();
                        listBuilder2.add(mediaGenNamedValue2);
                    }


                    EffectNode content = timedClip.content;
                    // The first matching instanceof in this order decides, so content matching
                    // more than one listed type gets the earlier one; anything unmatched is
                    // recorded as UNKNOWN.
                    if (content instanceof FilterEffect) {
                        listBuilder.add(MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_IMAGE);
                    }
                    else if (content instanceof TextEffect) {
                        listBuilder.add(MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_TEXT);
                    }
                    else if (content instanceof ClipEffect) {
                        listBuilder.add(MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_VIDEO);
                    }
                    else if (content instanceof MediaClip ) {
                        listBuilder.add(MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_AUDIO);
                    }
                    else if (content instanceof PlainEffect) {
                        listBuilder.add(MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_SHAPE);
                    }
                    else if (content instanceof ImageEffect) {
                        listBuilder.add(MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_SKOTTIE);
                    }
                    else if (content instanceof BasicEffect) {
                        listBuilder.add(MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_EMPTY);
                    } else {
                        listBuilder.add(MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_UNKNOWN);
                    }
                }
            }
        }
        Iterator iterator2 = compositeTrack.getSecondaryItems().iterator();
        while (iterator2.hasNext()) {
            Transition4 transition4 = (Transition4) iterator2.next();

            // Transitions add only a named value, never a segment type; skottie transitions,
            // disabled ones and those with neither incoming nor outgoing segment are ignored.
            if (transition4.usesSkottie()) {
                continue;
            }
            if (!transition4.enabled) {
                continue;
            }
            if (transition4.incomingSegment == null && transition4.outgoingSegment == null) {
                continue;
            }
            Duration durationComputed = transition4.computeDuration();
            durationComputed.getClass();
            // Unlike the clip check, this start check is strict: a transition whose
            // computeDuration() equals the range end is skipped, e.g. a seek at 3 s ignores one
            // starting at 3 s, while the end check on computeDuration() plus duration is
            // inclusive.
            if (!DurationComparisons.isGreaterThan(baseDuration2, durationComputed)) {
                continue;
            }
            Duration sum = transition4.computeDuration().plus(transition4.duration);
            sum.getClass();
            if (!DurationComparisons.isAtMost(baseDuration, sum)) {
                continue;
            }


            GeneratedMessageLite.Builder protoBuilder = MediaGenNamedValue.DEFAULT_INSTANCE.newBuilderForType();
            String effectName = "TransitionEffect";
            BuilderAccess.copyOnWrite(protoBuilder);
            MediaGenNamedValue mediaGenNamedValue = (MediaGenNamedValue) BuilderAccess.instance(protoBuilder);
            int i = mediaGenNamedValue.b | 1;
            mediaGenNamedValue.b = i;
            mediaGenNamedValue.name = effectName;
            MediaGenNamedValue mediaGenNamedValue2 = (MediaGenNamedValue) protoBuilder.build();
            listBuilder2.add(mediaGenNamedValue2);
        }
    }

    /**
     * While active, fixes startPosition and firstDuration on the first event of the session,
     * tracks the latest position and duration, and appends a SegmentEvent whose duration field
     * comes from the third argument; calls while inactive are ignored.
     */
    public final void recordSegment(final Duration startPosition, final Duration duration, final Duration duration2) {
        synchronized (this) {
            if (this.active) {
                if (this.startPosition.equals(PlayerMetrics.UNSET_DURATION)) {
                    this.startPosition = startPosition;
                }
                if (this.firstDuration.equals(PlayerMetrics.UNSET_DURATION)) {
                    this.firstDuration = duration;
                }
                this.lastDuration = duration;
                this.lastPosition = startPosition;
                final GeneratedMessageLite.Builder segmentEventBuilder = SegmentEvent.DEFAULT_INSTANCE.newBuilderForType();
                final com.google.protobuf.Duration protoFromJavaDuration = Preconditions.toProtoDuration(duration2);
                BuilderAccess.copyOnWrite(segmentEventBuilder);
                final SegmentEvent segmentEvent = (SegmentEvent)BuilderAccess.instance(segmentEventBuilder);
                protoFromJavaDuration.getClass();
                segmentEvent.duration = protoFromJavaDuration;
                segmentEvent.bitField |= 0x1;
                final SegmentEvent segmentEvent2 = (SegmentEvent)segmentEventBuilder.build();
                this.segments.add(segmentEvent2);
            }
        }
    }

    /**
     * Closes a buffering span opened by onPlaybackState. Example: bufferStart 10 s and
     * startPosition 10.4 s give a 400 ms span, which becomes the event's bufferDuration, goes into
     * bufferDurations and raises both stutterCount and bufferingCount; with startFlag set, the
     * same 400 ms also fills the duration field. Without a preceding onPlaybackState no span is
     * recorded.
     */
    public final synchronized void onBufferingEnd(final Duration startPosition, final Duration duration, final Duration duration2) {
        if (!this.active) {
            return;
        }
        if (this.startPosition.equals(PlayerMetrics.UNSET_DURATION)) {
            this.startPosition = startPosition;
        }
        if (this.firstDuration.equals(PlayerMetrics.UNSET_DURATION)) {
            this.firstDuration = duration;
        }
        this.lastDuration = duration;
        this.lastPosition = startPosition;
        if (!this.bufferStart.equals(PlayerMetrics.UNSET_DURATION)) {
            ++this.bufferingCount;
            final Duration minus = startPosition.minus(this.bufferStart);
            final GeneratedMessageLite.Builder segmentEventBuilder = SegmentEvent.DEFAULT_INSTANCE.newBuilderForType();
            final com.google.protobuf.Duration protoFromJavaDuration = Preconditions.toProtoDuration(minus);
            BuilderAccess.copyOnWrite(segmentEventBuilder);
            final SegmentEvent segmentEvent = (SegmentEvent)BuilderAccess.instance(segmentEventBuilder);
            protoFromJavaDuration.getClass();
            segmentEvent.bufferDuration = protoFromJavaDuration;
            segmentEvent.bitField |= 0x2;
            if (this.startFlag) {
                final com.google.protobuf.Duration protoFromJavaDuration2 = Preconditions.toProtoDuration(minus);
                BuilderAccess.copyOnWrite(segmentEventBuilder);
                final SegmentEvent segmentEvent2 = (SegmentEvent)BuilderAccess.instance(segmentEventBuilder);
                protoFromJavaDuration2.getClass();
                segmentEvent2.duration = protoFromJavaDuration2;
                segmentEvent2.bitField |= 0x1;
            }
            final SegmentEvent segmentEvent3 = (SegmentEvent)segmentEventBuilder.build();
            this.segments.add(segmentEvent3);
            this.bufferDurations.add(minus);
            ++this.stutterCount;
        }
        // The first active call always counts as a change because lastBufferedDuration starts at
        // UNSET_DURATION, unless the argument itself is -1 ms.
        if (!duration2.equals(this.lastBufferedDuration)) {
            ++this.bitrateChanges;
            this.lastBufferedDuration = duration2;
        }
        // eventCount counts every active call, span or not, and the bufferStart reset means the
        // next span needs a fresh onPlaybackState.
        ++this.eventCount;
        this.bufferStart = PlayerMetrics.UNSET_DURATION;
    }

    /**
     * startFlag is overwritten on every active call, but bufferStart is set only when unset, so
     * repeated calls before onBufferingEnd keep the earliest position as the span start.
     */
    public final void onPlaybackState(final Duration startPosition, final Duration duration, final boolean startFlag) {
        synchronized (this) {
            if (this.active) {
                if (this.startPosition.equals(PlayerMetrics.UNSET_DURATION)) {
                    this.startPosition = startPosition;
                }
                this.startFlag = startFlag;
                if (this.firstDuration.equals(PlayerMetrics.UNSET_DURATION)) {
                    this.firstDuration = duration;
                }
                this.lastDuration = duration;
                this.lastPosition = startPosition;
                if (this.bufferStart.equals(PlayerMetrics.UNSET_DURATION)) {
                    this.bufferStart = startPosition;
                }
            }
        }
    }

    /**
     * Measures wall-clock time since markSeekStart, tags it with the clip and transition content
     * at the seek position (a zero-width range), and adds it as a MetricsEvent carrying a
     * MediaGenTimestamp. Example: a call 250 ms after markSeekStart records timestampMillis 250.
     * Unlike the session methods it does not check active.
     */
    public final synchronized void reportSeek(final Duration seekPosition, final CompositeTrack compositeTrack) {
        if (this.seekStart.equals(Instant.MIN)) {
            return;
        }
        this.lastSeekDuration = Duration.between(this.seekStart, Instant.now());
        this.seekPosition = seekPosition;
        // Cleared before building, so a second reportSeek without a new markSeekStart returns
        // early instead of reporting twice.
        this.seekStart = Instant.MIN;
        final ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
        final ImmutableList.Builder listBuilder2 = ImmutableList.builderWithExpectedSize(4);
        collectActiveContent(listBuilder, listBuilder2, compositeTrack, this.seekPosition, this.seekPosition);
        final GeneratedMessageLite.Builder timestampBuilder = MediaGenTimestamp.DEFAULT_INSTANCE.newBuilderForType();
        final long seekMillis = this.lastSeekDuration.toMillis();
        BuilderAccess.copyOnWrite(timestampBuilder);
        final MediaGenTimestamp timestamp = (MediaGenTimestamp)BuilderAccess.instance(timestampBuilder);
        timestamp.b |= 0x1;
        timestamp.timestampMillis = seekMillis;
        final MediaGenTimestamp mediaGenTimestamp = (MediaGenTimestamp)timestampBuilder.build();
        final GeneratedMessageLite.Builder eventBuilder = MetricsEvent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(eventBuilder);
        final MetricsEvent event = (MetricsEvent)BuilderAccess.instance(eventBuilder);
        mediaGenTimestamp.getClass();
        event.payload = mediaGenTimestamp;
        event.kind = 5;
        eventBuilder.withSegmentTypes(listBuilder.build());
        eventBuilder.withNamedValues(listBuilder2.build());
        final MetricsEvent metricsEvent = (MetricsEvent)eventBuilder.build();
        final ClassLogger log = PlayerMetrics.LOG;
        new MediaEngineLogger(log, LogLevel.DEBUG).log("HawkeyeMetrics::LastSeekDurationMs: %d", this.lastSeekDuration.toMillis());
        this.metricsBuilder.addItems(metricsEvent);
        this.maybeReport();
        // The seek fields serve only this call and go back to unset afterwards.
        this.seekPosition = PlayerMetrics.UNSET_DURATION;
        this.lastSeekDuration = PlayerMetrics.UNSET_DURATION;
    }

    /**
     * A new call replaces any pending seek, and an argument failing the isAtMost check cancels it
     * by storing Instant.MIN.
     */
    public final synchronized void markSeekStart(final Duration compareTo) {
        compareTo.getClass();
        this.seekStart = (DurationComparisons.isAtMost(PlayerMetrics.MIN_SEEK_DURATION, compareTo) ? Instant.now() : Instant.MIN);
    }

    /**
     * Opens a session; lastPosition is seeded here, while startPosition and firstDuration stay
     * unset until the first recordSegment, onPlaybackState or onBufferingEnd.
     */
    public final synchronized void onActiveStart(final Duration lastPosition, final Duration initialDelay) {
        this.active = true;
        this.lastPosition = lastPosition;
        this.activeStart = Instant.now();
        this.initialDelay = initialDelay;
    }

    /**
     * Ends the session and emits a summary if enough playback was covered. Example: startPosition
     * 2 s and lastPosition 2.8 s cover 800 ms, below minPlaybackDuration, so nothing is emitted,
     * yet the reset at the end still runs.
     */
    public final synchronized void finishSession(final CompositeTrack compositeTrack, final Duration lastDelay) {
        this.active = false;
        this.lastDelay = lastDelay;
        this.activeEnd = Instant.now();
        if (!this.startPosition.equals(PlayerMetrics.UNSET_DURATION) && this.lastPosition.minus(this.startPosition).compareTo(PlayerMetrics.minPlaybackDuration) >= 0) {
            final ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
            final ImmutableList.Builder listBuilder2 = ImmutableList.builderWithExpectedSize(4);
            // The content range here runs from firstDuration to lastDuration, the second arguments
            // of the session's events, not from the positions.
            collectActiveContent(listBuilder, listBuilder2, compositeTrack, this.firstDuration, this.lastDuration);
            final GeneratedMessageLite.Builder countersBuilder = MediaGenCounters.DEFAULT_INSTANCE.newBuilderForType();
            final long eventCount = this.eventCount;
            BuilderAccess.copyOnWrite(countersBuilder);
            final MediaGenCounters counters = (MediaGenCounters)BuilderAccess.instance(countersBuilder);
            counters.bitField |= 0x2;
            counters.count = eventCount;
            final long bitrateChanges = this.bitrateChanges;
            BuilderAccess.copyOnWrite(countersBuilder);
            final MediaGenCounters counters1 = (MediaGenCounters)BuilderAccess.instance(countersBuilder);
            counters1.bitField |= 0x1;
            counters1.startMicros = bitrateChanges;
            final int stutterCount = this.stutterCount;
            BuilderAccess.copyOnWrite(countersBuilder);
            final MediaGenCounters counters2 = (MediaGenCounters)BuilderAccess.instance(countersBuilder);
            counters2.bitField |= 0x4;
            counters2.current = stutterCount;
            // Average of bufferDurations mapped through DurationToLong(7), 0 when no buffering
            // span was measured, truncated to int.
            final int averageBuffer = (int) this.bufferDurations.stream().mapToLong(new DurationToLong(7)).average().orElse(0.0);
            BuilderAccess.copyOnWrite(countersBuilder);
            final MediaGenCounters counters3 = (MediaGenCounters)BuilderAccess.instance(countersBuilder);
            counters3.bitField |= 0x8;
            counters3.total = averageBuffer;
            final MediaGenCounters mediaGenCounters = (MediaGenCounters)countersBuilder.build();
            final GeneratedMessageLite.Builder eventBuilder = MetricsEvent.DEFAULT_INSTANCE.newBuilderForType();
            // Played span in milliseconds, stored in timestampMicros as is.
            final long playedMillis = this.lastPosition.minus(this.startPosition).toMillis();
            BuilderAccess.copyOnWrite(eventBuilder);
            final MetricsEvent event = (MetricsEvent)BuilderAccess.instance(eventBuilder);
            event.bitField |= 0x1;
            event.timestampMicros = playedMillis;
            BuilderAccess.copyOnWrite(eventBuilder);
            final MetricsEvent event1 = (MetricsEvent)BuilderAccess.instance(eventBuilder);
            mediaGenCounters.getClass();
            event1.payload = mediaGenCounters;
            event1.kind = 2;
            eventBuilder.withSegmentTypes(listBuilder.build());
            eventBuilder.withNamedValues(listBuilder2.build());
            final MetricsEvent metricsEvent = (MetricsEvent)eventBuilder.build();
            final ClassLogger log = PlayerMetrics.LOG;
            final LogLevel level = LogLevel.DEBUG;
            // startMicros holds bitrateChanges here. The guard above keeps the played span at 1000
            // ms or more, so the divisor is at least 1. Example: 45 changes over 3500 ms give 45 /
            // 3 = 15 with integer division.
            new MediaEngineLogger(log, level).log("HawkeyeMetrics::PlayerUniqueFramePerSecond: %d", mediaGenCounters.startMicros / (metricsEvent.timestampMicros / 1000L));
            new MediaEngineLogger(log, level).log("HawkeyeMetrics::PlayerStutterFrameCount: %d", mediaGenCounters.current);
            new MediaEngineLogger(log, level).log("HawkeyeMetrics::PlayerBufferingFrameCount: %d", this.bufferingCount);
            new MediaEngineLogger(log, level).log("HawkeyeMetrics::RealPlayerDurationMs: %d", metricsEvent.timestampMicros);
            new MediaEngineLogger(log, level).log("HawkeyeMetrics::MediaCompositionDurationMs: %d", compositeTrack.getDuration().toMillis());
            this.metricsBuilder.addItems(metricsEvent);
            this.maybeReport();
            // The SessionReport goes out only when this experimental flag is on and a reporter is
            // present; its session duration is the wall-clock time between onActiveStart and this
            // call.
            if (((PlayerFlags) this.playerHolder.experimentalFlags).logPlaybackIntervalMetricsInQosMonitor) {
                final Duration duration = Duration.between(this.activeStart, this.activeEnd);
                final Optional reporter = this.reporter;
                // Its primary and secondary fields are read back below and cast to PlayerMetrics
                // and Duration to fill the report.
                final SwitchingConsumer5 switchingConsumer5 = new SwitchingConsumer5(this, duration, 17);

                if (true == reporter.isPresent()) {
                    final Object value = reporter.get();
                    final Object primary = switchingConsumer5.primary;
                    final Object secondary = switchingConsumer5.secondary;
                    final ReportSink reportSink = (ReportSink) value;

                    final GeneratedMessageLite.Builder sessionReportBuilder = SessionReport.DEFAULT_INSTANCE.newBuilderForType();
                    final com.google.protobuf.Duration sessionDuration = Preconditions.toProtoDuration((Duration) secondary);
                    BuilderAccess.copyOnWrite(sessionReportBuilder);
                    final SessionReport report = (SessionReport) BuilderAccess.instance(sessionReportBuilder);
                    sessionDuration.getClass();
                    report.sessionDuration = sessionDuration;
                    report.bitField |= 0x4;
                    final com.google.protobuf.Duration initialDelay = Preconditions.toProtoDuration(((PlayerMetrics) primary).initialDelay);
                    BuilderAccess.copyOnWrite(sessionReportBuilder);
                    final SessionReport report1 = (SessionReport) BuilderAccess.instance(sessionReportBuilder);
                    initialDelay.getClass();
                    report1.initialDelay = initialDelay;
                    report1.bitField |= 0x1;
                    final com.google.protobuf.Duration finalDelay = Preconditions.toProtoDuration(((PlayerMetrics) primary).lastDelay);
                    BuilderAccess.copyOnWrite(sessionReportBuilder);
                    final SessionReport report2 = (SessionReport) BuilderAccess.instance(sessionReportBuilder);
                    finalDelay.getClass();
                    report2.lastDelay = finalDelay;
                    report2.bitField |= 0x2;
                    BuilderAccess.copyOnWrite(sessionReportBuilder);
                    final SessionReport report3 = (SessionReport) BuilderAccess.instance(sessionReportBuilder);
                    final ProtobufList reportSegments = report3.segments;
                    // A protobuf lite repeated field can be an unmodifiable list, so a mutable
                    // copy replaces it before the session's segments are appended.
                    if (!reportSegments.isModifiable()) {
                        report3.segments = MessageAccess.mutableCopy(reportSegments);
                    }
                    MessageAccess.addAll(((PlayerMetrics) primary).segments, report3.segments);
                    reportSink.onSessionReport((SessionReport) sessionReportBuilder.build());
                }

            }

        }
        // The reset runs whether or not anything was emitted and also drops any pending seek, so
        // the next onActiveStart begins from unset markers and zero counters.
        this.bufferDurations.clear();
        this.startPosition = PlayerMetrics.UNSET_DURATION;
        this.lastPosition = PlayerMetrics.UNSET_DURATION;
        this.firstDuration = PlayerMetrics.UNSET_DURATION;
        this.lastDuration = PlayerMetrics.UNSET_DURATION;
        this.seekStart = Instant.MIN;
        this.bufferStart = PlayerMetrics.UNSET_DURATION;
        this.lastBufferedDuration = PlayerMetrics.UNSET_DURATION;
        this.bitrateChanges = 0L;
        this.eventCount = 0L;
        this.stutterCount = 0;
        this.bufferingCount = 0;
        this.startFlag = false;
        final Instant unset_INSTANT = PlayerMetrics.UNSET_INSTANT;
        this.activeStart = unset_INSTANT;
        this.activeEnd = unset_INSTANT;
        this.initialDelay = PlayerMetrics.UNSET_DURATION;
        this.lastDelay = PlayerMetrics.UNSET_DURATION;
        this.segments.clear();
    }

    /**
     * True between onActiveStart and finishSession.
     */
    public final synchronized boolean isActive() {
        return this.active;
    }

    static {
        minPlaybackDuration = Duration.ofSeconds(1L);
        SEEK_TIMEOUT = Duration.ofSeconds(5L);
        MIN_SEEK_DURATION = Duration.ofSeconds(1L);
        UNSET_DURATION = Duration.ofMillis(-1L);
        UNSET_INSTANT = Instant.MIN;
    }
}
