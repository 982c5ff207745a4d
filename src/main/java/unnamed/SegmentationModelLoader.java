/*
 * Asks the model provider for the segmentation model, described by a local asset name and a remote
 * location, and returns the result wrapped in an Optional.
 */
package unnamed;

import java.util.Optional;

/** Helper class for retrieving segmentation model assets. */
final class SegmentationModelLoader {
  private static final LocalAndRemoteLocation SEGMENTATION_MODEL = new LocalAndRemoteLocation(
          "segmentation-512x512_aimatter-2023_07_23-v5748.f16.tflite",
          "https://www.gstatic.com/youtube/effects/xeno/assets/common/segmentation-512x512_aimatter-2023_07_23-v5748_K15jZVXrw0UPp7HlRYz4AA.f16.tflite");

  private final ServiceHelper modelProvider;

  public SegmentationModelLoader(ServiceHelper modelProvider) {
    this.modelProvider = modelProvider;
  }

  final Optional getModelOptional() {
    // Optional.of throws NullPointerException if handleFuture returns null, so the result is never
    // an empty Optional.
    return Optional.of(this.modelProvider.handleFuture(SEGMENTATION_MODEL));
  }
}
