/*
 * Applies a mapping to a composition for the stored id, and kind chooses how. Kind 0 passes a
 * SwitchFunction13 of kind 11 built from this instance to CompositionDraftUtils.applyToSegment for
 * the segment with that id. Any other kind wraps a SwitchFunction13 of kind 10 in a
 * MapEntryUpdater3 for the same id and applies it over the ModeEvent extension. inspect records
 * nothing.
 */
package unnamed;

public final class TimelineRemap implements Mutation {

    public final ProtoMessage payload;
    private final int kind;
    private final long id;

    public TimelineRemap(final long timestampId, final ProtoMessage data, final int variant) {
        this.kind = variant;
        this.id = timestampId;
        this.payload = data;
    }

    @Override
    public final String describe() {
        return kind != 0 ? SpanUtils.describe(this) : SpanUtils.describe(this);
    }

    @Override
    public final void inspect(final CompositionStorage compositionStorage) {
    }

    @Override
    public final Composition apply(final Composition composition) {
        switch (kind) {
            case 0:
                return CompositionDraftUtils.applyToSegment(
                        composition, this.id, new SwitchFunction13(this, 11));

            default:
            {
                final SwitchFunction13 mapper = new SwitchFunction13(this, 10);
                final SegmentTable segmentTable = CompositionDraftUtils.segmentTable;
                return TimelineTransforms.applyMapper(
                        composition,
                        ModeEvent.messageExtension,
                        new MapEntryUpdater3(this.id, mapper));
            }
        }
    }
}
