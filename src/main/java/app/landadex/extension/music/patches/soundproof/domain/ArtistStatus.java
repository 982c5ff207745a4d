package app.landadex.extension.music.patches.soundproof.domain;

/**
 * What is known about an artist.
 *
 * <p>{@link #UNKNOWN} means no artist was recognised; {@link #UNAVAILABLE} means no assessment could be made.</p>
 */
public enum ArtistStatus {
    /**
     * Only AI and HUMAN assessments are created with an artist record.
     */
    AI,
    HUMAN,
    UNKNOWN,
    UNAVAILABLE;
}
