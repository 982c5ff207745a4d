/*
 * Uses four untyped fields whose roles depend on which constructor ran, so the field names do not
 * match their contents. The saved-state constructor holds a SavedStateRegistryOwner and a
 * callback. The service constructor holds a PlaybackService, an event source, an IpcClient and the
 * host activity. The lazy constructor holds an Activity and three Lazy providers. Each method
 * casts the fields to one constructor's types, so it works only on an instance built by that
 * constructor: attachSavedState needs the first, subscribeToEvents, setVideoVisible and
 * applyPlaybackPolicy the second, and showErrorDialog the third.
 */
package unnamed;
import androidx.appcompat.app.AppCompatActivity;

import androidx.savedstate.SavedStateRegistryOwner;

import android.app.Activity;

import io.reactivex.Flowable;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Lifecycle.State;
import dagger.Lazy;

public final class VideoPlaybackController {
    public final Object videoPlayer;
    public final Object playbackViewModel;
    public final Object lifecycleOwner;
    public final Object activity;
    public boolean savedStateAttached;

    public VideoPlaybackController(SavedStateRegistryOwner owner, Function0 onAttach) {
        this.lifecycleOwner = owner;
        this.playbackViewModel = onAttach;
        // Wires a callback into the registry built here; activity ends up holding a wrapper around
        // that same registry.
        agr attachCallback = new agr(this, 5);
        asq registryStore = new asq((char[]) null);
        this.videoPlayer = new dgc(registryStore, attachCallback);
        dgc registry = (dgc) this.videoPlayer;
        this.activity = new dfw((dgc) this.videoPlayer);
    }

    public VideoPlaybackController(PlaybackService player, PlaybackEventSource events, IpcClient ipcClient, AppCompatActivity host) {
        // Fails fast with NullPointerException on a null player; the other three arguments are not
        // checked.
        player.getClass();
        this.videoPlayer = player;
        this.playbackViewModel = events;
        this.lifecycleOwner = ipcClient;
        this.activity = host;
    }

    public VideoPlaybackController(Activity activity, Lazy videoPlayerProvider, Lazy lifecycleOwnerProvider, Lazy viewModelProvider) {
        // These getClass calls reject any null argument before a field is set.
        activity.getClass();
        videoPlayerProvider.getClass();
        lifecycleOwnerProvider.getClass();
        viewModelProvider.getClass();
        this.activity = activity;
        this.videoPlayer = videoPlayerProvider;
        this.lifecycleOwner = lifecycleOwnerProvider;
        this.playbackViewModel = viewModelProvider;
    }

    public final void showErrorDialog() {
        // Returns without showing anything when there is no error status.
        DownloadStatus2 status = ((ErrorStatusSource) ((Lazy) videoPlayer).get()).getErrorStatus();
        if (status == null) {
            return;
        }

        SnackbarPresenter snackbarPresenter = (SnackbarPresenter) ((Lazy) lifecycleOwner).get();
        Activity hostActivity = (Activity) activity;
        SnackbarBuilder2 snackbarBuilder = SnackbarPresenter.newBuilder();
        SnackbarBuilderImpl snackbarBuilderImpl = (SnackbarBuilderImpl) snackbarBuilder;

        // Puts the status description into the operation_error string, then adds the feedback
        // action to the snackbar.
        String message = hostActivity.getResources().getString(R.string.operation_error, new Object[]{status.description});
        snackbarBuilderImpl.setTextValue(message);

        ActionClickListener3 actionListener = new ActionClickListener3(this, 2);
        String actionText = hostActivity.getString(R.string.error_log_feedback_sending_action);
        snackbarBuilder.setAction(actionText, actionListener);

        snackbarPresenter.show(snackbarBuilder.build5());
    }

    public final void subscribeToEvents() {
        // Subscribes in turn to player state, audio quality, error status, player errors and stop
        // events. Each stream goes through an ObservableFilter(1), and each subscription uses
        // SwitchCallback(5) as its error handler.
        IpcClient ipcClient = (IpcClient) lifecycleOwner;
        Flowable playerState = ipcClient.getPlayerState();
        ObservableFilter mapFunc = new ObservableFilter(1);
        Flowable filteredState = playerState.compose(mapFunc);
        SwitcherEventHandler onNext = new SwitcherEventHandler(this, 16);
        SwitchCallback onError = new SwitchCallback(5);
        filteredState.subscribe(onNext, onError);

        PlaybackEventSource playbackViewModel = (PlaybackEventSource) this.playbackViewModel;
        Flowable audioQuality = (Flowable) playbackViewModel.getProcessor().audioQualityEvents;
        ObservableFilter mapFunc2 = new ObservableFilter(1);
        Flowable filteredAudioQuality = audioQuality.compose(mapFunc2);
        SwitcherEventHandler audioQualityHandler = new SwitcherEventHandler(this, 15);
        SwitchCallback errorHandler = new SwitchCallback(5);
        filteredAudioQuality.subscribe(audioQualityHandler, errorHandler);

        Flowable errorStatus = (Flowable) playbackViewModel.getProcessor().errorStatusEvents;
        ObservableFilter mapFunc3 = new ObservableFilter(1);
        Flowable filteredErrorStatus = errorStatus.compose(mapFunc3);
        SwitchCallback errorStatusHandler = new SwitchCallback(6);
        SwitchCallback errorHandler2 = new SwitchCallback(5);
        filteredErrorStatus.subscribe(errorStatusHandler, errorHandler2);

        Flowable playerError = (Flowable) playbackViewModel.getProcessor().playerErrorEvents;
        ObservableFilter mapFunc4 = new ObservableFilter(1);
        Flowable filteredPlayerError = playerError.compose(mapFunc4);
        SwitchCallback playerErrorHandler = new SwitchCallback(7);
        SwitchCallback errorHandler3 = new SwitchCallback(5);
        filteredPlayerError.subscribe(playerErrorHandler, errorHandler3);

        Flowable stopEvent = playbackViewModel.stop();
        ObservableFilter mapFunc5 = new ObservableFilter(1);
        Flowable filteredStopEvent = stopEvent.compose(mapFunc5);
        SwitchCallback onStopHandler = new SwitchCallback(8);
        SwitchCallback errorHandler4 = new SwitchCallback(5);
        filteredStopEvent.subscribe(onStopHandler, errorHandler4);
    }

    public final void setVideoVisible(boolean isVisible) {
        PlaybackService playbackService = (PlaybackService) videoPlayer;
        // Resets the queue before detaching, with the visibility flag passed to the detach.
        playbackService.resetQueue();
        playbackService.onDetachFromActivity(isVisible);
    }

    public final void applyPlaybackPolicy(RecordSource playbackPolicy) {
        // Sends playback to the background once saved state is attached or the policy prefers it.
        // Otherwise it updates the settings: DONT_PLAY_VIDEO_OVERRIDE gives update(true, true),
        // and any other policy outside the two listed gives update(false, true).
        if (savedStateAttached || IpcClient.isOmvPreferred(playbackPolicy)) {
            ((PlaybackService) videoPlayer).enterBackground();
        } else {
            PlaybackService playbackService = (PlaybackService) videoPlayer;
            boolean isBackgroundingAllowed = playbackPolicy == RecordSource.DONT_PLAY_VIDEO_OVERRIDE
                    || playbackPolicy == RecordSource.ATV_PREFERRED_USER_TRIGGERED;
            playbackService.playbackSettings.update(isBackgroundingAllowed, true);
        }
    }

    public final void attachSavedState() {
        SavedStateRegistryOwner owner = (SavedStateRegistryOwner) lifecycleOwner;
        // Attaching is allowed only while the owner is still INITIALIZED, and only once.
        if (owner.getLifecycle().getCurrentState() != State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (savedStateAttached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }

        Function0 viewModelProvider = (Function0) playbackViewModel;
        viewModelProvider.invoke();

        pv onLifecycleEvent = new pv(this, 5);
        owner.getLifecycle().addObserver(onLifecycleEvent);

        // Set last, so if the callback or observer setup throws, the instance stays unattached.
        savedStateAttached = true;
    }
}
