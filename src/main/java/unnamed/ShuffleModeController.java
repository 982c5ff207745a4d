/*
 * Keeps the shuffle mode of a playback queue in a BehaviorSubject that starts at SHUFFLE_OFF, and
 * applies mode changes to a PlaybackQueueController. applyShuffleMode and shuffleTracks detach the
 * queue listener from section queue 0, call shuffle, unshuffle or resetShuffleState by the mode's
 * ordinal, publish the new mode, and then post a DispatchingRunnable2 to the Handler taken from
 * the lazy handler provider. The first constructor creates both subjects, attaches the listener
 * and subscribes to queue changes and player state on the given scheduler. The other constructors
 * only store their arguments in the same Object fields, which the methods cast to the types the
 * first constructor stores.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import androidx.fragment.app.FragmentActivity;

import android.app.Application;
import android.os.Handler;
import dagger.Lazy;
import javax.inject.Provider;

public final class ShuffleModeController {
    /**
     * All eight fields are declared Object, and different constructors assign different kinds of
     * values to them; the methods cast them at the point of use.
     */
    public final Object queueSource;
    public final Object shuffleEnabledState;
    public final Object repository;
    public final Object shuffleModeState;
    public final Object player;
    public final Object playbackListener;
    public final Object trackList;
    public final Object handlerProvider;

    public ShuffleModeController(Lazy handlerProvider,
                                 PlaybackQueueController player,
                                 PlaybackRepository repository,
                                 Observable queueChanges,
                                 PlayerStateSource trackList,
                                 Provider queueSource,
                                 EventScheduler scheduler) {
        // This listener is attached to section queue 0 below and removed at the start of
        // applyShuffleMode and shuffleTracks.
        this.playbackListener = new QueueChangeListener(this, 1);
        // getClass() dereferences the argument, so a null handlerProvider fails here with a
        // NullPointerException rather than at first use.
        handlerProvider.getClass();
        this.handlerProvider = handlerProvider;
        player.getClass();
        this.player = player;
        this.repository = repository;
        ShuffleMode initialMode = ShuffleMode.SHUFFLE_OFF;
        // Starting with a default value means getValue returns SHUFFLE_OFF until a mode is
        // published.
        this.shuffleModeState = BehaviorSubject.createDefault(initialMode);
        Boolean initialEnabled = Boolean.FALSE;
        // isShuffleEnabled reads this subject, so it reports false until true is published.
        this.shuffleEnabledState = BehaviorSubject.createDefault(initialEnabled);
        this.trackList = trackList;
        this.queueSource = queueSource;
        player.getSectionQueue(0).addListener((QueueListener) this.playbackListener);
        // Both streams are observed on the scheduler and feed ShuffleStateConsumer with cases 4
        // and 5, with errors going to ErrorConsumer 13. The CompositeDisposable is not kept, so
        // nothing here disposes these subscriptions.
        new CompositeDisposable().addAll(
                queueChanges.observeOn(scheduler).subscribe(new ShuffleStateConsumer(this, 4), new ErrorConsumer(13)),
                trackList.stateStream().observeOn(scheduler).subscribe(new ShuffleStateConsumer(this, 5), new ErrorConsumer(13)));
    }

    /**
     * Stores the lazies and the flags object without null checks; queueSource receives the
     * ExperimentFlags.
     */
    public ShuffleModeController(Lazy playerProvider,
                                 Lazy playbackListenerProvider,
                                 Lazy shuffleModeStateProvider,
                                 Lazy handlerProviderProvider,
                                 ExperimentFlags queueSourceFlags,
                                 Lazy trackListProvider,
                                 Lazy repositoryProvider,
                                 Lazy shuffleEnabledStateProvider) {
        this.player = playerProvider;
        this.playbackListener = playbackListenerProvider;
        this.shuffleModeState = shuffleModeStateProvider;
        this.handlerProvider = handlerProviderProvider;
        this.queueSource = queueSourceFlags;
        this.trackList = trackListProvider;
        this.repository = repositoryProvider;
        this.shuffleEnabledState = shuffleEnabledStateProvider;
    }

    /**
     * Stores the activity and the controllers in the Object fields. repository gets a
     * BackPressHandler built from this instance before the remaining fields are assigned.
     */
    public ShuffleModeController(FragmentActivity activity,
                                 BackgroundTaskScheduler scheduler,
                                 RequestCancelController requestCancelController,
                                 ComposerDialogController composerDialogController,
                                 EngagementPanelController engagementPanelController,
                                 SnackbarPresenter snackbarPresenter,
                                 ExperimentFlags featureFlags) {
        this.repository = new BackPressHandler(this);
        this.shuffleEnabledState = activity;
        this.playbackListener = scheduler;
        this.player = requestCancelController;
        this.shuffleModeState = composerDialogController;
        this.handlerProvider = engagementPanelController;
        this.trackList = snackbarPresenter;
        this.queueSource = featureFlags;
    }

    /**
     * marker is never read. Every provider except trackListProvider is null-checked through
     * getClass().
     */
    public ShuffleModeController(Provider shuffleEnabledStateProvider,
                                 Provider trackListProvider,
                                 Provider handlerProviderProvider,
                                 Provider queueSourceProvider,
                                 Provider playerProvider,
                                 Provider repositoryProvider,
                                 Provider playbackListenerProvider,
                                 Provider shuffleModeStateProvider,
                                 char[] marker) {
        shuffleEnabledStateProvider.getClass();
        this.shuffleEnabledState = shuffleEnabledStateProvider;
        this.trackList = trackListProvider;
        handlerProviderProvider.getClass();
        this.handlerProvider = handlerProviderProvider;
        queueSourceProvider.getClass();
        this.queueSource = queueSourceProvider;
        playerProvider.getClass();
        this.player = playerProvider;
        repositoryProvider.getClass();
        this.repository = repositoryProvider;
        playbackListenerProvider.getClass();
        this.playbackListener = playbackListenerProvider;
        shuffleModeStateProvider.getClass();
        this.shuffleModeState = shuffleModeStateProvider;
    }

    /**
     * The three byte arrays are never read. Every provider except trackListProvider is
     * null-checked.
     */
    public ShuffleModeController(Provider shuffleEnabledStateProvider,
                                 Provider trackListProvider,
                                 Provider handlerProviderProvider,
                                 Provider queueSourceProvider,
                                 Provider playerProvider,
                                 Provider repositoryProvider,
                                 Provider playbackListenerProvider,
                                 Provider shuffleModeStateProvider,
                                 byte[] marker,
                                 byte[] marker2,
                                 byte[] marker3) {
        shuffleEnabledStateProvider.getClass();
        this.shuffleEnabledState = shuffleEnabledStateProvider;
        this.trackList = trackListProvider;
        handlerProviderProvider.getClass();
        this.handlerProvider = handlerProviderProvider;
        queueSourceProvider.getClass();
        this.queueSource = queueSourceProvider;
        playerProvider.getClass();
        this.player = playerProvider;
        repositoryProvider.getClass();
        this.repository = repositoryProvider;
        playbackListenerProvider.getClass();
        this.playbackListener = playbackListenerProvider;
        shuffleModeStateProvider.getClass();
        this.shuffleModeState = shuffleModeStateProvider;
    }

    /**
     * The two byte arrays are never read. Every provider except trackListProvider is null-checked.
     */
    public ShuffleModeController(Provider shuffleEnabledStateProvider,
                                 Provider trackListProvider,
                                 Provider handlerProviderProvider,
                                 Provider queueSourceProvider,
                                 Provider playerProvider,
                                 Provider repositoryProvider,
                                 Provider playbackListenerProvider,
                                 Provider shuffleModeStateProvider,
                                 byte[] marker,
                                 byte[] marker2) {
        shuffleEnabledStateProvider.getClass();
        this.shuffleEnabledState = shuffleEnabledStateProvider;
        this.trackList = trackListProvider;
        handlerProviderProvider.getClass();
        this.handlerProvider = handlerProviderProvider;
        queueSourceProvider.getClass();
        this.queueSource = queueSourceProvider;
        playerProvider.getClass();
        this.player = playerProvider;
        repositoryProvider.getClass();
        this.repository = repositoryProvider;
        playbackListenerProvider.getClass();
        this.playbackListener = playbackListenerProvider;
        shuffleModeStateProvider.getClass();
        this.shuffleModeState = shuffleModeStateProvider;
    }

    /**
     * marker is never read. shuffleModeStateProvider, queueSourceProvider and
     * playbackListenerProvider are stored without null checks.
     */
    public ShuffleModeController(Provider repositoryProvider,
                                 Provider handlerProviderProvider,
                                 Provider shuffleModeStateProvider,
                                 Provider shuffleEnabledStateProvider,
                                 Provider playerProvider,
                                 Provider queueSourceProvider,
                                 Provider trackListProvider,
                                 Provider playbackListenerProvider,
                                 byte[] marker) {
        repositoryProvider.getClass();
        this.repository = repositoryProvider;
        handlerProviderProvider.getClass();
        this.handlerProvider = handlerProviderProvider;
        this.shuffleModeState = shuffleModeStateProvider;
        shuffleEnabledStateProvider.getClass();
        this.shuffleEnabledState = shuffleEnabledStateProvider;
        playerProvider.getClass();
        this.player = playerProvider;
        this.queueSource = queueSourceProvider;
        trackListProvider.getClass();
        this.trackList = trackListProvider;
        this.playbackListener = playbackListenerProvider;
    }

    /**
     * Stores the Application in queueSource and the flags in handlerProvider, with no null checks.
     */
    public ShuffleModeController(Application context,
                                 Lazy shuffleEnabledStateProvider,
                                 Lazy repositoryProvider,
                                 Lazy shuffleModeStateProvider,
                                 Lazy playerProvider,
                                 Lazy playbackListenerProvider,
                                 Lazy trackListProvider,
                                 ExperimentFlags handlerProviderFlags) {
        this.queueSource = context;
        this.shuffleEnabledState = shuffleEnabledStateProvider;
        this.repository = repositoryProvider;
        this.shuffleModeState = shuffleModeStateProvider;
        this.player = playerProvider;
        this.playbackListener = playbackListenerProvider;
        this.trackList = trackListProvider;
        this.handlerProvider = handlerProviderFlags;
    }

    /**
     * Null-checks all eight providers before storing them.
     */
    public ShuffleModeController(Provider repositoryProvider,
                                 Provider queueSourceProvider,
                                 Provider shuffleModeStateProvider,
                                 Provider handlerProviderProvider,
                                 Provider playbackListenerProvider,
                                 Provider shuffleEnabledStateProvider,
                                 Provider trackListProvider,
                                 Provider playerProvider) {
        repositoryProvider.getClass();
        this.repository = repositoryProvider;
        queueSourceProvider.getClass();
        this.queueSource = queueSourceProvider;
        shuffleModeStateProvider.getClass();
        this.shuffleModeState = shuffleModeStateProvider;
        handlerProviderProvider.getClass();
        this.handlerProvider = handlerProviderProvider;
        playbackListenerProvider.getClass();
        this.playbackListener = playbackListenerProvider;
        shuffleEnabledStateProvider.getClass();
        this.shuffleEnabledState = shuffleEnabledStateProvider;
        trackListProvider.getClass();
        this.trackList = trackListProvider;
        playerProvider.getClass();
        this.player = playerProvider;
    }

    /**
     * Maps the current mode's ordinal 0 to SHUFFLE_ALL, 1 to SHUFFLE_OFF and 2 to
     * SHUFFLE_DISABLED; any other ordinal throws a RuntimeException.
     */
    public final ShuffleMode getNextShuffleMode() {
        ShuffleMode temp;
        switch (this.getShuffleMode().ordinal()) {
            case 0:
                temp = ShuffleMode.SHUFFLE_ALL;
                break;
            case 1:
                temp = ShuffleMode.SHUFFLE_OFF;
                break;
            case 2:
                temp = ShuffleMode.SHUFFLE_DISABLED;
                break;
            default:
                throw new RuntimeException(null, null);
        }
        return temp;
    }

    /**
     * Falls back to SHUFFLE_OFF when the subject holds no value.
     */
    public final ShuffleMode getShuffleMode() {
        ShuffleMode mode = (ShuffleMode) ((BehaviorSubject) this.shuffleModeState).getValue();
        return mode == null ? ShuffleMode.SHUFFLE_OFF : mode;
    }

    /**
     * Delegates to the queue controller, so it needs player to hold a PlaybackQueueController.
     */
    public final ShuffleType getShuffleType() {
        return ((PlaybackQueueController) this.player).getShuffleType();
    }

    public final Observable getQueueObservable() {
        return ((Observable) this.shuffleModeState).toStream().shareStream();
    }

    /**
     * A disabled mode is left as it is. Otherwise shuffle state is reset and OFF is published,
     * without touching the listener or posting the runnable.
     */
    public final void turnOffShuffle() {
        if (this.getShuffleMode() != ShuffleMode.SHUFFLE_DISABLED) {
            ((PlaybackQueueController) this.player).resetShuffleState();
            ((BehaviorSubject) this.shuffleModeState).onNext(ShuffleMode.SHUFFLE_OFF);
        }
    }

    /**
     * Applies whatever getNextShuffleMode derives from the current mode, so it throws under the
     * same conditions.
     */
    public final void advanceShuffleMode() {
        applyShuffleMode(getNextShuffleMode());
    }

    /**
     * The listener is removed before the queue is changed, and this method does not re-attach it.
     * Ordinals above 2 change nothing on the player but are still published. The runnable is
     * posted after publishing, so it runs on the handler's thread once the new mode is visible.
     */
    public final void applyShuffleMode(ShuffleMode mode) {
        PlaybackQueueController player2 = (PlaybackQueueController) this.player;
        player2.getSectionQueue(0).removeListener((QueueListener) this.playbackListener);

        switch (mode.ordinal()) {
            case 0:
                player2.shuffle();
                break;
            case 1:
                player2.unshuffle();
                break;
            case 2:
                player2.resetShuffleState();
                break;
        }

        ((BehaviorSubject) this.shuffleModeState).onNext(mode);

        ((Handler) ((Lazy) this.handlerProvider).get()).post(new DispatchingRunnable2(this, 0));
    }

    /**
     * A missing value counts as false, so the unboxing never meets null.
     */
    public final boolean isShuffleEnabled() {
        Boolean enabled = (Boolean) ((BehaviorSubject) this.shuffleEnabledState).getValue();
        return enabled != null && enabled;
    }

    /**
     * True only for SHUFFLE_ALL with a non-server shuffle type; for example, SHUFFLE_ALL with
     * SHUFFLE_TYPE_SERVER gives false.
     */
    public final boolean isClientShuffleAll() {
        ShuffleMode mode = this.getShuffleMode();
        return mode.equals(ShuffleMode.SHUFFLE_ALL) && this.getShuffleType() != ShuffleType.SHUFFLE_TYPE_SERVER;
    }

    /**
     * Runs the same steps as applyShuffleMode: detach the listener, change the queue by ordinal,
     * publish the mode, then post DispatchingRunnable2.
     */
    public final void shuffleTracks(ShuffleMode mode) {
        PlaybackQueueController player2 = (PlaybackQueueController) this.player;
        player2.getSectionQueue(0).removeListener((QueueListener) this.playbackListener);

        switch (mode.ordinal()) {
            case 0:
                player2.shuffle();
                break;
            case 1:
                player2.unshuffle();
                break;
            case 2:
                player2.resetShuffleState();
                break;
        }

        ((BehaviorSubject) this.shuffleModeState).onNext(mode);
        ((Handler) ((Lazy) this.handlerProvider).get()).post(new DispatchingRunnable2(this, 0));
    }
}
