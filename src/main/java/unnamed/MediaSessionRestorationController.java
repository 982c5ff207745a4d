/*
 * Holds the dependencies used to restore a media session: three lazily resolved providers, a
 * PlayerSubscriptions2 object and an executor, plus a slot for a restore future that is still
 * pending. The static clearPendingRestore empties that slot, so a caller that sees the restore
 * finish can drop the reference and a later check can tell that no restore is in flight.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class MediaSessionRestorationController {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/MediaSessionRestorationController");
    public final Lazy mediaStore;
    public final Lazy playbackProvider;
    public final Lazy queueProvider;
    public final PlayerSubscriptions2 mediaBrowser;
    public final Executor executor;
    /**
     * Mutable and unsynchronized; it is null until some caller stores a future, and null again
     * after clearPendingRestore.
     */
    public ListenableFuture pendingRestore;

    public MediaSessionRestorationController(PlayerSubscriptions2 mediaBrowser,
                                             Lazy mediaStore,
                                             Lazy playbackProvider,
                                             Lazy queueProvider,
                                             Executor executor) {
        this.mediaBrowser = mediaBrowser;
        this.mediaStore = mediaStore;
        this.playbackProvider = playbackProvider;
        this.queueProvider = queueProvider;
        this.executor = executor;
    }

    /**
     * Static helper taking the controller explicitly; it only drops the reference and does not
     * cancel the future.
     */
    public static void clearPendingRestore(final MediaSessionRestorationController mediaSessionRestorationController) {
        mediaSessionRestorationController.pendingRestore = null;
    }
}
