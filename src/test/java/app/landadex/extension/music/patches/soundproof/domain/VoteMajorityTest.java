/*
 * Checks the winning side and its whole-number share for given human and AI vote counts.
 */
package app.landadex.extension.music.patches.soundproof.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.soundproof.domain.VoteMajority.VoteSide;
import org.junit.Test;

/** The side the votes lean to, as shown with an artist. */
public class VoteMajorityTest {
    private static VoteMajority of(int human, int ai) {
        return VoteMajority.of(new ArtistRecord("artist", "Artist", human, ai, false)).get();
    }

    @Test
    public void theLargerSideWinsWithItsShareAndTheSharesMakeAHundred() {
        // 2 of 3 votes is 66.7%, rounded to 67, leaving 33 for the other side.
        assertEquals(new VoteMajority(VoteSide.HUMAN, 67), of(2, 1));
        assertEquals(new VoteMajority(VoteSide.AI, 67), of(1, 2));
    }

    @Test
    public void aTieLeansAiAndNoVotesHaveNoMajority() {
        // At 4 to 4 the AI side wins with 50. With no votes there is no share, so of returns
        // empty.
        assertEquals(new VoteMajority(VoteSide.AI, 50), of(4, 4));
        assertTrue(VoteMajority.of(new ArtistRecord("artist", "Artist", 0, 0, false)).isEmpty());
    }
}
