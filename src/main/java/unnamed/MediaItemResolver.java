/*
 * Resolver that reads the owning manager's player state on every call and marks the descriptor to
 * play when ready unless that player is buffering.
 */
package unnamed;

final class MediaItemResolver implements PlaybackRequestResolver {
  final PlaybackQueueManager owner;

  public MediaItemResolver(PlaybackQueueManager manager) {
    this.owner = manager;
  }

  @Override
  public final PlaybackStartDescriptor createRequest(QueueItem item) {
    PlaybackStartDescriptor descriptor = item.getMediaItem();
    return descriptor == null ? null : applyToDescriptor(descriptor);
  }

  @Override
  public final PlaybackStartDescriptor applyToDescriptor(PlaybackStartDescriptor descriptor) {

    PlaybackState2 playbackState = (PlaybackState2) owner.player.get();

    // While buffering, the descriptor is returned unchanged; items without a media descriptor
    // resolve to null.
    if (!playbackState.isBuffering()) {
      PlaybackStartDescriptorBuilder builder = descriptor.toBuilder();
      builder.setPlayWhenReady(true);
      descriptor = builder.build();
    }
    return descriptor;
  }
}
