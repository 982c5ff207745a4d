/*
 * Mutes and unmutes playback by setting the PlaybackService volume to 0 or 1, and reads the muted
 * state back from the player's playback rate. Unmuting also dismisses any mute-button tooltip that
 * MuteButtonViewBinder recorded in muteButtonView. When enableMuteEvents is on, each real change
 * is published as a MuteChanged event. updateMuteEntity writes the state through the entity store,
 * which must first be assigned to entityStore. The activity and the maximum volume are computed
 * lazily, and muteSubject receives values from WindowCallbackDelegate.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Completable;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.Window;

/** Manages the mute and unmute behavior of the Reel */
public final class MuteController {
    public final Context context;
    private final PlaybackService playerController;
    public final LayersInteractionLoggerProvider eventSource;
    public final AccountWriter visibilityTracker;
    public final InteractionHandler interactionHandler;
    public final TaskScheduler scheduler;
    public final TaskScheduler mainScheduler;
    public final CaptionStateHolder eventBus;
    private final kotlin.Lazy activityProvider;
    public final AudioManager audioManager;
    public final TooltipController muteButtonCleaner;
    public final AutoOfflineController experiments;
    private final kotlin.Lazy maxVolumeProvider;
    public final CompositeDisposable disposables;
    public final PublishSubject muteSubject;
    public final MuteButtonViewBinder muteBinder;
    public Window.Callback windowCallback;
    /**
     * WindowCallbackDelegate compares this value with getMaxVolume on each volume-up press.
     */
    public int volumeLevel;
    public boolean muteFlag;
    /**
     * Read by clearPendingMuteButton; while it is false, unmuting leaves any tooltip in place.
     */
    public volatile boolean buttonVisible;
    /**
     * Set by MuteButtonViewBinder.onShown and cleared by onDismissed or by clearPendingMuteButton;
     * it is null when no tracked tooltip is showing.
     */
    public volatile Tooltip muteButtonView;
    /**
     * Must be set before updateMuteEntity is called, or that method only logs an error and
     * returns.
     */
    public EntityStore5 entityStore;

    public static final String MUTE_ENTITY_KEY =
            EntityProtos.encodeStringWithTimestamp(307, "mute_toggle_button_state_entity");

    public MuteController(Context context, PlaybackService playerController, LayersInteractionLoggerProvider eventSource,
            AccountWriter visibilityTracker, InteractionHandler interactionHandler, TaskScheduler scheduler,
            TaskScheduler mainScheduler, CaptionStateHolder eventBus, AutoOfflineController experiments,
            TooltipController muteButtonCleaner) {
        context.getClass();
        playerController.getClass();
        eventSource.getClass();
        visibilityTracker.getClass();
        interactionHandler.getClass();
        scheduler.getClass();
        mainScheduler.getClass();
        experiments.getClass();
        muteButtonCleaner.getClass();
        this.context = context;
        this.playerController = playerController;
        this.eventSource = eventSource;
        this.visibilityTracker = visibilityTracker;
        this.interactionHandler = interactionHandler;
        this.scheduler = scheduler;
        this.mainScheduler = mainScheduler;
        this.eventBus = eventBus;
        this.experiments = experiments;
        this.muteButtonCleaner = muteButtonCleaner;
        // The suppliers are wrapped in kotlin.Lazy, so the activity and the maximum volume are
        // only computed when getActivity or getMaxVolume first asks for them.
        ControllerValueSupplier activitySupplier = new ControllerValueSupplier(this, 5);
        activityProvider = new LazyValue(activitySupplier);
        audioManager = context.getSystemService(AudioManager.class);
        ControllerValueSupplier volumeSupplier = new ControllerValueSupplier(this, 6);
        maxVolumeProvider = new LazyValue(volumeSupplier);
        disposables = new CompositeDisposable();
        muteSubject = PublishSubject.create();
        muteBinder = new MuteButtonViewBinder(this);
    }

    public final int getMaxVolume() {
        return ((Number) this.maxVolumeProvider.getValue()).intValue();
    }

    public final Activity getActivity() {
        return (Activity) this.activityProvider.getValue();
    }

    public final void setMuted(boolean mutedState) {
        // Returning early when nothing changes means a repeated call neither touches the player
        // nor posts a duplicate MuteChanged event.
        if (mutedState == isMuted()) {
            return;
        }
        PlaybackService playbackController = this.playerController;
        // Muting sets volume 0.0 and unmuting sets 1.0, and applyVolume is called after each
        // change.
        playbackController.setVolume(true != mutedState ? 1.0f : 0.0f);
        playbackController.applyVolume();
        if (!mutedState) {
            clearPendingMuteButton();
        }
        if (this.experiments.enableMuteEvents()) {
            CaptionStateHolder eventBus = this.eventBus;
            MuteChanged event = new MuteChanged(mutedState);
            eventBus.disposables.onNext(event);
        }
    }

    /** Dismisses the mute button tooltip if one is showing. */
    public final void clearPendingMuteButton() {
        if (this.buttonVisible) {
            Tooltip muteButtonView = this.muteButtonView;
            if (muteButtonView == null) {
                return;
            }
            // The field is cleared before dismiss is called. If that dismissal reaches
            // MuteButtonViewBinder.onDismissed, it finds nothing left to clear, and a second call
            // here returns at the null check.
            this.muteButtonView = null;
            this.muteButtonCleaner.dismiss(muteButtonView);
        }
    }

    public final void updateMuteEntity(boolean muted) {
        EntityStore5 store = this.entityStore;
        if (store == null) {
            LogUtil2.logWithLevel("ReelMuteController", 6, "updateMuteEntity failed: entityStore not initialized", null);
            return;
        }
        // Builds a boolean entity keyed by MUTE_ENTITY_KEY that carries the new state, and passes
        // it to the editor's remove before saveAll commits the edit.
        BooleanEntityBuilder builder = BooleanEntityModel.newBuilder(MUTE_ENTITY_KEY);
        builder.setValue(muted);
        BooleanEntityModel muteEntityModel = builder.buildModel();
        CompositeDisposable disposables = this.disposables;
        EntityEditor removeTransaction = store.getEditor();
        removeTransaction.remove(muteEntityModel);

        // The save result arrives on scheduler. Completion goes to ResultHandler and errors go to
        // an ActionDispatcher3 that holds this controller. The subscription is kept in
        // disposables.
        Completable observedSaveCommand = removeTransaction.saveAll().observeOn(this.scheduler);

        ResultHandler updateSuccess = new ResultHandler(11);
        ActionDispatcher3 updateFailure = new ActionDispatcher3(this, 16);
        disposables.add(observedSaveCommand.subscribe(updateSuccess, new ActionAdapter(updateFailure, 20)));
    }

    public final boolean isMuted() {
        // Muted is judged by a playback rate of exactly 0.0 in the player's volume state, not by
        // the last value given to setMuted.
        return ((PlaybackModalityManager) this.playerController.volumeController.state).playbackRate == 0.0F;
    }
}
