/*
 * Holds the retry state that PlaybackStageHandler works on: the playing flag, retryCount compared
 * against the config limit, and retryTask posted on a main-looper handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class PlaybackRetryController {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PlaybackStageHandler eventHandler = new PlaybackStageHandler(this);
    public final PlaybackConfig playbackConfig;
    public final Runnable retryTask = new UiTaskRunnable(this, 18, null);
    public final PlayerSession playerContext;
    public int retryCount;
    public boolean playing;

    public PlaybackRetryController(PlayerSession playerSession, PlaybackConfig playbackConfig) {
        // getClass() throws at once if playerSession is null.
        playerSession.getClass();
        this.playerContext = playerSession;
        this.playbackConfig = playbackConfig;
        this.retryCount = 0;
    }
}
