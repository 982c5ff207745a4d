/*
 * Abstract base for a tracked view session: it holds the source config, the paused flag and timing
 * fields, and leaves geometry, audio, playback and attachment queries to subclasses.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Pair;

public abstract class BaseViewSession {
    public abstract int getWidth();
    protected final SessionSource config;
    public boolean paused;
    protected long startTime;
    protected final long creationTime;
    protected long accumulatedTime;

    public abstract int getHeight();
    protected SessionCallback callback;

    public abstract Rect getBounds();

    public BaseViewSession(SessionSource config) {
        // A startTime of -1 means not yet started; creationTime is wall-clock time at
        // construction.
        this.startTime = -1;
        this.config = config;
        this.creationTime = System.currentTimeMillis();
    }

    public final Boolean isPaused() {
        return paused;
    }
    public abstract Pair getSize();
    public abstract boolean isAudible();
    public abstract boolean isFullscreen();
    public abstract DisplayMetrics getScreenMetrics(FlagRegistry flagRegistry);
    public abstract DisplayMetrics getDisplayMetrics();
    public abstract boolean isPlaying();
    public abstract boolean isAttached();
    public abstract boolean isInActivity(Activity activity);
}
