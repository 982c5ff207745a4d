/*
 * Holds what widget player-controls restoration needs: the settings store checked before
 * restoring, lazy providers, an executor and the pending restoration future.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class PlayerControlsModelRestorer {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/widget/persistence/PlayerControlsModelRestorationController");
    public final Executor executor;
    public final Lazy playerControlsProvider;
    /**
     * Cleared by CallbackAdapter id 0 on failure, and on success when restoring proceeds; a
     * success while canPlay is true leaves it set.
     */
    public ListenableFuture restoration;
    public final PlayerSubscriptions2 settingsStore;
    public final Lazy widgetModelProvider;

    public PlayerControlsModelRestorer(PlayerSubscriptions2 playerSubscriptions2, Lazy provider2, Lazy provider22, Executor executor) {
        this.settingsStore = playerSubscriptions2;
        this.playerControlsProvider = provider2;
        this.widgetModelProvider = provider22;
        this.executor = executor;
    }
}
