package unnamed;

/**
 * A sequence item that also exposes its playback start data and a state provider.
 */
public interface VideoPlaybackItem extends SequenceItem {
    PlaybackStartDescriptor getStartDescriptor();
    PlaybackStartParameters getStartParameters();
    Provider3 getStateProvider();
    boolean isEnabled();
}
