/*
 * Builds, for a template segment, a composite mutation that appends a hidden overlay segment and
 * then a RangeMutation from the template's timestamp to the overlay's. The overlay carries a named
 * MediaPluggable. buildLegacy first scans the segments attached to the template. If one already
 * carries the same name, it returns an empty CompositeMutation, so repeating the step adds only
 * one overlay. The new segment goes to SegmentAppender, which does the ID, filter and Z-index
 * checks. build simply delegates to buildLegacy.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

/**
 * Builds the mutations that add an overlay segment based on a template segment.
 */
public final class AudioOverlayStep implements MutationBuilder {

  /**
   * Its timestamp anchors the attachment lookup and the RangeMutation, and its start and end
   * bounds are copied onto the overlay.
   */
  private final InsetsAnimationState template;
  /**
   * Becomes the overlay's timestamp, which SegmentAppender uses as the segment's ID; if a segment
   * with this value already exists, appending throws MutationException.
   */
  private final long timeMs;
  /**
   * Compared with the names of overlays already attached to the template, and stored as the new
   * MediaPluggable's name.
   */
  private final String name;
  private final int layer;

  /**
   * A null template or name fails at once with NullPointerException; timeMs and layer are not
   * range-checked here.
   */
  public AudioOverlayStep(long timeMs, InsetsAnimationState template, String name, int layer) {
    if (template == null) {
      throw new NullPointerException("template segment cannot be null");
    }
    if (name == null) {
      throw new NullPointerException("asset cannot be null");
    }
    this.timeMs = timeMs;
    this.template = template;
    this.name = name;
    this.layer = layer;
  }

  @Override
  public Mutation buildLegacy(Composition composition) throws MutationException {
    if (composition == null) {
      throw new NullPointerException("composition cannot be null");
    }

    // Do we already have a segment with the same media plug name attached to the template?
    Sequence existingSegments = SequencesKt.map(CollectionsKt.asSequence(SpanUtils.getAttachedSegments(composition, template.timestamp).keySet()), new BoundFunction(composition, 20));
    Iterator iterator = existingSegments.iterator();

    while (iterator.hasNext()) {
      // Only attached segments with payload case 110 hold a MediaPluggable to compare; others are
      // passed over.
      InsetsAnimationState overlay = (InsetsAnimationState) iterator.next();
      int payloadCase = overlay.c;
      if (payloadCase == 110) {
        MediaPluggable mediaPluggable =
            payloadCase == 110 ? (MediaPluggable) overlay.d : MediaPluggable.DEFAULT_INSTANCE;
        if (Intrinsics.areEqual(mediaPluggable.name, name)) {
          // An empty composite leaves the composition unchanged, so a duplicate request is a no-op
          // rather than an error.
          return new CompositeMutation(ImmutableList.of());
        }
      }
    }

    List<Mutation> chain = new ArrayList<>();

    InsetsAnimationStateBuilder builder =
        (InsetsAnimationStateBuilder) InsetsAnimationState.DEFAULT_INSTANCE.newBuilderForType();
    // copyOnWrite precedes every direct field write so the builder owns a mutable instance; bit 1
    // marks the timestamp as set.
    BuilderAccess.copyOnWrite(builder);
    InsetsAnimationState idInstance = (InsetsAnimationState) BuilderAccess.instance(builder);
    idInstance.flags |= 1;
    idInstance.timestamp = this.timeMs;
    Duration startBounds = template.startBounds;
    // A template without bounds gives the overlay default Duration values rather than a null
    // field.
    if (startBounds == null) {
      startBounds = Duration.getDefaultInstance();
    }
    SegmentDsl.setStartBounds(startBounds, builder);
    Duration endBounds = template.endBounds;
    if (endBounds == null) {
      endBounds = Duration.getDefaultInstance();
    }
    SegmentDsl.setEndBounds(endBounds, builder);
    // The overlay's Z index is always 1 when added
    BuilderAccess.copyOnWrite(builder);
    InsetsAnimationState indexInstance = (InsetsAnimationState) BuilderAccess.instance(builder);
    indexInstance.flags |= 4;
    // Bit 4 marks an explicit Z index, so SegmentAppender keeps 1 instead of deriving one from
    // findZIndex; 1 also passes its check that an explicit index be positive.
    indexInstance.count = 1;

    GeneratedMessageLite.Builder mediaPluggableBuilder = MediaPluggable.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(mediaPluggableBuilder);
    MediaPluggable nameInstance = (MediaPluggable) BuilderAccess.instance(mediaPluggableBuilder);
    // Name, layer, mode, state and font go on a separate MediaPluggable builder, which is built
    // and set on the segment below.
    nameInstance.flags |= 1;
    nameInstance.name = name;
    MediaPluggableDsl.setLayer(layer, mediaPluggableBuilder);
    BuilderAccess.copyOnWrite(mediaPluggableBuilder);
    MediaPluggable modeInstance = (MediaPluggable) BuilderAccess.instance(mediaPluggableBuilder);
    modeInstance.mode = 3;
    modeInstance.flags |= 0x4000;
    BuilderAccess.copyOnWrite(mediaPluggableBuilder);
    MediaPluggable stateInstance = (MediaPluggable) BuilderAccess.instance(mediaPluggableBuilder);
    stateInstance.flags |= 0x40;
    stateInstance.state = 0.1F;
    MediaPluggableDsl.setFontName("YOUTUBE_SANS", mediaPluggableBuilder);

    SegmentDsl.setMediaPluggable(MediaPluggableDsl.build(mediaPluggableBuilder), builder);

    // Add the artifact itself.
    InsetsAnimationState overlay = SpanUtils.withTags(
        SegmentDsl.build(builder),
        SegmentTag.NOT_FOR_UPLOAD,
        SegmentTag.NOT_SHOW_IN_TIMELINE
    );

    // Add mutation for the new segment.
    chain.add(new SegmentAppender(overlay, new AcceptAllFilter2()).buildLegacy(composition));

    long clipStartTime = template.timestamp;

    // Added after the append, so in the composite the range mutation follows the overlay's
    // insertion.
    chain.add(
        new RangeMutation(clipStartTime, timeMs));

    // Return a composite.
    return new CompositeMutation(ImmutableList.copyOf(chain));
  }

  @Override
  public Mutation build(Composition composition) throws MutationException {
    // Both entry points yield the same mutation.
    return buildLegacy(composition);
  }
}
