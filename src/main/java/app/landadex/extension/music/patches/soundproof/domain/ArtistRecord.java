package app.landadex.extension.music.patches.soundproof.domain;

/** An artist with its community vote counts. Pure data, no Android dependencies. */
public record ArtistRecord(String id, String name, int humanVotes, int aiVotes, boolean verified) {
    public ArtistRecord {
        // A null id or name throws NullPointerException here, not IllegalArgumentException.
        if (id.trim().isEmpty() || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Artist id and name must not be blank: " + id);
        }

        if (humanVotes < 0 || aiVotes < 0) {
            throw new IllegalArgumentException("Vote counts must not be negative: " + id);
        }
    }

    public int totalVotes() {
        return humanVotes + aiVotes;
    }

    /** 0..100, the share of votes cast that are AI votes (0 when there are no votes). */
    public int aiVotePercent() {
        int total = totalVotes();
        if (total == 0) {
            return 0;
        }
        // The result is rounded. 1 of 3 gives 33, and 499 of 1000 gives 50, though
        // AiDetectionPolicy's exact check would not treat 499 of 1000 as 50 percent.
        return Math.round(aiVotes * 100f / total);
    }
}
