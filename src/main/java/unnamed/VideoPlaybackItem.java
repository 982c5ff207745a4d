/*
 * Declares the start details, state provider and enabled flag a playable sequence item exposes.
 */
package unnamed;
import javax.inject.Provider;

public interface VideoPlaybackItem extends SequenceItem {
    PlaybackStartDescriptor getStartDescriptor();
    PlaybackStartParameters getStartParameters();
    Provider getStateProvider();
    boolean isEnabled();
}
