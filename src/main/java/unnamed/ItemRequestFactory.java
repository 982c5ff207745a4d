package unnamed;

// creates playback requests for queue items
public interface ItemRequestFactory extends PlaybackStartDescriptorMutator {
    /**
     * Builds the start descriptor used to play the given item.
     */
    PlaybackStartDescriptor createRequest(QueueItem item);
}
