/*
 * Segment mutation holding a Float value: transformSegment returns the state unchanged, and
 * inspect registers an EditorEntryUpdater built from this mutation and code 9 for segmentId.
 */
package unnamed;

public final class FloatMutation extends SegmentIdMutation {
    public final Float value;

    public FloatMutation(long j, Float f) {
        super(j);
        this.value = f;
    }

    @Override
    public final void inspect(CompositionStorage compositionStorage) {
        compositionStorage.updateEditorEntry(this.segmentId, new EditorEntryUpdater(this, 9));
    }

    @Override
    public final InsetsAnimationState transformSegment(InsetsAnimationState insetsAnimationState) {
        return insetsAnimationState;
    }
}
