/*
 * Replays a stored composition into an EditSessionRepository. A composition with flag bits 1 and 2
 * set and no chunks goes to ProvisionalSegmentStep. Otherwise validate applies, in order: the
 * primary audio asset, one PrimarySegmentMutation per chunk as a single composite, and the
 * constant-speed setting. It then applies the asset tag updates, the graphical segments attached
 * to each primary segment, and the layer config when bit 0x10 is set. Every stage runs even after
 * an earlier one fails. The result is true only when all succeed and no chunk lacked its segment.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.List;
import java.util.Objects;
import com.google.protobuf.Duration;
import com.google.common.collect.ImmutableList;

/**
 * Restores the chunks, primary audio, asset tags, graphical segments and layer config of a
 * composition.
 */
public final class SegmentComposer implements CompositionValidator {

  /**
   * Supplies the Context provider used to build the provisional step.
   */
  private final MediaUtil2 mediaUtil;

  private final Context context;

  public SegmentComposer(Context context, MediaUtil2 mediaUtil) {
    this.context = context;
    this.mediaUtil = mediaUtil;
  }

  @Override
  public boolean validate(EditSessionRepository drf, Composition composition) {
    List compositionChunks =
        ((ChunkList) CompositionProtos.getExtension(composition, ChunkList.extension)).chunks;
    if ((composition.flags & 1) != 0
        && (composition.flags & 2) != 0
        && compositionChunks.isEmpty()) {
      // Without chunks the composition is loaded as a provisional clip.
      return new ProvisionalSegmentStep(
              Objects.requireNonNull((Context) ((Provider) mediaUtil.contextProvider).get()))
          .validate(drf, composition);
    }

    // Primary audio asset association.
    AudioSetting primaryAudio = (AudioSetting) SpanUtils.findExtension(
        composition.extensions,
        AudioSetting.extension
    );
    // A missing primary audio setting counts as success; otherwise the AddCompositionAsset result
    // is kept.
    boolean primaryAudioApplied =
        primaryAudio == null || drf.applyMutation(new AddCompositionAsset(primaryAudio, 1));

    // Load chunks.
    ImmutableList.Builder mutations = ImmutableList.builderWithExpectedSize(4);
    boolean segmentMissing = false;
    // A chunk whose startTime names no segment marks the load as failed, but the remaining chunks
    // are still loaded.
    for (Chunk x : (List<Chunk>) compositionChunks) {
      Optional wrappedSegment =
          CompositionDraftUtils.findSegment(composition, x.startTime);
      if (wrappedSegment.isEmpty()) {
        segmentMissing = true;
        continue;
      }

      InsetsAnimationState underlyingSegment = (InsetsAnimationState) wrappedSegment.get();
      // Reconstruct the primary audio parameters for this clip.
      Optional overrideAudioParams;
      // Bit 2 marks an end time written on the chunk, and that value is looked up here as an audio
      // track.
      if ((x.count & 2) != 0) {
        overrideAudioParams = CompositionDraftUtils.findAudioTrack(composition, x.endTime);
      } else {
        overrideAudioParams = Optional.empty();
      }
      if (overrideAudioParams.isPresent()) {
        AudioTrack track = (AudioTrack) overrideAudioParams.get();
        long timestamp = track.timestamp;
        float calculatedVolume = track.scale;
        // When the track's state is not 100, the default AudioSource's uri is used.
        String audioSourceOverride =
            (track.state == 100 ? (AudioSource) track.payload : AudioSource.DEFAULT_INSTANCE).uri;
        Duration startTime = track.startTime;
        if (startTime == null) {
          startTime = Duration.getDefaultInstance();
        }
        // The found AudioTrack is replaced by PrimaryAudioParams built from its timestamp, scale
        // and source key; without bit 2 or a track, the Optional stays empty.
        overrideAudioParams = Optional.ofNullable(new PrimaryAudioParams(
            timestamp,
            calculatedVolume,
            Optional.of(new SourceAudioKey(audioSourceOverride, startTime))
        ));
      }
      // The fourth argument is true exactly when flag bit 1 is set; the fifth passes the chunk's
      // reversed flag.
      mutations.add(PrimarySegmentMutation.create(
          context,
          underlyingSegment,
          overrideAudioParams,
          1 == (composition.flags & 1),
          x.reversed
      ));
    }
    boolean chunksApplied = drf.applyMutation(new CompositeMutation(mutations.build()));

    ConstantSpeedSetting speedSetting = (ConstantSpeedSetting) SpanUtils.findExtension(
        composition.extensions,
        ConstantSpeedSetting.extension);
    // The speed mutation is applied whether or not the extension was found.
    boolean speedApplied = drf.applyMutation(new ConstantTransform(speedSetting));

    // Restore tags for the assets of the segment parts.
    ImmutableList.Builder assetTagUpdates = ImmutableList.builderWithExpectedSize(4);
    for (SegmentPart segmentPart : (Iterable<SegmentPart>) composition.segmentParts) {
      // A part without an asset gets the default TaggedAsset, so every part yields one update.
      TaggedAsset asset = segmentPart.asset == null ? TaggedAsset.DEFAULT_INSTANCE : segmentPart.asset;
      assetTagUpdates.add(
          new AssetTagUpdate(asset, segmentPart.start, segmentPart.end, this.context)
      );
    }
    Stream stream = assetTagUpdates.build().stream();
    // allMatch stops at the first update the predicate rejects; later updates are not evaluated.
    boolean tagsApplied = stream.allMatch(new BoundPredicate(drf, 6));

    // Load the graphical segments attached to the primary segments; stop at the first failure.
    boolean segmentsLoaded = true;
    loadSegments:
    for (InsetsAnimationState primarySegment :
        (List<InsetsAnimationState>) CompositionDraftUtils.getPrimarySegments(composition)) {
      for (Object key : SpanUtils.getAttachedSegments(composition, primarySegment.timestamp).keySet()) {
        Optional graphicalSegment =
            CompositionDraftUtils.findSegment(composition, (Long) key);
        try {
          if (graphicalSegment.isPresent()) {
            // Each append is built against drf.getComposition() at that moment, so segments loaded
            // earlier count for ID conflicts and Z index. A false result clears segmentsLoaded but
            // the loop goes on.
            segmentsLoaded &= drf.applyMutation(new SegmentAppender(
                (InsetsAnimationState) graphicalSegment.get(), new AcceptAllFilter2())
                .buildLegacy(drf.getComposition())
            );
          }
        } catch (MutationException e) {
          // A thrown MutationException, e.g. from a conflicting ID, leaves both loops, so no later
          // attached segment is loaded.
          segmentsLoaded = false;
          break loadSegments;
        }
      }
    }

    // Apply the layer config.
    boolean layerConfigApplied = (composition.flags & 0x10) != 0
        ? drf.applyMutation(new LayerPropertySetter(composition.layerConfig))
        : true;

    // Every stage has already run by this point; this line only combines their results.
    return chunksApplied
        && !segmentMissing
        && primaryAudioApplied
        && speedApplied
        && tagsApplied
        && segmentsLoaded
        && layerConfigApplied;
  }
}
