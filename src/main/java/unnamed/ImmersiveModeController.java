/*
 * Keeps a watch layout and two players in step with whether an immersive page (tag
 * FEmusic_immersive or its preview) is on top of the back stack while the layout is expanded.
 * onResume and onResult both compute that state and pass it to ImmersiveState. When it is off,
 * they disable a player feature and restore the layout; on resume with it on, they maximize the
 * layout and start immersive mode. wasImmersive links startImmersive to the next
 * restoreWatchLayout, which resumes the secondary player only if startImmersive found it active.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

import java.util.Objects;
import javax.inject.Provider;
import dagger.Lazy;

public final class ImmersiveModeController implements PageLifecycle, ResultListener4 {
    public final Lazy playerProvider;
    public final Lazy secondaryPlayerProvider;
    public final Provider watchWhileLayoutProvider;
    private final BackStackNavigator playbackModeSource;
    public final FragmentManager fragmentManager;
    public final Lazy secondaryLayoutProvider;
    public final Lazy immersiveStateProvider;
    private final ExperimentFlags experimentFlags;
    private final PlaybackStatusChecker playbackStatusChecker;
    /**
     * Read by isImmersiveEligible when the experiment flag is off; null counts as inactive.
     */
    public YouTubePlayerStateEvent watchPageState;
    /**
     * Read by startImmersive when the experiment flag is off; null counts as inactive.
     */
    public YouTubePlayerStateEvent pendingWatchPageState;
    private boolean wasImmersive;
    public final LockCounter pendingLock = new LockCounter(0);

    public ImmersiveModeController(Lazy playerProvider, Lazy secondaryPlayerProvider, Provider watchWhileLayoutProvider, BackStackNavigator playbackModeSource, FragmentManager fragmentManager, Lazy secondaryLayoutProvider, Lazy immersiveStateProvider, ExperimentFlags experimentFlags, PlaybackStatusChecker playbackStatusChecker) {
        this.playerProvider = playerProvider;
        this.secondaryPlayerProvider = secondaryPlayerProvider;
        this.watchWhileLayoutProvider = watchWhileLayoutProvider;
        this.playbackModeSource = playbackModeSource;
        this.fragmentManager = fragmentManager;
        this.secondaryLayoutProvider = secondaryLayoutProvider;
        this.immersiveStateProvider = immersiveStateProvider;
        this.experimentFlags = experimentFlags;
        this.playbackStatusChecker = playbackStatusChecker;
    }

    /**
     * With the flag on, eligibility comes from the status checker applied to the primary player's
     * timer; otherwise it comes from watchPageState.
     */
    private final boolean isImmersiveEligible() {
        if (this.experimentFlags.isGestureEnabled()) {
            return this.playbackStatusChecker.isCurrentVersion(((PlaybackComponents) this.playerProvider.get()).getTimer());
        }
        else {
            YouTubePlayerStateEvent youTubePlayerStateEvent = this.watchPageState;
            return youTubePlayerStateEvent != null && youTubePlayerStateEvent.isActive();
        }
    }

    /**
     * Turns feature 19 off on the primary player's session, and only when eligible.
     */
    public final void disablePlayerFeature() {
        if (isImmersiveEligible()) {
            ((PlaybackComponents) this.playerProvider.get()).getSessionHolder().setFeatureEnabled(false, 19);
        }
    }

    /**
     * wasImmersive is read before it is reset, so each startImmersive leads to at most one play()
     * here.
     */
    public final void restoreWatchLayout() {
        ((WatchWhileLayout) this.watchWhileLayoutProvider.get()).setFullscreen(true);
        ((WatchWhileLayout) this.watchWhileLayoutProvider.get()).refreshLayout();
        if (this.wasImmersive) {
            ((PlaybackComponents) this.secondaryPlayerProvider.get()).getSessionHolder().play();
        }
        this.wasImmersive = false;
    }

    /**
     * Plays the primary player when it is not eligible, then sets allowed for later
     * updateImmersive calls.
     */
    public final void enterImmersiveMode() {
        if (!isImmersiveEligible()) {
            ((PlaybackComponents) this.playerProvider.get()).getSessionHolder().play();
        }
        ((ImmersiveState) this.immersiveStateProvider.get()).allowed = true;
    }

    /**
     * Both conditions are required; for example, the right tag with a collapsed layout gives
     * false.
     */
    public final boolean isImmersiveActive() {
        String topTag = this.playbackModeSource.getTopTag();
        return ((Objects.equals(topTag, "FEmusic_immersive") || Objects.equals(topTag, "FEmusic_immersive_preview")) && ((WatchWhileLayout) this.watchWhileLayoutProvider.get()).isExpanded());
    }

    @Override
    public final void onResult(String key) {
        boolean isImmersive = isImmersiveActive();
        ((ImmersiveState)this.immersiveStateProvider.get()).updateImmersive(isImmersive);
        if (!isImmersive) {
            disablePlayerFeature();
            restoreWatchLayout();
        }
    }

    @Override
    public final void onResume() {
        // Nothing happens unless a fragment exists under either immersive tag. updateImmersive
        // runs before enterImmersiveMode sets allowed, so it uses the allowed value from before
        // this call.
        boolean isImmersive = isImmersiveActive();
        boolean hasFragment = this.fragmentManager.findFragmentByTag("FEmusic_immersive") != null
                || this.fragmentManager.findFragmentByTag("FEmusic_immersive_preview") != null;
        if (hasFragment) {
            ((ImmersiveState) this.immersiveStateProvider.get()).updateImmersive(isImmersive);
            if (!isImmersive) {
                disablePlayerFeature();
                restoreWatchLayout();
            }
            else {
                startImmersive();
                enterImmersiveMode();
            }
        }
    }

    /**
     * Expands the layout if needed, then records whether the secondary player counts as active.
     * The test is the same two-way test as isImmersiveEligible, applied to the secondary player
     * and pendingWatchPageState. If active, feature 20 is turned off on its session.
     */
    public final void startImmersive() {
        if (!((WatchWhileLayout) this.watchWhileLayoutProvider.get()).isExpanded()) {
            ((WatchWhileLayout) this.watchWhileLayoutProvider.get()).maximize();
        }
        boolean isActive = true;
        if (this.experimentFlags.isGestureEnabled()) {
            isActive = this.playbackStatusChecker.isCurrentVersion(((PlaybackComponents) this.secondaryPlayerProvider.get()).getTimer());
        }
        else{
            YouTubePlayerStateEvent pendingState = this.pendingWatchPageState;
            isActive = pendingState != null && pendingState.isActive();
        }
        this.wasImmersive = isActive;
        if (this.wasImmersive) {
            ((PlaybackComponents) this.secondaryPlayerProvider.get()).getSessionHolder().setFeatureEnabled(false, 20);
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onVisibilityChanged(Fragment fragment, boolean isVisible) {
    }
}
