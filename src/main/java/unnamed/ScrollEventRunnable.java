/*
 * Turns one finished scroll into a ScrollEventLog protobuf and hands it to the event logger.
 * ScrollJankTracker captures the scroll as plain values and queues this runnable on the session
 * executor, so the message is built away from the thread that reported the scroll. run() fills the
 * builder one field at a time, setting each field's presence bit next to its value. When the
 * session has jank tracking on, it also adds a JankStats sub-message built from the ScrollStats
 * arrays. It then chooses one of two logging paths from the logger's legacyEnabled flag. All
 * fields are final, so later scrolls cannot change a queued instance.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

final class ScrollEventRunnable implements Runnable {
    final String scrollName;
    final ScrollStats stats;
    /**
     * Receives the scrolled distance in dp from ScrollJankTracker and is written to
     * pixelsScrolled.
     */
    final int sourceType;
    /**
     * Receives the scroll orientation code (1 unknown, 2 horizontal, 3 vertical) and is written
     * zero-based as orientation.
     */
    final int directionValue;
    /**
     * Receives the scroll direction code (1 unknown, 2 forward, 3 backward) and is written
     * zero-based as direction.
     */
    final int orientationValue;
    /**
     * Receives the session's scrollType; zero leaves that field unset in the log.
     */
    final int frameBudget;
    /**
     * Horizontal and vertical offsets in dp, taken when the scroll started.
     */
    final int offsetX;
    final int offsetY;
    /**
     * Receives the tracker's per-attach sequence number and is written to sequenceNumber.
     */
    final int duration;
    /**
     * Receives whether the jank capturer accepted this scroll; true sets jankReported.
     */
    final boolean isFling;
    /**
     * Receives an epoch-millisecond clock reading taken when the scroll went idle.
     */
    final long timestampNs;
    final ScrollSessionState owner;

    public ScrollEventRunnable(
            ScrollSessionState owner,
            String scrollName,
            ScrollStats stats,
            int sourceType,
            int directionValue,
            int orientationValue,
            int frameBudget,
            int offsetX,
            int offsetY,
            int duration,
            boolean isFling,
            long timestampNs) {
        this.scrollName = scrollName;
        this.stats = stats;
        this.sourceType = sourceType;
        this.directionValue = directionValue;
        this.orientationValue = orientationValue;
        this.frameBudget = frameBudget;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.duration = duration;
        this.isFling = isFling;
        this.timestampNs = timestampNs;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // A protobuf-lite builder can share its message with results it has already built. Each
        // write below therefore calls copyOnWrite first to get a private mutable instance, then
        // sets the field and its presence bit directly.
        GeneratedMessageLite.Builder createBuilder = ScrollEventLog.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        ScrollEventLog scrollEvent = (ScrollEventLog) BuilderAccess.instance(createBuilder);
        String name = this.scrollName;
        // A null name throws NullPointerException here, before anything is stored.
        name.getClass();
        scrollEvent.bitField0 |= 1;
        scrollEvent.scrollName = name;
        BuilderAccess.copyOnWrite(createBuilder);
        ScrollEventLog scrollEvent2 = (ScrollEventLog) BuilderAccess.instance(createBuilder);
        scrollEvent2.bitField0 |= 2;
        ScrollStats stats = this.stats;
        // The long duration is cut to int and is used again for the JankStats message below.
        int durationMs = scrollEvent2.durationMs = (int) stats.durationMs;
        BuilderAccess.copyOnWrite(createBuilder);
        ScrollEventLog scrollEvent3 = (ScrollEventLog) BuilderAccess.instance(createBuilder);
        scrollEvent3.bitField0 |= 4;
        scrollEvent3.pixelsScrolled = this.sourceType;
        BuilderAccess.copyOnWrite(createBuilder);
        ScrollEventLog scrollEvent4 = (ScrollEventLog) BuilderAccess.instance(createBuilder);
        int orientation = this.directionValue;
        // A zero code throws NullPointerException, so callers must pass a code from 1 to 3.
        if (orientation == 0) {
            throw null;
        }
        // The log stores these values zero-based.
        orientation--;
        scrollEvent4.orientation = orientation;
        scrollEvent4.bitField0 |= 8;
        int direction = this.orientationValue;
        BuilderAccess.copyOnWrite(createBuilder);
        ScrollEventLog scrollEvent5 = (ScrollEventLog) BuilderAccess.instance(createBuilder);
        // Same rule as orientation: zero throws, and any other code is stored minus one.
        if (direction == 0) {
            throw null;
        }
        direction--;
        scrollEvent5.direction = direction;
        scrollEvent5.bitField0 |= 0x10;
        BuilderAccess.copyOnWrite(createBuilder);
        ScrollEventLog scrollEvent6 = (ScrollEventLog) BuilderAccess.instance(createBuilder);
        scrollEvent6.bitField0 |= 0x40;
        scrollEvent6.initialFlag = false;
        // ScrollJankTracker allocates the jank arrays only when jankEnabled is set, and this block
        // is the only place that reads them.
        if (owner.jankEnabled) {
            GeneratedMessageLite.Builder createBuilder2 = JankStats.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(createBuilder2);
            JankStats jankStats = (JankStats) BuilderAccess.instance(createBuilder2);
            jankStats.bitField0 |= 1;
            jankStats.durationMs = durationMs;
            // Six passes, one for each entry of ScrollSessionState.frameLevels and
            // frameThresholds.
            for (int i = 0; i < 6; i++) {
                // ScrollStats stores its array constructor's arguments crosswise. As a result,
                // frameCounts holds the session's frameOccurrences, frameTimes holds its
                // frameTimeTotals and jankCounts holds its frameCountsByLevel.
                long occurrences = ((int[]) stats.frameCounts)[i];
                long totalMs = ((long[]) stats.frameTimes)[i];
                long averageMs = 0L;
                // averageMs is the mean gap between consecutive janks at this level. For example,
                // janks at 1000, 1200 and 1500 ms give a total of 500 over 2 gaps, so the average
                // is 250.
                if (occurrences > 0L) {
                    averageMs = totalMs / occurrences;
                }
                int[] counts = (int[]) stats.jankCounts;
                int count = counts[i];
                int average = (int) averageMs;
                // A level with no janks and no measured gap is left out, so the bucket list can
                // hold fewer than six entries.
                if (count > 0 || average > 0) {
                    GeneratedMessageLite.Builder createBuilder3 = JankBucket.DEFAULT_INSTANCE.newBuilderForType();
                    // The bucket is labelled with the level's millisecond threshold, not its frame
                    // multiple.
                    int threshold = ScrollSessionState.frameThresholds[i];
                    BuilderAccess.copyOnWrite(createBuilder3);
                    JankBucket bucket = (JankBucket) BuilderAccess.instance(createBuilder3);
                    bucket.bitField0 |= 1;
                    bucket.thresholdMs = threshold;
                    int bucketCount = counts[i];
                    BuilderAccess.copyOnWrite(createBuilder3);
                    JankBucket bucket2 = (JankBucket) BuilderAccess.instance(createBuilder3);
                    bucket2.bitField0 |= 2;
                    bucket2.count = bucketCount;
                    BuilderAccess.copyOnWrite(createBuilder3);
                    JankBucket bucket3 = (JankBucket) BuilderAccess.instance(createBuilder3);
                    bucket3.bitField0 |= 4;
                    bucket3.averageIntervalMs = average;
                    BuilderAccess.copyOnWrite(createBuilder2);
                    JankStats jankStats2 = (JankStats) BuilderAccess.instance(createBuilder2);
                    JankBucket builtBucket = (JankBucket) createBuilder3.build();
                    builtBucket.getClass();
                    ProtobufList buckets = jankStats2.buckets;
                    // The bucket list may be an immutable shared instance, so it is copied into a
                    // mutable list before the first add.
                    if (!buckets.isModifiable()) {
                        jankStats2.buckets = MessageAccess.mutableCopy(buckets);
                    }
                    jankStats2.buckets.add(builtBucket);
                }
            }
            JankStats builtStats = (JankStats) createBuilder2.build();
            BuilderAccess.copyOnWrite(createBuilder);
            ScrollEventLog scrollEvent7 = (ScrollEventLog) BuilderAccess.instance(createBuilder);
            builtStats.getClass();
            scrollEvent7.jankStats = builtStats;
            scrollEvent7.bitField0 |= 0x100;
        }
        // Zero means there is no scroll type, and the field stays unset.
        int scrollType = frameBudget;
        if (scrollType != 0) {
            BuilderAccess.copyOnWrite(createBuilder);
            ScrollEventLog scrollEvent8 = (ScrollEventLog) BuilderAccess.instance(createBuilder);
            scrollEvent8.bitField0 |= 0x200;
            scrollEvent8.scrollType = scrollType;
        }
        // orientation is zero-based at this point. Value 1 (horizontal) takes the horizontal
        // offset, 2 (vertical) takes the vertical one, and 0 (unknown) leaves primaryOffset unset.
        if (orientation != 1) {
            if (orientation == 2) {
                int vertical = offsetY;
                BuilderAccess.copyOnWrite(createBuilder);
                ScrollEventLog scrollEvent9 = (ScrollEventLog) BuilderAccess.instance(createBuilder);
                scrollEvent9.bitField0 |= 0x80;
                scrollEvent9.primaryOffset = vertical;
            }
        } else {
            int horizontal = offsetX;
            BuilderAccess.copyOnWrite(createBuilder);
            ScrollEventLog scrollEvent9 = (ScrollEventLog) BuilderAccess.instance(createBuilder);
            scrollEvent9.bitField0 |= 0x80;
            scrollEvent9.primaryOffset = horizontal;
        }
        // Both start offsets are written in every case, separately from the primary offset chosen
        // above.
        int vertical = offsetY;
        BuilderAccess.copyOnWrite(createBuilder);
        ScrollEventLog scrollEvent10 = (ScrollEventLog) BuilderAccess.instance(createBuilder);
        scrollEvent10.bitField0 |= 0x400;
        scrollEvent10.verticalOffset = vertical;
        int horizontal = offsetX;
        BuilderAccess.copyOnWrite(createBuilder);
        ScrollEventLog scrollEvent11 = (ScrollEventLog) BuilderAccess.instance(createBuilder);
        scrollEvent11.bitField0 |= 0x800;
        scrollEvent11.horizontalOffset = horizontal;
        int sequence = duration;
        BuilderAccess.copyOnWrite(createBuilder);
        ScrollEventLog scrollEvent12 = (ScrollEventLog) BuilderAccess.instance(createBuilder);
        scrollEvent12.bitField0 |= 0x1000;
        scrollEvent12.sequenceNumber = sequence;
        if (isFling) {
            BuilderAccess.copyOnWrite(createBuilder);
            ScrollEventLog scrollEvent13 = (ScrollEventLog) BuilderAccess.instance(createBuilder);
            scrollEvent13.bitField0 |= 0x2000;
            scrollEvent13.jankReported = true;
        }
        // The legacy path queues the builder, still unbuilt, as a pending action. The other path
        // builds the message now and wraps it in a ClientErrorEvent.
        AbstractEventLogger abstractEventLogger = (AbstractEventLogger) owner.experimentsLazy
                .get();
        if (abstractEventLogger.legacyEnabled) {
            // timestamp receives the epoch-millisecond value carried in timestampNs. The action
            // then takes its start time from its dispatcher and registers itself as that
            // dispatcher's listener.
            PendingAction createBaseEvent = abstractEventLogger.createEvent(createBuilder, EventKind.SCROLL_EVENT);
            createBaseEvent.timestamp = timestampNs;
            DelayedEventHandle delayedEventHandle = createBaseEvent.policy.dispatcher;
            createBaseEvent.startTime = delayedEventHandle.getCreatedTime();
            delayedEventHandle.addListener(createBaseEvent);
        } else {
            ClientErrorEventBuilder createBuilder4 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(createBuilder4);
            ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(createBuilder4);
            // Building here fixes the scroll log's contents; the getClass call on the result is a
            // null check.
            ScrollEventLog builtEvent = (ScrollEventLog) createBuilder.build();
            builtEvent.getClass();
            clientErrorEvent.d = builtEvent;
            clientErrorEvent.b = 125;
            abstractEventLogger.logEventWithOptions((ClientErrorEvent) createBuilder4.build(), ClientEventContext.forTimestamp(timestampNs));
        }
    }
}
