package unnamed;

/**
 * A {@code PlaybackQueue} of {@code MediaItem}s
 */
public interface MediaPlaybackQueue extends PlaybackQueue {

    /**
     * Returns the index of the given media item.
     */
    int indexOfMedia(MediaItem mediaItem);

    /**
     * Creates a {@code MediaItem} for the specified request.
     */
    MediaItem createMediaItem(
            PlaybackStartDescriptor startDescriptor,
            PlaybackStartParameters startParams);

    /**Get the item weight. **/
    int getWeight(MediaItem currentItem);
}
