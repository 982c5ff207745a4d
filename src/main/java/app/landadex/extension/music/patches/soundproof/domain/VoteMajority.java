package app.landadex.extension.music.patches.soundproof.domain;

import java.util.Optional;

/** Which way the vote leans, and how strongly - the majority side with its share of the total. */
public record VoteMajority(VoteSide side, int percent) {
    public enum VoteSide {
        HUMAN,
        AI
    }

    /** Empty when nobody has voted: there is no majority to report. */
    public static Optional<VoteMajority> of(ArtistRecord artist) {
        int totalVotes = artist.totalVotes();
        if (totalVotes == 0) {
            return Optional.empty();
        }

        // HUMAN's share is 100 minus the rounded AI share, so the two sides always sum to 100. For
        // example, 1 AI and 2 human votes give HUMAN 67.
        int aiPercent = artist.aiVotePercent();
        // A tie leans AI.
        if (artist.aiVotes() >= artist.humanVotes()) {
            return Optional.of(new VoteMajority(VoteSide.AI, aiPercent));
        }
        return Optional.of(new VoteMajority(VoteSide.HUMAN, 100 - aiPercent));
    }
}
