/*
 * Resolver that gives every resolved descriptor the same start position, fixed at construction;
 * items without a media descriptor resolve to null.
 */
package unnamed;

public final class FixedStartPositionResolver implements PlaybackRequestResolver {

  private final Long position;

  // A null or negative position becomes 0.
  public FixedStartPositionResolver(Long position) {

    long max;
    if (position == null) {
      max = 0L;
    } else {
      max = position;
    }
    // Clamping keeps the position non-negative: -500 becomes 0, while 1500 stays 1500.
    this.position = Math.max(0L, max);
  }

  @Override
  public final PlaybackStartDescriptor createRequest(QueueItem item) {
    PlaybackStartDescriptor descriptor = item.getMediaItem();
    return descriptor == null ? null : applyToDescriptor(descriptor);
  }

  @Override
  public final PlaybackStartDescriptor applyToDescriptor(PlaybackStartDescriptor descriptor) {

    PlaybackStartDescriptorBuilder builder = descriptor.toBuilder();
    builder.startPositionMs = this.position;
    return builder.build();
  }
}
