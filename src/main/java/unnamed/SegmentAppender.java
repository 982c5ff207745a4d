/*
 * Turns one segment into a composite mutation that adds it to a composition with a resolved Z
 * index. buildLegacy checks in order that the ID bit is set, the ID is not yet present, the filter
 * accepts the segment and any explicit Z index is positive. Each failure throws MutationException.
 * It then resolves the Z index and, when a segment at that index conflicts, adds mutations for the
 * existing segments first. A final SegmentModifier of kind 0 inserts the segment with the index
 * stored on it.
 */
package unnamed;

import java.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

public final class SegmentAppender implements MutationBuilder {

  private final InsetsAnimationState segment;
  /**
   * Consulted only after both ID checks pass; AudioOverlayStep and SegmentComposer pass an
   * AcceptAllFilter2.
   */
  private final ItemFilter validator;

  public SegmentAppender(InsetsAnimationState segment, ItemFilter validator) {
    this.segment = segment;
    this.validator = validator;
  }

  @Override
  public Mutation buildLegacy(Composition composition) throws MutationException {
    if ((segment.flags & 1) == 0) {
      throw new MutationException(new IllegalArgumentException("Added segment must have an ID"),
                                  this
      );
    }

    // The segment's timestamp serves as its ID for this lookup.
    if (CompositionDraftUtils.hasSegment(composition, segment.timestamp)) {
      throw new MutationException(
          new IllegalArgumentException("Tried to add graphical segment with conflicting ID"), this
      );
    }

    if (!this.validator.matches(segment)) {
      throw new MutationException(
          new IllegalArgumentException("Added graphical segment failed validation, skipping."), this
      );
    }

    // Bit 4 marks an explicit Z index held in the count field.
    Optional<Integer> segmentTag =
        (segment.flags & 4) != 0 ? Optional.of(segment.count) : Optional.empty();
    if (segmentTag.isPresent()) {
      if (segmentTag.get() <= 0) {
        throw new MutationException(
            new IllegalArgumentException("Adding graphical segment with invalid Z index"),
            this
        );
      }
    }

    // Without an explicit Z index the segment goes one above the existing one, or to 1.
    var absoluteKey = CompositionDraftUtils.layerKey(segment);
    // An explicit count of 2 gives 2 whatever exists. Without one, a findZIndex result of 3 gives
    // 4, and an empty result gives 1.
    int zIndex =
        segmentTag.orElse(
            ((Optional<Integer>) CompositionDraftUtils.findZIndex(composition, absoluteKey))
                .map(i -> i + 1)
                .orElse(1)
        );
    ImmutableList.Builder mutations = ImmutableList.builderWithExpectedSize(4);

    // Segments already at this Z index that conflict with the new one get their own mutations.
    SegmentKey segAbsoluteKey = SpanUtils.segmentKey(segment);
    boolean segmentsToPromote = composition.segments.stream()
        .filter(new IntBoundPredicate(zIndex, 5))
        .anyMatch(new BoundPredicate(segAbsoluteKey, 7));

    // When any segment conflicts, mutations are produced for every segment passing the second
    // predicate, and they run before the insertion.
    if (segmentsToPromote) {
      mutations.addAll((Iterable) composition.segments.stream()
          .filter(new IntBoundPredicate(zIndex, 6))
          .map(new SegmentMapper(2))
          .collect(ImmutableList.toImmutableList()));
    }

    // Store the Z index on the segment before it is added.
    InsetsAnimationStateBuilder builder = (InsetsAnimationStateBuilder) segment.toBuilder();
    BuilderAccess.copyOnWrite(builder);
    InsetsAnimationState instance = (InsetsAnimationState) BuilderAccess.instance(builder);
    instance.flags |= 4;
    instance.count = zIndex;
    InsetsAnimationState trimmedSegment = (InsetsAnimationState) builder.build();

    // Kind 0 makes SegmentModifier insert the segment, and it comes last in the composite.
    mutations.add(
        new SegmentModifier(trimmedSegment, 0));

    var compositeMutation = new CompositeMutation(mutations.build());
    return compositeMutation;
  }

  @Override
  public Mutation build(Composition composition) throws MutationException {
    return buildLegacy(composition);
  }
}
