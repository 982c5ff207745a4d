package unnamed;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds and logs one scroll event from values captured when the scroll stopped, so it can run on
 * another thread.
 */
final class ScrollEventRunnable implements Runnable {
    final String scrollName;
    final ScrollStats stats;
    final int sourceType;
    final int directionValue;
    final int orientationValue;
    final int frameBudget;
    final int offsetX;
    final int offsetY;
    final int duration;
    final boolean isFling;
    final long timestampNs;
    final ScrollSessionState owner;

    /**
     * The parameter names differ from their use: the caller passes pixels, orientation, direction,
     * scroll type, x, y, sequence number, the capturer flag and epoch milliseconds, in that order.
     */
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
        GeneratedMessageLite.Builder createBuilder = ScrollEventLog.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        ScrollEventLog scrollEvent = (ScrollEventLog) createBuilder.instance;
        String name = this.scrollName;
        name.getClass();
        scrollEvent.bitField0 |= 1;
        scrollEvent.scrollName = name;
        createBuilder.copyOnWrite();
        ScrollEventLog scrollEvent2 = (ScrollEventLog) createBuilder.instance;
        scrollEvent2.bitField0 |= 2;
        ScrollStats stats = this.stats;
        // The duration is truncated to int.
        int durationMs = scrollEvent2.durationMs = (int) stats.durationMs;
        createBuilder.copyOnWrite();
        ScrollEventLog scrollEvent3 = (ScrollEventLog) createBuilder.instance;
        scrollEvent3.bitField0 |= 4;
        scrollEvent3.pixelsScrolled = this.sourceType;
        createBuilder.copyOnWrite();
        ScrollEventLog scrollEvent4 = (ScrollEventLog) createBuilder.instance;
        int orientation = this.directionValue;
        // A value of 0 throws NullPointerException before the shift.
        if (orientation == 0) {
            throw null;
        }
        // The log stores these values zero-based.
        orientation--;
        scrollEvent4.orientation = orientation;
        scrollEvent4.bitField0 |= 8;
        int direction = this.orientationValue;
        createBuilder.copyOnWrite();
        ScrollEventLog scrollEvent5 = (ScrollEventLog) createBuilder.instance;
        if (direction == 0) {
            throw null;
        }
        direction--;
        scrollEvent5.direction = direction;
        scrollEvent5.bitField0 |= 0x10;
        createBuilder.copyOnWrite();
        ScrollEventLog scrollEvent6 = (ScrollEventLog) createBuilder.instance;
        scrollEvent6.bitField0 |= 0x40;
        scrollEvent6.initialFlag = false;
        // The jank arrays exist only when jank is enabled.
        if (owner.jankEnabled) {
            GeneratedMessageLite.Builder createBuilder2 = JankStats.DEFAULT_INSTANCE.createBuilder();
            createBuilder2.copyOnWrite();
            JankStats jankStats = (JankStats) createBuilder2.instance;
            jankStats.bitField0 |= 1;
            jankStats.durationMs = durationMs;
            // The 6 here must match the length of frameLevels and frameThresholds.
            for (int i = 0; i < 6; i++) {
                // ScrollStats stores its arrays crosswise, so frameCounts holds occurrences,
                // frameTimes holds totals and jankCounts holds the per-level counts.
                long occurrences = ((int[]) stats.frameCounts)[i];
                long totalMs = ((long[]) stats.frameTimes)[i];
                long averageMs = 0L;
                if (occurrences > 0L) {
                    // Example: a 300 ms total over 2 intervals averages 150 ms. With no intervals
                    // the average stays 0.
                    averageMs = totalMs / occurrences;
                }
                int[] counts = (int[]) stats.jankCounts;
                int count = counts[i];
                int average = (int) averageMs;
                // Levels with no count and no average are left out of the list.
                if (count > 0 || average > 0) {
                    GeneratedMessageLite.Builder createBuilder3 = JankBucket.DEFAULT_INSTANCE.createBuilder();
                    int threshold = ScrollSessionState.frameThresholds[i];
                    createBuilder3.copyOnWrite();
                    JankBucket bucket = (JankBucket) createBuilder3.instance;
                    bucket.bitField0 |= 1;
                    bucket.thresholdMs = threshold;
                    int bucketCount = counts[i];
                    createBuilder3.copyOnWrite();
                    JankBucket bucket2 = (JankBucket) createBuilder3.instance;
                    bucket2.bitField0 |= 2;
                    bucket2.count = bucketCount;
                    createBuilder3.copyOnWrite();
                    JankBucket bucket3 = (JankBucket) createBuilder3.instance;
                    bucket3.bitField0 |= 4;
                    bucket3.averageIntervalMs = average;
                    createBuilder2.copyOnWrite();
                    JankStats jankStats2 = (JankStats) createBuilder2.instance;
                    JankBucket builtBucket = (JankBucket) createBuilder3.build();
                    builtBucket.getClass();
                    ProtobufList buckets = jankStats2.buckets;
                    // A built message's list cannot be changed, so it is copied before the add.
                    if (!buckets.isModifiable()) {
                        jankStats2.buckets = GeneratedMessageLite.mutableCopy(buckets);
                    }
                    jankStats2.buckets.add(builtBucket);
                }
            }
            JankStats builtStats = (JankStats) createBuilder2.build();
            createBuilder.copyOnWrite();
            ScrollEventLog scrollEvent7 = (ScrollEventLog) createBuilder.instance;
            builtStats.getClass();
            scrollEvent7.jankStats = builtStats;
            scrollEvent7.bitField0 |= 0x100;
        }
        int scrollType = frameBudget;
        // A scroll type of 0 is not written.
        if (scrollType != 0) {
            createBuilder.copyOnWrite();
            ScrollEventLog scrollEvent8 = (ScrollEventLog) createBuilder.instance;
            scrollEvent8.bitField0 |= 0x200;
            scrollEvent8.scrollType = scrollType;
        }
        // After the shift, 1 is horizontal and takes x, and 2 is vertical and takes y. 0 (unknown)
        // gets no primary offset.
        if (orientation != 1) {
            if (orientation == 2) {
                int vertical = offsetY;
                createBuilder.copyOnWrite();
                ScrollEventLog scrollEvent9 = (ScrollEventLog) createBuilder.instance;
                scrollEvent9.bitField0 |= 0x80;
                scrollEvent9.primaryOffset = vertical;
            }
        } else {
            int horizontal = offsetX;
            createBuilder.copyOnWrite();
            ScrollEventLog scrollEvent9 = (ScrollEventLog) createBuilder.instance;
            scrollEvent9.bitField0 |= 0x80;
            scrollEvent9.primaryOffset = horizontal;
        }
        int vertical = offsetY;
        createBuilder.copyOnWrite();
        ScrollEventLog scrollEvent10 = (ScrollEventLog) createBuilder.instance;
        scrollEvent10.bitField0 |= 0x400;
        scrollEvent10.verticalOffset = vertical;
        int horizontal = offsetX;
        createBuilder.copyOnWrite();
        ScrollEventLog scrollEvent11 = (ScrollEventLog) createBuilder.instance;
        scrollEvent11.bitField0 |= 0x800;
        scrollEvent11.horizontalOffset = horizontal;
        int sequence = duration;
        createBuilder.copyOnWrite();
        ScrollEventLog scrollEvent12 = (ScrollEventLog) createBuilder.instance;
        scrollEvent12.bitField0 |= 0x1000;
        scrollEvent12.sequenceNumber = sequence;
        if (isFling) {
            createBuilder.copyOnWrite();
            ScrollEventLog scrollEvent13 = (ScrollEventLog) createBuilder.instance;
            scrollEvent13.bitField0 |= 0x2000;
            scrollEvent13.jankReported = true;
        }
        AbstractEventLogger abstractEventLogger = (AbstractEventLogger) owner.experimentsLazy
                .get();
        if (abstractEventLogger.legacyEnabled) {
            PendingLogEvent createBaseEvent = abstractEventLogger.createEvent(createBuilder, EventKind.SCROLL_EVENT);
            // The caller passes epoch milliseconds here.
            createBaseEvent.eventTimeMs = timestampNs;
            DelayedEventHandle delayedEventHandle = createBaseEvent.context.eventHandle;
            createBaseEvent.createdTime = delayedEventHandle.getCreatedTime();
            delayedEventHandle.addListener(createBaseEvent);
        } else {
            ClientErrorEventBuilder createBuilder4 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.createBuilder();
            createBuilder4.copyOnWrite();
            ClientErrorEvent clientErrorEvent = (ClientErrorEvent) createBuilder4.instance;
            ScrollEventLog builtEvent = (ScrollEventLog) createBuilder.build();
            builtEvent.getClass();
            clientErrorEvent.payload = builtEvent;
            clientErrorEvent.bitField0 = 125;
            abstractEventLogger.logEventWithOptions((ClientErrorEvent) createBuilder4.build(), ClientEventContext.forTimestamp(timestampNs));
        }
    }
}
