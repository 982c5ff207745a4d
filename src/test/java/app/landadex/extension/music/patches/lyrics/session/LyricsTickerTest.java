/*
 * Checks LyricsTicker, which runs its callback once on the main looper 300 ms after the latest
 * schedule call. Each new schedule call moves that run back, and stop drops it. Robolectric's
 * shadow looper advances the clock, so the delays are exact.
 */
package app.landadex.extension.music.patches.lyrics.session;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The lyric position ticker: one pending run on the main thread, 300 ms after the last schedule. */
@RunWith(RobolectricTestRunner.class)
public class LyricsTickerTest {

    @Test
    public void repeatedSchedulesPushTheRunBackInsteadOfStacking() {
        AtomicInteger runs = new AtomicInteger();
        LyricsTicker ticker = new LyricsTicker(runs::incrementAndGet);
        ShadowLooper looper = org.robolectric.Shadows.shadowOf(Looper.getMainLooper());

        ticker.schedule();
        looper.idleFor(Duration.ofMillis(200));
        // The second schedule at 200 ms moves the run from 300 ms to 500 ms.
        ticker.schedule();
        // At 499 ms nothing has run, and the run first scheduled for 300 ms never fires on its
        // own.
        looper.idleFor(Duration.ofMillis(299));
        assertEquals(0, runs.get());
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(1, runs.get());
        // The run does not repeat; a further run needs a new schedule.
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(1, runs.get());
    }

    @Test
    public void stopCancelsThePendingRun() {
        AtomicInteger runs = new AtomicInteger();
        LyricsTicker ticker = new LyricsTicker(runs::incrementAndGet);

        ticker.schedule();
        // stop right after schedule leaves nothing pending.
        ticker.stop();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, runs.get());
    }
}
