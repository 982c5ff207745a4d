/*
 * Hands out nonzero session ids that hold reel playback, and resumes playback once the last id is
 * released. Each id method either delegates to ReelSessionState or runs a near-identical inline
 * copy of its counter and SparseBooleanArray logic. The choice is made per call by
 * sessionStateEnabled. While resumed, and unless two stored flag values disable it, the controller
 * subscribes consumers to timeline updates, player state events, immersive mode and an image
 * holder; onPause clears them. enabled and paused are read here but assigned only in the
 * constructor.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseBooleanArray;

import java.util.Optional;
import javax.inject.Provider;

public final class ReelSessionController implements StartLifecycleEvent {
    /**
     * nextId emits true before issuing an id, and tryRelease emits false before resuming.
     */
    public final ListenerRegistry2 state;

    private final PlaybackService playbackService;
    private final PlayerHost playerHost;
    public final ReelSessionState sessionState;
    private final AdSlotScheduler adSlotScheduler;
    private final Optional immersiveState;
    private final PlayerSettings playerFlags;
    private final FlagBufferStore experimentFlags;
    public final CompositeDisposable subscriptions;
    public final FeatureConfig flags;
    private final ImageHolder imageHolder;
    /**
     * Ids held on the inline path. Every access to it, and each update of idCounter, is
     * synchronized on the array itself.
     */
    public final SparseBooleanArray activeIds;
    private int idCounter;

    public boolean enabled;
    public boolean paused;
    public boolean suspended;
    public boolean pendingUpdate;
    /**
     * Id taken by setHeld, or 0 when none is held.
     */
    private int heldId;

    public ReelSessionController(PlaybackService playbackService,
                                 PlayerHost playerHost,
                                 ReelSessionState sessionState,
                                 AdSlotScheduler adSlotScheduler,
                                 Optional immersiveState,
                                 PlayerSettings playerFlags,
                                 FlagBufferStore experimentFlags,
                                 ValueHolder7 appContext,
                                 Provider adsClientFactory,
                                 FeatureConfig flags,
                                 ImageHolder imageHolder) {
        this.enabled = false;
        this.paused = false;
        this.suspended = false;
        this.pendingUpdate = false;
        this.heldId = 0;
        this.playbackService = playbackService;
        this.playerHost = playerHost;
        this.sessionState = sessionState;
        this.adSlotScheduler = adSlotScheduler;
        this.immersiveState = immersiveState;
        this.playerFlags = playerFlags;
        this.experimentFlags = experimentFlags;
        this.state = new SubjectSource().serialized();
        this.subscriptions = new CompositeDisposable();
        this.flags = flags;
        this.imageHolder = imageHolder;
        this.activeIds = new SparseBooleanArray();
        // Gives the session state the scheduler, so its end-screen check can read the loop
        // behavior.
        sessionState.loopBehavior = adSlotScheduler;
        // The returned subscription is not added to subscriptions, so onPause does not clear it.
        appContext.observeState().subscribe(new ActionTask(sessionState, adSlotScheduler, 16, null));
        // Behind a flag, the ads client provider is resolved once at construction and its result
        // is discarded.
        if (playerFlags.mainFlags.getBooleanFlagSafe(305, 45740270L, false)) {
            adsClientFactory.get();
        }
    }

    @Override
    public final void initialize() {
        // Paired with teardown, which undoes this through clearDefaultFlags.
        ElementsUtils.applyDefaultFlags(this);
    }

    @Override
    public final void onCreate(LifecycleOwner emptyListenableFuture) {
    }

    @Override
    public final void onResume(LifecycleOwner emptyListenableFuture) {
        int baseValue = FeatureFlags6.baseValue;
        // Subscriptions are made only when the stored int is 0 and the stored boolean is false.
        // onPause checks the same pair, so the two stay balanced only if these values do not
        // change between resume and pause.
        if (this.experimentFlags.getInt(1073951408) == 0) {
            if (!(this.experimentFlags.getBoolean(1073820339))) {
                CompositeDisposable subscriptions = this.subscriptions;
                PlayerHost playerHost = this.playerHost;
                Object updates = playerHost.timeline().updates;
                ReelSessionConsumer consumer = new ReelSessionConsumer(this, 6);
                ErrorLoggingConsumer errorConsumer = new ErrorLoggingConsumer(4);
                Disposable subscription = ((FlowStream) updates).listen(consumer, errorConsumer);
                subscriptions.add(subscription);
                Disposable subscription2 = playerHost.stateEvents().listen(new ReelSessionConsumer(this, 7), new ErrorLoggingConsumer(4));
                subscriptions.add(subscription2);
                Optional immersive = this.immersiveState;

                ActionConsumer consumer3 = new ActionConsumer(this, 6);
                // The result of this presence check is not used. get() below throws
                // NoSuchElementException when immersiveState is empty, so an immersive state is
                // required whenever this branch runs.
                immersive.isPresent();
                Object target = consumer3.target;
                ImmersiveState immersiveState = (ImmersiveState) immersive.get();
                // The immersive subscription is added to the subscriptions of consumer3's target.
                Disposable subscription3 = immersiveState.immersiveEnabled.subscribeValues(new ReelSessionConsumer(target, 5));
                ((ReelSessionController) target).subscriptions.add(subscription3);
                // The image stream is subscribed only when the session-state path is enabled.
                if (this.flags.sessionStateEnabled()) {
                    ImageHolder imageHolder = this.imageHolder;
                    ReelSessionConsumer consumer2 = new ReelSessionConsumer(this, 8);
                    ErrorLoggingConsumer errorConsumer2 = new ErrorLoggingConsumer(4);
                    Disposable subscription4 = ((Observable) imageHolder.value).subscribe(consumer2, errorConsumer2);
                    subscriptions.add(subscription4);
                }
            }
        }
    }

    @Override
    public final void onPause(LifecycleOwner activityEmptyListenableFuture) {
        int baseValue = FeatureFlags6.baseValue;
        if (this.experimentFlags.getInt(1073951408) == 0) {
            if (!(this.experimentFlags.getBoolean(1073820339))) {
                // clear disposes every subscription made in onResume but keeps the container
                // usable, so the next onResume can add to it again.
                this.subscriptions.clear();
            }
        }
    }

    @Override
    public final void onStart(LifecycleOwner emptyListenableFuture) {
        return;
    }

    @Override
    public final void onStop(LifecycleOwner emptyListenableFuture) {
    }

    @Override
    public final void onDestroy(LifecycleOwner emptyListenableFuture) {
        return;
    }

    @Override
    public final LifecycleStage getLifecycleStage() {
        return LifecycleStage.ON_RESUME;
    }

    @Override
    public final void teardown() {
        ElementsUtils.clearDefaultFlags(this);
    }

    public final int nextId() {
        // Returns 0 with no side effects while disabled. Otherwise it emits true and calls
        // requestPlayback(false, 19) before allocating the id.
        if (flags.sessionStateEnabled()) {
            return sessionState.nextId();
        }
        int id = 0;

        if (enabled) {
            state.emit(true);
            playbackService.requestPlayback(false, 19);
            SparseBooleanArray sparseBooleanArray = activeIds;

            synchronized(sparseBooleanArray) {
                do {
                    this.idCounter += 1;
                    // Wraps before reaching Integer.MAX_VALUE, so ids stay in 1..MAX_VALUE-1 and 0
                    // is never issued. For example, after 2147483646 the next candidate is 1. The
                    // loop keeps advancing past ids still held.
                    if (this.idCounter == Integer.MAX_VALUE) {
                        this.idCounter = 1;
                    }
                } while (sparseBooleanArray.get(this.idCounter));

                sparseBooleanArray.put(idCounter, true);
                id = this.idCounter;
            }
        }

        return id;
    }

    public final void releaseId(int sessionId) {
        // Ignores 0 and ids not held. tryRelease runs only when this release empties the set while
        // enabled, and it runs outside the lock.
        if (flags.sessionStateEnabled()) {
            sessionState.releaseId(sessionId);
            return;
        }

        SparseBooleanArray sparseBooleanArray = activeIds;

        synchronized(sparseBooleanArray) {
            if (sessionId != 0 && sparseBooleanArray.get(sessionId)) {
                sparseBooleanArray.delete(sessionId);
                if (sparseBooleanArray.size() != 0) return;
                if (!enabled) return;
            } else return;
        }

        tryRelease();
    }

    public final boolean hasActiveIds() {
        if (flags.sessionStateEnabled()) {
            return sessionState.hasActiveIds();
        }
        SparseBooleanArray sparseBooleanArray = activeIds;

        synchronized(sparseBooleanArray) {
            // Reports whether any inline id is held, read under the array's lock.
            return (sparseBooleanArray.size() > 0) ? true : false;
        }
    }

    /**
     * Routes the suspend flag to whichever path is active; the session-state path stores it as
     * locked.
     */
    public final void setSuspended(boolean suspended) {
        if (flags.sessionStateEnabled()) {
            sessionState.locked = suspended;
        } else {
            this.suspended = suspended;
        }
    }

    /**
     * A second hold while one is held keeps the first id. If nextId returned 0 because the
     * controller was disabled, heldId stays 0 and the next hold retries. Releasing with no hold
     * passes 0, which releaseId ignores.
     */
    public final void setHeld(boolean added) {
        if (flags.holdEnabled()) {
            int heldId = this.heldId;

            if (added) {
                if (heldId == 0) {
                    this.heldId = nextId();
                }
            } else {
                releaseId(heldId);
                this.heldId = 0;
            }
        }
    }

    public final void tryRelease() {
        if (flags.sessionStateEnabled()) {
            sessionState.tryRelease();
        } else if ((!paused || adSlotScheduler.getLoopBehavior() != ReelLoopBehavior.REEL_LOOP_BEHAVIOR_END_SCREEN) && !suspended) {
            state.emit(false);
            CueSource cueSource = playbackService.getSessionInfo();
            PlayerResponse playerResponse = cueSource == null ? null : cueSource.getPlayerResponse();

            // Settings are reapplied before resuming only if the current response requires a reset
            // and playback is not blocked.
            if (playerResponse != null && playerResponse.requiresReset() && !UiHelpers.isPlaybackBlocked(playbackService)) {
                playbackService.applySettings(playerFlags.currentSettings());
            }

            playbackService.resumePlayback();
        }
    }
}
