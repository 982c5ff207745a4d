/*
 * Factory contract turning a start descriptor and parameters into a PlayerSession.
 */
package unnamed;

public interface PlayerCreator {
    PlayerSession create(PlaybackStartDescriptor playbackStartDescriptor, PlaybackStartParameters playbackStartParameters);
}
