/*
 * Decides whether status bars show and what they display, from connectivity, network quality,
 * sign-in and playback state, and hands the result to a presenter. While the lifecycle is started
 * it subscribes to settings updates, and it disposes that subscription on stop. Sign-in and
 * sign-out events and the onDone callback call refreshStatusBar, which does nothing until both
 * containers are set and otherwise passes the current playback status to updateStatusBar.
 * Visibility comes from the isSignedIn stream, or from the overrideState stream when an experiment
 * flag is on.
 */
package unnamed;
import io.reactivex.Scheduler;
import io.reactivex.Observable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.slimstatusbar.SlimStatusBar;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicReference;
import androidx.lifecycle.LifecycleOwner;
import dagger.Lazy;
import io.reactivex.disposables.Disposable;

public final class StatusBarController 
    implements ResumeLifecycleEvent, Callback13 {

    public final PlaybackService dataStreamA;
    public final PlaybackService dataStreamB;
    public final StatusBarPresenter statusBarRenderer;
    public final NetworkStateMonitor connectivity;
    public final Lazy qualityState;
    public final ActionHandler7 logger;
    public final ResultSource3 accountProvider;
    public final IdentityStateListener playerStateProvider;
    public final YouTubeStateMonitor themeProvider;
    public final Scheduler mainScheduler;
    public final Scheduler ioScheduler;
    public final boolean featureEnabled;
    public final ExperimentFlags experiments;
    public final EventEmitter signInState;

    private final SettingsSource settingsProvider;
    private final LayoutInflater inflater;
    /**
     * Non-null only between onStart and onStop.
     */
    private Disposable subscription;

    /**
     * Decides visibility when the experiment flag is off; it starts false, so the bar is hidden
     * until a value arrives.
     */
    public final ValueStream isSignedIn = new ValueStream(false);
    /**
     * Decides visibility when the experiment flag is on; it starts DISABLED, which hides the bar.
     */
    public final ValueStream overrideState = new ValueStream(OverrideState.DISABLED);

    public final ValueHolder7 fragmentManager;
    public final Optional optionalFlag;
    public final Lazy dataFlag;

    /**
     * Null until getStatusBar first inflates it.
     */
    public SlimStatusBar topStatusBar;
    public SlimStatusBar bottomStatusBar;
    /**
     * refreshStatusBar does nothing until both containers are set.
     */
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;
    public boolean visible;

    public StatusBarController(Context context, NetworkStateMonitor connectivity,
                               Lazy qualityState, ButtonState buttonState, PlaybackService dataStreamA,
                               PlaybackService dataStreamB, StatusBarPresenter statusBarRenderer,
                               ActionHandler7 logger, ResultSource3 accountProvider,
                               SettingsSource settingsProvider, YouTubeStateMonitor themeProvider, IdentityStateListener playerStateProvider,
                               ValueHolder7 fragmentManager, Scheduler mainScheduler,
                               Scheduler ioScheduler, Optional optionalFlag,
                               ExperimentFlags experiments, ExperimentFlags featureFlags,
                               Lazy dataFlag) {
        this.signInState = new EventEmitter();
        this.connectivity = connectivity;
        this.qualityState = qualityState;
        // Read once here, so later flag changes don't reach the slow-network indicator until a new
        // controller is built.
        this.featureEnabled = featureFlags.getBooleanFlagSafe(147, 45873523L, false);
        this.dataStreamA = dataStreamA;
        this.dataStreamB = dataStreamB;
        this.statusBarRenderer = statusBarRenderer;
        this.logger = logger;
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
        this.inflater = LayoutInflater.from(context);
        this.visible = !buttonState.enabled;
        this.themeProvider = themeProvider;
        this.playerStateProvider = playerStateProvider;
        this.fragmentManager = fragmentManager;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.optionalFlag = optionalFlag;
        this.experiments = experiments;
        this.dataFlag = dataFlag;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Observable future = (Observable) settingsProvider.getProcessor().updates;
        // Each settings update goes to the consumer bound to this controller; the second consumer
        // is the error handler passed to subscribe.
        InstanceConsumer transform = new FlowEventConsumer(this, 12);
        StaticConsumer fallback = new StaticConsumer(7);
        this.subscription = future.subscribe(transform, fallback);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Null when onStop runs without a prior onStart; clearing it afterwards makes a second
        // onStop a no-op.
        if (subscription != null) {
            SubscriptionUtils.dispose((AtomicReference) subscription);
        }
        subscription = null;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final ObserverStage getActivationEvent() {
        return ObserverStage.ON_START;
    }

    @Override
    public final void initialize() {
        AccessibilityHelper.applyDefaultOption(this);
    }

    @Override
    public final void teardown() {
        AccessibilityHelper.removeDefaultOption(this);
    }

    @EventSubscriber
    public void handleSignInEvent(ResultHolder4 event) {
        signInState.emit(true);
        refreshStatusBar();
    }

    @EventSubscriber
    public void handleSignOutEvent(Flags3 event) {
        signInState.emit(true);
        refreshStatusBar();
    }

    // Inflates the requested status bar once and reuses it afterwards.
    public final SlimStatusBar getStatusBar(boolean useBottom) {
        if (useBottom) {
            SlimStatusBar bottomBar = bottomStatusBar;
            if (bottomBar == null) {
                // Both bars inflate the same layout; the container only supplies layout
                // parameters, since attachToRoot is false and the view is not added to it here.
                bottomBar = (SlimStatusBar) inflater.inflate(2131624961, bottomContainer, false);
                bottomStatusBar = bottomBar;
            }
            return bottomBar;
        } else {
            SlimStatusBar topBar = topStatusBar;
            if (topBar == null) {
                topBar = (SlimStatusBar) inflater.inflate(2131624961, topContainer, false);
                topStatusBar = topBar;
            }
            return topBar;
        }
    }

    public final void updateStatusBar(DownloadStatus2 status) {
        boolean isConnectedOrConnecting = connectivity.isConnectedOrConnecting();
        // An empty Optional counts as false.
        boolean isAgeRestrictedAccount = (Boolean) optionalFlag.orElse(Boolean.FALSE);

        boolean showSlowNetworkIndicator = false;
        // The lazy quality state is read only when connected and the feature is on, and the
        // indicator shows only for the degraded bucket.
        if (isConnectedOrConnecting && featureEnabled) {
            SettingsFlags settingsFlags = (SettingsFlags) qualityState.get();
            if (settingsFlags.networkQuality == NetworkQualityBucket.NETWORK_QUALITY_BUCKET_DEGRADED) {
                showSlowNetworkIndicator = true;
            }
        }

        boolean isSignedIn = accountProvider.getEmpty().isSignedIn();
        // A null status passes a null playback id but still goes through shouldShowStatusBar.
        String playbackId = (status == null) ? null : status.playbackId;
        boolean shouldShow = shouldShowStatusBar(status);

        // The five booleans and the id are positional; swapping two booleans would compile but
        // render the wrong state.
        statusBarRenderer.render(
                isAgeRestrictedAccount,
                isConnectedOrConnecting,
                showSlowNetworkIndicator,
                isSignedIn,
                playbackId,
                shouldShow
        );
    }

    public final void refreshStatusBar() {
        if (hasContainers()) {
            // Reads the current playback status from the player-state listener each time.
            updateStatusBar(playerStateProvider.getWriter());
        }
    }

    public final boolean shouldShowStatusBar(DownloadStatus2 status) {
        // Unlike featureEnabled, this flag is read on every call.
        boolean experimentOverrideEnabled = experiments.getBooleanFlagSafe(442, 45860959L, false);

        if (!experimentOverrideEnabled) {
            Boolean isSignedIn = (Boolean) this.isSignedIn.currentValue();
            // A null current value counts as signed out.
            return isSignedIn != null && isSignedIn;
        }

        OverrideState state = (OverrideState) overrideState.currentValue();
        if (state == null) return false;

        // The switch follows the declaration order of OverrideState: DISABLED and
        // OVERRIDDEN_RESTORED hide the bar, OVERRIDDEN_HIDDEN shows it, and ENABLED_FROM_PROFILE
        // shows it only while the given status is non-null and active; reordering the constants
        // would change this mapping.
        switch (state.ordinal()) {
            case 0: 
                return false;
            case 1:
                return status != null && status.active; 
            case 2:
                return true;
            case 3:
                return false;
            default:
                throw new RuntimeException(null, null);
        }
    }

    public final boolean isPlaybackActive() {
        DownloadStatus2 status = playerStateProvider.getWriter();
        // False when there is no current status.
        return status != null && status.active;
    }

    @Override
    public final void onDone() {
        // The completion callback rerenders through the same container guard as the sign-in
        // handlers.
        refreshStatusBar();
    }

    public final boolean hasContainers() {
        return topContainer != null && bottomContainer != null;
    }
}
