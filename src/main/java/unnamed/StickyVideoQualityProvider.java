package unnamed;

import java.util.Optional;

/**
 * Reads the stored sticky video quality and decides whether it applies to a playback.
 */
public interface StickyVideoQualityProvider {
    /**
     * Returns the stored sticky video quality, or an empty Optional if none is stored.
     */
    Optional findStickyQuality();

    /**
     * Checks whether sticky video quality applies to the given playback.
     */
    boolean isStickyEligible(PlaybackStartDescriptor descriptor, PlaybackModalityManager modality);
}
