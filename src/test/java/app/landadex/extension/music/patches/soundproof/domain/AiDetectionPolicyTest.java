/*
 * Checks the policy's two constructor limits: a minimum AI share in percent and a minimum vote
 * count.
 */
package app.landadex.extension.music.patches.soundproof.domain;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** When the community's votes label an artist AI. */
public class AiDetectionPolicyTest {
    private static ArtistRecord votes(int human, int ai) {
        return new ArtistRecord("artist", "Artist", human, ai, false);
    }

    @Test
    public void theShareOfAiVotesCountsFromTheThresholdOn() {
        AiDetectionPolicy policy = new AiDetectionPolicy(70, 1);

        // 7 of 10 is exactly 70%, which counts. 699 of 1000 is 69.9%, which does not, so the share
        // is never rounded up to the threshold.
        assertTrue(policy.isAi(votes(3, 7)));
        assertFalse(policy.isAi(votes(301, 699)));
    }

    @Test
    public void tooFewVotesLabelNobody() {
        AiDetectionPolicy policy = new AiDetectionPolicy(50, 5);

        // Four votes fall under the minimum of five, even at 100% AI.
        assertFalse(policy.isAi(votes(0, 4)));
        assertTrue(policy.isAi(votes(0, 5)));
    }

    @Test
    public void largeVoteCountsDoNotOverflow() {
        AiDetectionPolicy policy = new AiDetectionPolicy(50, 1);

        // The 2.1 billion total fits in an int, but 1.1 billion times 100 does not; the 52% share
        // must still read as AI.
        assertTrue(policy.isAi(votes(1_000_000_000, 1_100_000_000)));
    }
}
