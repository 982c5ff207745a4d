package app.landadex.extension.music.patches.soundproof.domain;

import java.util.Optional;

/**
 * Artist vote counts and the user's own vote, as read from the service.
 */
public record LiveArtistStatus(int humanVotes, int aiVotes, boolean verified, Optional<VoteMajority.VoteSide> myVote) {
    public LiveArtistStatus {
        // This is the same count check as ArtistRecord. toRecord can still throw if the target's
        // id or name is blank.
        if (humanVotes < 0 || aiVotes < 0) {
            throw new IllegalArgumentException("Vote counts must not be negative");
        }
    }

    public ArtistRecord toRecord(VoteTarget artist) {
        return new ArtistRecord(artist.id(), artist.name(), humanVotes, aiVotes, verified);
    }
}
