/*
 * Feeds ScrobblePatch's static onSetMetadata, onSetPlaybackState and onLikeClicked hooks with
 * built media session objects and advances Robolectric's system clock by hand. It then counts log
 * lines under the landadex tag. Listened time is the clock time from a PLAYING state to the next
 * state or metadata change. It is summed across pauses for the current track and restarts with new
 * metadata.
 */
package app.landadex.extension.music.patches.scrobbling;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadata;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.util.Log;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The media session's metadata and playback states decide when a track counts as listened to; no
 * scrobbling service is configured, so listens and loves show only in the extension's debug log.
 */
@RunWith(RobolectricTestRunner.class)
public class ScrobblePatchTest {
    @Before
    public void logDebug() {
        // Makes Log.isLoggable report DEBUG as enabled for this tag under Robolectric.
        ShadowLog.setLoggable("landadex", Log.DEBUG);
    }

    private static void track(String title, long durationMs) {
        ScrobblePatch.onSetMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Artist")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, durationMs)
                .build());
    }

    private static void state(int state) {
        // Position 0 and speed 1; only the state value changes between calls.
        ScrobblePatch.onSetPlaybackState(new PlaybackState.Builder().setState(state, 0, 1f).build());
    }

    private static void play(long ms) {
        state(PlaybackState.STATE_PLAYING);
        // The clock moves while the state is PLAYING, and the PAUSED call then closes that
        // stretch.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
        state(PlaybackState.STATE_PAUSED);
    }

    private static List<String> logged(String part) {
        return ShadowLog.getLogsForTag("landadex").stream().map(item -> item.msg)
                .filter(msg -> msg.contains(part)).collect(Collectors.toList());
    }

    @Test
    public void aTrackCountsOnceWhenHalfOfItHasPlayedAcrossPauses() {
        track("Song", 100_000);
        play(40_000);
        assertEquals(0, logged("Artist - Song").size());

        play(10_000);
        play(30_000);

        // For a 100 s track, 40 s is under half. After 40 + 10 + 30 = 80 s the track has counted,
        // and only one line is logged for it.
        assertEquals(1, logged("Artist - Song").size());
    }

    @Test
    public void aNewTrackStartsItsCountAfresh() {
        track("First", 100_000);
        play(40_000);
        track("Second", 100_000);
        play(40_000);

        // First's 40 s are not carried over, so Second has only its own 40 s, under half of 100 s.
        assertEquals(0, logged("Artist - Second").size());
    }

    @Test
    public void aTrackPlayedThroughCountsWhenTheNextOneBegins() {
        track("Whole", 100_000);
        state(PlaybackState.STATE_PLAYING);
        ShadowSystemClock.advanceBy(Duration.ofMillis(100_000));
        // The next track's metadata arrives while still PLAYING. That closes Whole's 100 s stretch
        // and counts it before the pause.
        track("Following", 100_000);
        state(PlaybackState.STATE_PAUSED);

        assertEquals(1, logged("Artist - Whole").size());
    }

    @Test
    public void tracksOfThirtySecondsOrLessNeverCount() {
        track("Jingle", 30_000);
        // Even played in full, a 30 s track is at or under the minimum length.
        play(30_000);

        assertEquals(0, logged("Artist - Jingle").size());
    }

    @Test
    public void aLikeFromAnotherThreadReachesTheManagerOnTheMainThread() throws Exception {
        Thread player = new Thread(() -> ScrobblePatch.onLikeClicked("videoId", "Liked song"));
        player.start();
        player.join();
        // The like was made off the main thread and has not been logged yet. It is logged only
        // once the main looper runs its queue.
        assertEquals(0, logged("Liked song (videoId)").size());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, logged("Liked song (videoId)").size());
    }
}
