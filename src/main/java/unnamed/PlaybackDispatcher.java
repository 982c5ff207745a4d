/*
 * Routes playback callbacks through runOrPost, which runs a task at once on the main thread and
 * otherwise hands it to the executor. The exposed listener is a QueueingDelegate wrapping the
 * given listener, so every callback of that listener goes through runOrPost. The dispatcher also
 * holds the current DispatchSession, a pending queue, a ready flag and a player state. reset must
 * run on the main thread and clears the player state and session, while changing the ad flag posts
 * the shared clear task.
 */
package unnamed;

import app.landadex.extension.music.patches.HideAdsPatch;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public final class PlaybackDispatcher {
    public final PlaybackListener listener;
    public final Clock5 clock;
    public final LinkedBlockingQueue pending = new LinkedBlockingQueue<>();
    public final Executor executor;
    public volatile DispatchSession session;
    private final Runnable clearTask = new TaskRunnable2(this, 15);
    public boolean ready;
    public volatile boolean adsHidden;
    public volatile PurchaseFlowHost playerState;

    public PlaybackDispatcher(Executor executor, PlaybackListener playbackListener, Clock5 clock) {
        listener = new QueueingDelegate(this, playbackListener);
        this.executor = executor;
        this.clock = clock;
        adsHidden = false;
    }

    public final void runOrPost(Runnable runnable) {
        if (SharedHelpers.isOnMainThread()) {
            runnable.run();
        } else {
            executor.execute(runnable);
        }
    }

    public final void postClear() {
        runOrPost(clearTask);
    }

    public final void reset() {
        AndroidUtils.checkOnMainThread();
        // Releases the player state before dropping it. Clearing session afterwards makes
        // checkActive throw on any DispatchSession created earlier.
        if (playerState != null) {
            PurchaseFlowHost playerState = this.playerState;
            ((VideoInterruptHolder) playerState.interruptHolder).interrupt = null;
            ((PlayerObserver) playerState.observer).release();
            this.playerState = null;
        }
        this.session = null;
        this.ready = false;
        this.pending.clear();
    }

    public final void setHideVideoAds(boolean hideVideoAds) {
        // Stores the value returned by HideAdsPatch.hideVideoAds for the requested flag, then
        // posts the clear task.
        adsHidden = HideAdsPatch.hideVideoAds(hideVideoAds);
        postClear();
    }

    public final boolean hasSession() {
        return this.session != null;
    }
}
