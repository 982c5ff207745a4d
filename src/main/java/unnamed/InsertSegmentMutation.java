/*
 * A Mutation holding one ScheduleEvent that apply inserts into the given Composition through
 * CompositionDraftUtils.insertSegment. inspect does nothing, and describe returns
 * SpanUtils.debugName of this mutation.
 */
package unnamed;

public final class InsertSegmentMutation implements Mutation {
    private final ScheduleEvent segment;

    public InsertSegmentMutation(ScheduleEvent value) {
        segment = value;
    }

    @Override
    public final String describe() {
        return SpanUtils.debugName(this);
    }

    @Override
    public final void inspect(CompositionStorage storage) {
    }

    @Override
    public final Composition apply(Composition input) {
        return CompositionDraftUtils.insertSegment(input, segment);
    }
}
