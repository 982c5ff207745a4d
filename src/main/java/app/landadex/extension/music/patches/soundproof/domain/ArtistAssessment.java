package app.landadex.extension.music.patches.soundproof.domain;

import java.util.Optional;

/**
 * The judgement of one artist credit, with the artist it was based on when one is known.
 */
public final class ArtistAssessment {
    /**
     * The constructor is private, so these two are the only UNKNOWN and UNAVAILABLE instances, and
     * neither carries an artist.
     */
    private static final ArtistAssessment UNKNOWN = new ArtistAssessment(ArtistStatus.UNKNOWN, null);
    private static final ArtistAssessment UNAVAILABLE = new ArtistAssessment(ArtistStatus.UNAVAILABLE, null);

    private final ArtistStatus status;
    private final ArtistRecord artist;

    private ArtistAssessment(ArtistStatus status, ArtistRecord artist) {
        this.status = status;
        this.artist = artist;
    }

    /**
     * AI and HUMAN are the only statuses created with an artist record, so artist() is present for
     * them whenever the record passed is non-null.
     */
    public static ArtistAssessment ai(ArtistRecord artist) {
        return new ArtistAssessment(ArtistStatus.AI, artist);
    }

    public static ArtistAssessment human(ArtistRecord artist) {
        return new ArtistAssessment(ArtistStatus.HUMAN, artist);
    }

    public static ArtistAssessment unknown() {
        return UNKNOWN;
    }

    public static ArtistAssessment unavailable() {
        return UNAVAILABLE;
    }

    public ArtistStatus status() {
        return status;
    }

    /** Present for {@link ArtistStatus#AI} and {@link ArtistStatus#HUMAN}, empty when nothing is known. */
    public Optional<ArtistRecord> artist() {
        return Optional.ofNullable(artist);
    }

    @Override
    public String toString() {
        // For logging only; the status and record are printed as they are, with null shown when
        // there is no artist.
        return "ArtistAssessment{" + status + ", " + artist + '}';
    }
}
