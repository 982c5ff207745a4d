/*
 * Assesses whole credits against a two-artist directory under the policy's default limits. One
 * artist is a verified human with 10 human votes; the other is a band with 8 of its 10 votes AI.
 */
package app.landadex.extension.music.patches.soundproof.domain;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArtistAssessorTest {
    private final ArtistDirectory directory = new ArtistDirectory(List.of(
            new ArtistRecord("real-singer", "Real Singer", 10, 0, true),
            new ArtistRecord("synth-band", "Synth Band", 2, 8, false)));
    private final ArtistAssessor assessor = new ArtistAssessor(directory,
            new AiDetectionPolicy(AiDetectionPolicy.DEFAULT_MINIMUM_AI_PERCENT, AiDetectionPolicy.DEFAULT_MINIMUM_VOTES));

    @Test
    public void anAiArtistAnywhereInTheCreditMarksItAi() {
        // The human singer is credited first, yet the AI band sets the status and is the artist
        // reported.
        ArtistAssessment assessment = assessor.assess("Real Singer feat. Synth Band - Topic");

        assertEquals(ArtistStatus.AI, assessment.status());
        assertEquals("synth-band", assessment.artist().get().id());
    }

    @Test
    public void aCreditWithNoKnownArtistIsUnknown() {
        // Neither name is in the directory, so the result is UNKNOWN rather than UNAVAILABLE.
        assertEquals(ArtistStatus.UNKNOWN, assessor.assess("Nobody & No One").status());
    }
}
