package app.landadex.extension.music.patches.soundproof.domain;

/**
 * Amount of agreement that labels an artist AI.
 */
public final class AiDetectionPolicy {
    public static final int DEFAULT_MINIMUM_AI_PERCENT = 50;
    public static final int DEFAULT_MINIMUM_VOTES = 1;

    private final int minimumAiPercent;
    private final int minimumVotes;

    public AiDetectionPolicy(int minimumAiPercent, int minimumVotes) {
        this.minimumAiPercent = minimumAiPercent;
        this.minimumVotes = minimumVotes;
    }

    /**
     * True when at least {@code minimumVotes} votes were cast and at least {@code minimumAiPercent} of them are AI votes.
     */
    public boolean isAi(ArtistRecord artist) {
        int totalVotes = artist.totalVotes();
        // With minimumVotes at 0 or below, an artist with no votes passes this check and then the
        // one below (0 >= 0), so it counts as AI.
        if (totalVotes < minimumVotes) {
            return false;
        }

        // Widened to long so the multiplication by 100 cannot overflow int. For example, 7 AI of
        // 10 votes at 70 gives 700 >= 700, so the artist counts as AI.
        long aiVotes = artist.aiVotes();

        // aiVotes / totalVotes >= minimumAiPercent / 100, kept in integers to stay exact.
        return aiVotes * 100L >= (long) minimumAiPercent * totalVotes;
    }
}
