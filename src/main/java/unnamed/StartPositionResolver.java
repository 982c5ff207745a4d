/*
 * Resolver that always marks descriptors to play when ready and, when given a position, sets it as
 * the start; items without a media descriptor resolve to null.
 */
package unnamed;

public final class StartPositionResolver implements PlaybackRequestResolver {
  private final Long startPosition;

  public StartPositionResolver(Long startPosition) {
    this.startPosition = startPosition;
  }

  @Override
  public final PlaybackStartDescriptor createRequest(QueueItem item) {
    PlaybackStartDescriptor descriptor = item.getMediaItem();
    return descriptor == null ? null : applyToDescriptor(descriptor);
  }

  @Override
  public final PlaybackStartDescriptor applyToDescriptor(PlaybackStartDescriptor requester) {

    PlaybackStartDescriptorBuilder builder = requester.toBuilder();
    Long position = this.startPosition;
    // Unlike FixedStartPositionResolver, a null position keeps the descriptor's own start, and a
    // negative one is not clamped.
    if (position != null) {
      builder.startPositionMs = position;
    }
    builder.setPlayWhenReady(true);
    return builder.build();
  }

}
