/*
 * Checks which artist a vote goes to, depending on the assessment and the raw credit.
 */
package app.landadex.extension.music.patches.soundproof.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The one artist a vote goes to. */
public class VoteTargetTest {
    @Test
    public void anAssessedArtistIsVotedOnAsTheDirectoryKnowsIt() {
        ArtistRecord known = new ArtistRecord("synth-band", "Synth Band", 1, 9, false);

        // The credit names Someone first, but the assessed record supplies the id and name.
        assertEquals(new VoteTarget("synth-band", "Synth Band"),
                VoteTarget.of(ArtistAssessment.ai(known), "Someone feat. Synth Band").get());
    }

    @Test
    public void anUnknownCreditGivesItsFirstNamedArtist() {
        assertEquals(new VoteTarget("new-singer", "New Singer"),
                VoteTarget.of(ArtistAssessment.unknown(), "- Topic & New   Singer - Topic, Other").get());
        assertTrue(VoteTarget.of(ArtistAssessment.unknown(), null).isEmpty());
        // Both a null credit and one of only connectors give no target.
        assertTrue(VoteTarget.of(ArtistAssessment.unknown(), " & ").isEmpty());
    }
}
