package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Owns the pending restoration future. CallbackAdapter with callId 0 clears it on failure, and on
 * success unless canPlay() is true.
 */
public final class PlayerControlsModelRestorer {
    public static final Logger2 LOG = Logger2.forName("com/google/android/apps/youtube/music/player/widget/persistence/PlayerControlsModelRestorationController");
    public final Executor executor;
    public final Provider2 playerControlsProvider;
    /**
     * Starts null.
     */
    public ListenableFuture restoration;
    public final PlayerSubscriptions2 settingsStore;
    public final Provider2 widgetModelProvider;

    public PlayerControlsModelRestorer(PlayerSubscriptions2 playerSubscriptions2, Provider2 provider2, Provider2 provider22, Executor executor) {
        this.settingsStore = playerSubscriptions2;
        this.playerControlsProvider = provider2;
        this.widgetModelProvider = provider22;
        this.executor = executor;
    }
}
