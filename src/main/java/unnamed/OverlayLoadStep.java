/*
 * Rebuilds overlay state in an EditSessionRepository from a stored composition in three passes.
 * First, for each composition asset, it adds the first segment matching the asset and applies a
 * TextStyleMutation with the asset's values. Next it feeds filtered segments to a consumer and
 * applies the layer mutations gathered from all segments as one composite. Last, it appends each
 * segment of payload case 112 that has a matching asset, followed by that asset. validate returns
 * true whenever it completes.
 */
package unnamed;

import java.util.Optional;
import java.util.stream.Stream;
import com.google.common.collect.ImmutableList;

/**
 * Loads the segments of a composition's assets, its remaining segments and its skottie segments
 * into the repository.
 */
public final class OverlayLoadStep implements CompositionValidator {
  @Override
  public boolean validate(EditSessionRepository repository, Composition composition) {

    // Add the segment of each composition asset together with the asset's style.
    CompositionAssetList compositionAssetList =
        (CompositionAssetList) CompositionProtos.getExtension(composition, CompositionAssetList.extension);
    for (MediaSample asset : (Iterable<MediaSample>) compositionAssetList.assets) {
      // Only the first matching segment is used; an asset without one adds nothing and gets no
      // style mutation.
      Optional addedAsset =
          composition.segments.stream().filter(new BoundPredicate(asset, 5)).findFirst();

        if (addedAsset.isPresent()) {
          repository.addSegment((InsetsAnimationState) addedAsset.get());
          // Unrecognized enum values fall back to 1.
          int type = MediaPluggableDsl.typeNumber(asset.type);
          int style = SharedHelpers.styleNumber(asset.style);
          int mode = SharedHelpers.modeNumber(asset.mode);
          // A number of 0 is passed as 1, e.g. style 0 becomes 1 while style 3 stays 3.
          repository.applyMutation(
              new TextStyleMutation(
                  asset.segmentId,
                  asset.key,
                  asset.value,
                  type == 0 ? 1 : type,
                  style == 0 ? 1 : style,
                  asset.weight,
                  mode == 0 ? 1 : mode,
                  asset.options
              )
          );
        }
    }

    Stream stream = composition.segments.stream().filter(new SegmentPredicate(5));
    stream.forEach(new BoundConsumer(repository, 5));

    ImmutableList.Builder layerMutations = ImmutableList.builderWithExpectedSize(4);
    // Each segment may add entries to layerMutations; the composite is applied even when it is
    // empty.
    composition.segments.forEach(new BiBoundConsumer(composition, layerMutations, 15));
    repository.applyMutation(new CompositeMutation(layerMutations.build()));

    // And finally, skottie segments.
    ImmutableList.Builder skottieSegments = ImmutableList.builderWithExpectedSize(4);
    // Read once before the loop, so every skottie segment is built against this same snapshot, not
    // against segments appended earlier in the loop.
    Composition sessionComposition = repository.getComposition();
    for (InsetsAnimationState segmentProto : (Iterable<InsetsAnimationState>) composition.segments) {
      switch (segmentProto.c) {
        case 112 -> {
          // Get the corresponding asset.
          Optional asset =
              composition.assets.stream().filter(new BoundPredicate(segmentProto, 4)).findFirst();
          // A segment without a matching asset is skipped without a log entry.
          if (asset.isEmpty()) {
            continue;
          }

          try {
            skottieSegments.add(
                new SegmentAppender(segmentProto, repository.mediaEngine).buildLegacy(sessionComposition));
          } catch (MutationException e) {
            LogUtil.log(6, "Failed to add skottie segment in OverlaySegmentCompositionLoadStep", e);
            // On failure neither the segment nor its asset is added, and loading continues with
            // the next segment.
            continue;
          }
          // Attach the skottie asset
          skottieSegments.add(new AddCompositionAsset((SkottieAsset) asset.get(), 0));
        }
      }
    }

    // Add all gathered skottie segments in
    ImmutableList skottieMutations = skottieSegments.build();
    // An empty batch applies no mutation at all.
    if (!skottieMutations.isEmpty()) {
      repository.applyMutation(new CompositeMutation(skottieMutations));
    }

    return true;
  }
}
