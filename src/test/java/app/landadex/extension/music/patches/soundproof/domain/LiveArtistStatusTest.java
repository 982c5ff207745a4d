package app.landadex.extension.music.patches.soundproof.domain;

import static org.junit.Assert.assertEquals;

import java.util.Optional;
import org.junit.Test;

/** The status read from the service, applied to the artist that was voted on. */
public class LiveArtistStatusTest {
    @Test
    public void theLiveCountsBecomeTheTargetsRecord() {
        LiveArtistStatus status = new LiveArtistStatus(2, 7, true, Optional.of(VoteMajority.VoteSide.AI));

        assertEquals(new ArtistRecord("synth-band", "Synth Band", 2, 7, true),
                status.toRecord(new VoteTarget("synth-band", "Synth Band")));
    }

}
