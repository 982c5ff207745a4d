package app.landadex.extension.music.patches.lyrics;

import static org.junit.Assert.assertEquals;

import android.media.session.PlaybackState;
import org.junit.Test;

/** The lyrics' playback position between the player's sparse samples: extrapolation, pause, seeks and drift. */
public class PlaybackClockTest {
    private static final long END = 200_000;
    private static final int PLAYING = PlaybackState.STATE_PLAYING;
    private static final int PAUSED = PlaybackState.STATE_PAUSED;

    private static PlaybackClock playingFrom(long positionMs, long nowUptime) {
        PlaybackClock clock = new PlaybackClock();
        clock.reset(nowUptime);
        clock.applyPlaybackState(PLAYING, positionMs, 1f, -1, nowUptime, END);
        return clock;
    }

    @Test
    public void whilePlayingThePositionAdvancesInBoundedSteps() {
        PlaybackClock clock = playingFrom(10_000, 1000);

        assertEquals(10_300, clock.expectedPositionAt(-1, 1300, END));
        // At most 500 ms a step.
        assertEquals(10_800, clock.expectedPositionAt(-1, 2300, END));
        // Not more than 1600 ms past the last sample.
        assertEquals(11_100, clock.expectedPositionAt(-1, 2700, END));
        assertEquals(11_100, clock.expectedPositionAt(-1, 5000, END));
    }

    @Test
    public void aPauseFreezesThePositionAndTheTrackEndBoundsIt() {
        PlaybackClock clock = playingFrom(10_000, 1000);
        clock.onPause(1200, END);

        assertEquals(10_200, clock.expectedPositionAt(-1, 1400, END));
        // The player's own pause report, a second behind, is the pause just made, not a seek.
        clock.applyPlaybackState(PAUSED, 9_200, 1f, -1, 1500, END);
        assertEquals(10_200, clock.expectedPositionAt(-1, 2500, END));

        PlaybackClock nearEnd = playingFrom(199_900, 1000);
        assertEquals(END, nearEnd.expectedPositionAt(-1, 1400, END));
    }

    @Test
    public void aSeekSnapsWhileASmallLeadOnlySpeedsUp() {
        PlaybackClock clock = playingFrom(10_000, 1000);

        assertEquals(60_000, clock.expectedPositionAt(60_000, 1100, END));
        // The video time leads by 100 ms: the position stays, the speed rises by an eighth.
        assertEquals(60_000, clock.expectedPositionAt(60_100, 1100, END));
        assertEquals(60_225, clock.expectedPositionAt(-1, 1300, END));
        // Back by more than half a second: a seek back.
        assertEquals(5_000, clock.expectedPositionAt(5_000, 1300, END));
    }

    @Test
    public void correctionsAreShareOfTheDeltaAndDriftIsBounded() {
        assertEquals(10_090, PlaybackClock.correctSmoothEstimate(10_000, 10_200));
        assertEquals(10_020, PlaybackClock.correctSmoothEstimate(10_000, 10_100));
        assertEquals(10_300, PlaybackClock.correctSmoothEstimate(10_000, 10_300));
        assertEquals(0, PlaybackClock.correctSmoothEstimate(100, -500));
        assertEquals(1.0f, PlaybackClock.calculateDriftSpeedFactor(15), 0f);
        assertEquals(1.125f, PlaybackClock.calculateDriftSpeedFactor(100), 1e-6f);
        assertEquals(0.9f, PlaybackClock.calculateDriftSpeedFactor(-100), 1e-6f);
        assertEquals(1.18f, PlaybackClock.calculateDriftSpeedFactor(200), 0f);
        assertEquals(0.88f, PlaybackClock.calculateDriftSpeedFactor(-200), 0f);
    }
}
