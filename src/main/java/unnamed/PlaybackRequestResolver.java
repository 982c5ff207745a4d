package unnamed;

/**
 * Turns a queue item into the descriptor its playback starts from, and adjusts a given descriptor
 * the same way.
 */
public interface PlaybackRequestResolver {
    PlaybackStartDescriptor createRequest(QueueItem item);

    PlaybackStartDescriptor applyToDescriptor(PlaybackStartDescriptor descriptor);
}
