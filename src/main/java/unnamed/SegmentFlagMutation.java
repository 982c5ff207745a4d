/*
 * During inspection, hands the storage an update for this segment's editor entry built from this
 * mutation. The timing path returns the segment unchanged, and the schedule-event path is refused
 * by the base class.
 */
package unnamed;

public final class SegmentFlagMutation extends GraphicalSegmentMutation {
    public final boolean visible;

    public SegmentFlagMutation(long segmentId, boolean visible) {
        super(segmentId);
        this.visible = visible;
    }

    @Override
    public void inspect(CompositionStorage scan) {
        SwitchFunction13 update = new SwitchFunction13(this, 8);
        scan.updateEditorEntry(segmentId, update);
    }

    @Override
    public InsetsAnimationState transformSegment(InsetsAnimationState segment) {
        return segment;
    }
}
