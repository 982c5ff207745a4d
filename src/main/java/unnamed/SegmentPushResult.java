/*
 * Outcome of StreamSession.tryCreateSegment as read by startPushSegment. done ends the start with
 * the segment skipped, failed marks the receiver failed, and hasPendingFlag is ORed into
 * pendingFlush.
 */
package unnamed;

/**
 * Result of trying to create the first segment of a push.
 */
public final class SegmentPushResult {
    /**
     * Every constant except PROCEED is done. PROCEED carries no segment, so startPushSegment then
     * creates one with createSegment.
     */
    static final SegmentPushResult COMPLETE = new SegmentPushResult(true, null, false, false);
    static final SegmentPushResult PROCEED = new SegmentPushResult(false, null, false, false);
    static final SegmentPushResult SKIP = new SegmentPushResult(true, null, false, true);
    static final SegmentPushResult FAILED_ABORT = new SegmentPushResult(true, null, true, true);
    static final SegmentPushResult FAILED_RETRY = new SegmentPushResult(true, null, true, false);

    final boolean done;
    final SegmentTimeline2 segment;
    final boolean failed;
    final boolean hasPendingFlag;

    public SegmentPushResult(boolean done, SegmentTimeline2 segment,
                             boolean failed, boolean hasPendingFlag) {
        this.done = done;
        this.segment = segment;
        this.failed = failed;
        this.hasPendingFlag = hasPendingFlag;
    }

}
