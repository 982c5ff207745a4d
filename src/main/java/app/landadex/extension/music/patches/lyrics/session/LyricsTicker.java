package app.landadex.extension.music.patches.lyrics.session;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread after a fixed delay.
 */
final class LyricsTicker {

    /**
     * Polling interval for the lyric position ticker.
     */
    private static final long TICK_INTERVAL_MS = 300;

    /**
     * The task runs on the main thread whatever thread schedules it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;

    public LyricsTicker(Runnable task) {
        this.task = task;
    }

    /**
     * Reschedules the ticker, cancelling any previously scheduled run.
     */
    public void schedule() {
        // Removing first keeps at most one run pending, so repeated calls push the next run back
        // instead of stacking.
        handler.removeCallbacks(task);
        handler.postDelayed(task, TICK_INTERVAL_MS);
    }

    /**
     * Stops the ticker.
     */
    public void stop() {
        handler.removeCallbacks(task);
    }
}
