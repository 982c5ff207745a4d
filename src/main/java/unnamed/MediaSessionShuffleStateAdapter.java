/*
 * Listens to the queue observable of a lazily resolved ShuffleModeController and hands each
 * emission, delivered on the injected scheduler, to a ShuffleStateCallback that is bound to this
 * adapter. The constructor rejects null arguments before storing them. bindShuffleState must be
 * called to start the flow; nothing is observed before that.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import dagger.Lazy;

public final class MediaSessionShuffleStateAdapter {
    public static final GoogleLogger logger
            = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/youtube/music/mediabrowser/MediaSessionShuffleStateAdapter");

    private final Scheduler scheduler;
    public final ImmersiveState shuffleController;
    public final Lazy<ShuffleModeController> playerProvider;
    public final Lazy settingsProvider;

    public MediaSessionShuffleStateAdapter(final Lazy<ShuffleModeController> playerProvider,
                                           final Lazy settingsProvider,
                                           final Scheduler scheduler,
                                           final ImmersiveState shuffleController) {
        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // early instead of at bindShuffleState.
        playerProvider.getClass();
        settingsProvider.getClass();
        scheduler.getClass();
        shuffleController.getClass();
        this.playerProvider = playerProvider;
        this.settingsProvider = settingsProvider;
        this.scheduler = scheduler;
        this.shuffleController = shuffleController;
    }

    public final void bindShuffleState() {
        // The ShuffleModeController is resolved only here, so the lazy provider is first touched
        // when binding starts; stream errors go to RethrowErrorsFunction2.
        this.playerProvider.
                get().
                getQueueObservable().
                observeOn(this.scheduler).
                subscribe(
                        new MultiSwitchConsumer(new ShuffleStateCallback(this, 15), 12),
                        new MultiSwitchConsumer(RethrowErrorsFunction2.INSTANCE, 13));
    }
}
