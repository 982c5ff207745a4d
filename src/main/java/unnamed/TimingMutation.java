/*
 * Two composition rewrites, chosen by case id in apply. The duration path spans from the earliest
 * graphical segment start to the latest start plus end bound, with zero when there are no
 * segments. The other path also clears the auxiliary entries and rebuilds the graphical segment
 * list, building new messages only for segments that lose a dependent.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.time.Duration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.BuilderAccess;

/**
 * With case id 0, recomputes the composition duration from its graphical segments when the
 * timing settings extension is present. Otherwise removes tag dependents (kind 3) from every
 * segment.
 */
public final class TimingMutation implements Mutation {

  /**
   * 0 selects the duration update; any other value selects the dependent cleanup.
   */
  private final int caseId;

  public TimingMutation(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public String describe() {
    // Both branches yield the same description.
    return caseId == 0 ? SpanUtils.toDescription(this) : SpanUtils.toDescription(this);
  }

  @Override
  public void inspect(CompositionStorage scan) {
    // Nothing to inspect
  }

  @Override
  public Composition apply(Composition composition) {
    return caseId != 0 ? createCompositionWithoutSetAll(composition) : updateDuration(composition);
  }

  private Composition updateDuration(Composition composition) {
    Internal.ProtobufList extensions = composition.extensions;
    GeneratedMessageLite.GeneratedExtension timingExtension = TimingSettings.timingSettingsExtension;
    // Without the timing settings extension, the composition is returned unchanged.
    if (SpanUtils.getExtension(extensions, timingExtension) == null) {
      return composition;
    }
    Iterable segments = CompositionDraftUtils.graphicalSegments(composition);
    // Capacity hint only: the segment count, or 10 when the iterable has no known size.
    Collection startTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segments, 10));
    for (InsetsAnimationState segment : (Iterable<InsetsAnimationState>) segments) {
      com.google.protobuf.Duration startBound = segment.startBound;
      if (startBound == null) {
        startBound = com.google.protobuf.Duration.getDefaultInstance();
      }
      // A missing start bound counts as zero, so one such segment pulls the minimum down to zero.
      startTimes.add(afdp.N(startBound));
    }
    Duration minStartTime = CollectionsKt.minOrNull((Iterable<Duration>) startTimes);

    Collection endTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segments, 10));
    for (InsetsAnimationState segment : (Iterable<InsetsAnimationState>) segments) {
      com.google.protobuf.Duration startBound = segment.startBound;
      if (startBound == null) {
        startBound = com.google.protobuf.Duration.getDefaultInstance();
      }
      Duration start = afdp.N(startBound);
      com.google.protobuf.Duration endBound = segment.endBound;
      if (endBound == null) {
        endBound = com.google.protobuf.Duration.getDefaultInstance();
      }
      // The end bound is added to the start, so it acts as a length: a start of 2s with an end
      // bound of 3s gives an end of 5s.
      endTimes.add(start.plus(afdp.N(endBound)));
    }
    Duration maxEndTime = CollectionsKt.maxOrNull((Iterable<Duration>) endTimes);

    // With no segments, both min and max are null and become zero, so the stored duration is zero.
    maxEndTime = maxEndTime == null ? Duration.ZERO : maxEndTime;
    minStartTime = minStartTime == null ? Duration.ZERO : minStartTime;

    CompositionBuilder builder = (CompositionBuilder) composition.toBuilder();
    // Example: segments spanning 1s–4s and 2s–6s give 6s - 1s = 5s, stored under presence bit 2.
    com.google.protobuf.Duration duration = afdp.L(maxEndTime.minus(minStartTime));
    BuilderAccess.copyOnWrite(builder);
    Composition instance = (Composition) BuilderAccess.instance(builder);
    instance.duration = duration;
    instance.flags |= 2;
    return CompositionBuilders.buildComposition(builder);
  }

  private Composition createCompositionWithoutSetAll(Composition composition) {
    CompositionBuilder builder = (CompositionBuilder) composition.toBuilder();
    // Auxiliary entries are dropped entirely in this path, whatever they contain.
    BuilderAccess.copyOnWrite(builder);
    ((Composition) BuilderAccess.instance(builder)).auxiliaryEntries = MessageAccess.emptyProtobufList();

    List segments = new ArrayList<>();
    // Segments are visited in list order, so the rebuilt list keeps the original order.
    for (InsetsAnimationState sourceSegment : (Iterable<InsetsAnimationState>) composition.graphicalSegments) {
      Iterable dependents = sourceSegment.dependentSegments;

      ArrayList keptDependents = new ArrayList<>();
      for (Object dependent : dependents) {
        if (((DependentSegment) dependent).kindCase != 3) {
          keptDependents.add(dependent);
        }
      }
      // A segment is rebuilt only when fewer dependents were kept, meaning at least one kind-3
      // entry was present.
      if (keptDependents.size() < sourceSegment.dependentSegments.size()) {
        // Dependents are cleared and refilled with the kept ones, which keeps their relative
        // order.
        SamplingInfoBuilder segmentBuilder = (SamplingInfoBuilder) sourceSegment.toBuilder();
        BuilderAccess.copyOnWrite(segmentBuilder);
        ((InsetsAnimationState) BuilderAccess.instance(segmentBuilder)).dependentSegments =
            MessageAccess.emptyProtobufList();
        BuilderAccess.copyOnWrite(segmentBuilder);
        InsetsAnimationState instance = (InsetsAnimationState) BuilderAccess.instance(segmentBuilder);
        // Makes the freshly emptied list mutable before addAll writes into it.
        instance.ensureDependentSegmentsIsMutable();
        MessageAccess.addAll(keptDependents, instance.dependentSegments);
        segments.add(segmentBuilder.build());
      } else {
        // Nothing was removed, so the original segment is kept.
        segments.add(sourceSegment);
      }
    }

    // The segment list is replaced wholesale: it is emptied, then every kept or rebuilt segment is
    // added back.
    BuilderAccess.copyOnWrite(builder);
    ((Composition) BuilderAccess.instance(builder)).graphicalSegments = MessageAccess.emptyProtobufList();
    builder.addAllSegments(segments);
    return (Composition) builder.build();
  }
}
