/*
 * Builds fades from a start position in ms and a Duration, then reads getFadeGain at chosen
 * playback positions. The end position is derived as start plus duration.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.Duration;
import org.junit.Test;

/** The audio fade's progress at a playback position: linear over the fade, clamped outside it. */
public class FadeOperationTest {
    @Test
    public void progressRunsLinearlyFromStartToEnd() {
        FadeOperation fade = new FadeOperation(1, 10000, Duration.ofSeconds(3), 1);

        assertEquals(13000, fade.endPositionMs);
        // 11500 is 1500 ms into the 3000 ms span from 10000 to 13000, so the gain is 1500 / 3000 =
        // 0.5.
        assertEquals(0.5f, fade.getFadeGain(11500), 0.0001f);
    }

    @Test
    public void positionsOutsideTheFadeClampToZeroAndOne() {
        FadeOperation fade = new FadeOperation(1, 10000, Duration.ofSeconds(3), 1);

        assertEquals(0f, fade.getFadeGain(5000), 0f);
        assertEquals(1f, fade.getFadeGain(20000), 0f);
    }

    @Test
    public void aZeroDurationIsAStepAtTheStart() {
        // With no duration the end equals the start at 10000, so the gain jumps from 0 just before
        // it to 1 at it.
        FadeOperation fade = new FadeOperation(2, 10000, Duration.ZERO, 1);

        assertEquals(0f, fade.getFadeGain(9999), 0f);
        assertEquals(1f, fade.getFadeGain(10000), 0f);
    }
}
