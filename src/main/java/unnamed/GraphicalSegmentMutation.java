/*
 * Base for segment mutations on graphical segments. Timing updates are routed to the subclass's
 * transformSegment, while schedule-event updates are refused outright.
 */
package unnamed;

/**
 * Base class for mutations of a graphical segment.
 */
public abstract class GraphicalSegmentMutation extends SegmentMutation {
    public GraphicalSegmentMutation(long segmentId) {
        super(segmentId);
    }

    /**
     * Not supported for graphical segments.
     */
    @Override
    public final ScheduleEvent updateSegment(ScheduleEvent segment) throws MutationException {
        // The method is final, so subclasses cannot reopen this path; every call fails with this
        // mutation's class in the message.
        throw new MutationException(
                "Should never be called for graphical segment mutation", this);
    }

    @Override
    public InsetsAnimationState updateSourceTiming(InsetsAnimationState sourceTiming) throws MutationException {
        return transformSegment(sourceTiming);
    }

    @Deprecated
    public abstract InsetsAnimationState transformSegment(InsetsAnimationState segment);
}
