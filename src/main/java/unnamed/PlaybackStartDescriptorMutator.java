/*
 * Rewrites a PlaybackStartDescriptor before a playback start.
 */
package unnamed;

public interface PlaybackStartDescriptorMutator {
    PlaybackStartDescriptor mutate(PlaybackStartDescriptor input);
}
