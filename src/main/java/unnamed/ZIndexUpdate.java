/*
 * Sets a segment's zIndex and marks presence bit 4 in flags. updateSourceTiming first validates
 * the value when checkPositive is set, rejecting zero or negative values with MutationException,
 * and then delegates. transformSegment itself writes the value without any check.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;

public final class ZIndexUpdate extends SegmentIdMutation {
    private final boolean checkPositive;
    private final int zIndex;

    public ZIndexUpdate(long id, int i, boolean checkPositive) {
        super(id);
        this.zIndex = i;
        this.checkPositive = checkPositive;
    }

    @Override
    public final InsetsAnimationState transformSegment(InsetsAnimationState segment) {
        SamplingInfoBuilder builder = (SamplingInfoBuilder) segment.toBuilder();
        BuilderAccess.copyOnWrite(builder);
        InsetsAnimationState instance = (InsetsAnimationState) BuilderAccess.instance(builder);
        instance.flags |= 4;
        instance.zIndex = this.zIndex;
        return (InsetsAnimationState) builder.build();
    }

    @Override
    public final InsetsAnimationState updateSourceTiming(InsetsAnimationState segment)
            throws MutationException {
        // Example: checkPositive true with zIndex 0 throws; checkPositive false with zIndex 0
        // writes 0; zIndex 3 is always written.
        if (!this.checkPositive || this.zIndex > 0) {
            return transformSegment(segment);
        }
        throw new MutationException(new IllegalArgumentException("Graphical segment Z index must be >= 1"),
                (Mutation) this);
    }
}
