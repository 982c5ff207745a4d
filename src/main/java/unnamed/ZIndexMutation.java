package unnamed;
import com.google.common.collect.Range;


import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * Builds the mutations that move a graphical segment to a new z index and shift the other
 * segments accordingly.
 */
public final class ZIndexMutation implements MutationBuilder {
    public final long segmentId;
    private final int zIndex;
    private final boolean shiftOthers;


    public ZIndexMutation(long segmentId, int zIndex, boolean shiftOthers) {
        this.segmentId = segmentId;
        this.zIndex = zIndex;
        this.shiftOthers = shiftOthers;
    }

    @Override
    public Mutation buildLegacy(Composition composition) {
        throw null;
    }

    @Override
    public Mutation build(Composition composition) {
        try {
            // The target must be at least 1, so zero or a negative z index is rejected.
            if (zIndex <= 0) {
                throw new MutationException(new IllegalArgumentException("Attempting to move segment to Z index before the minimum allowed Z index. Ignoring."), this);
            }

            // Throws through the supplier when no graphical segment has this id.
            InsetsAnimationState mutatedSegment = (InsetsAnimationState) CompositionDraftUtils
                    .findGraphicalSegment(composition, segmentId).orElseThrow(new ExceptionSupplier(this, 9));

            int mutatedZ = mutatedSegment.zIndex;

            // Z index is already what it should be. Return an empty composite mutation
            if (mutatedZ == zIndex) {
                return new CompositeMutation(ImmutableList.of());
            }

            if (shiftOthers) {
                ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);

                // For each segment, if its z index is >= than the target then set its zindex to be mutated
                // by 1
                for (InsetsAnimationState s : (Iterable<InsetsAnimationState>) composition.graphicalSegments) {
                    if (s.timestamp == mutatedSegment.timestamp) {
                        // don't update this segment, it's the one that has the predetermined zindex that
                        // we're going to set in a bit
                        continue;
                    }

                    int curr = s.zIndex;
                    // For example, moving from 5 to 2 raises z 2, 3 and 4 to 3, 4 and 5, while z 6
                    // stays. Moving from 2 to 5 raises every z at 5 or above by one.
                    if (curr >= zIndex && (mutatedZ < zIndex || curr < mutatedZ)) {
                        builder.add(new ZIndexUpdate(s.timestamp, curr + 1, true));
                    }
                }

                // Set the mutated zIndex of the mutated segment
                builder.add(new ZIndexUpdate(mutatedSegment.timestamp, zIndex, true));
                return new CompositeMutation(builder.build());
            } else {
                // The range spans the old and new index, whichever order they come in.
                Range movedRange = Range.closed(Math.min(mutatedZ, zIndex), Math.max(mutatedZ, zIndex));

                List<InsetsAnimationState> movedSegments = (ImmutableList) composition.graphicalSegments.stream()
                        .filter(new SegmentRangePredicate(mutatedSegment, movedRange, 3, null))
                        .collect(ImmutableList.toImmutableList());
                ImmutableList.Builder batchBuilder = ImmutableList.builderWithExpectedSize(4);
                for (InsetsAnimationState sourceSegment : movedSegments) {
                    // Moving down shifts the others up by 1; moving up shifts them down by 1.
                    int itemsToShift = mutatedZ > zIndex ? 1 : -1;
                    batchBuilder.add(
                            new ZIndexUpdate(sourceSegment.timestamp, sourceSegment.zIndex + itemsToShift, false));
                }
                // The moved segment's update is queued last, after the shifts.
                batchBuilder.add(new ZIndexUpdate(mutatedSegment.timestamp, zIndex, false));

                return new CompositeMutation(batchBuilder.build());
            }
        } catch (Throwable thrown) {
            // Lets the checked MutationException leave build even though build does not declare
            // it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is rethrown unchanged.
        throw (T) thrown;
    }
}
