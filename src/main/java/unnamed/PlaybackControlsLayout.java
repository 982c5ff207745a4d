/*
 * Base FrameLayout for the playback controls view that fills its dependencies from an injection
 * component. Each constructor calls super first and then injectIfNeeded unless the view is in edit
 * mode. Injected fields are therefore unset during the superclass constructor and stay unset in
 * layout previews. The component comes from a ViewComponentManager created on first use.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControls;
import dagger.internal.DoubleCheck;
import dagger.Lazy;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public class PlaybackControlsLayout extends FrameLayout implements GeneratedComponentManagerHolder {
    /**
     * Created on the first componentManager call and reused afterwards.
     */
    private ViewComponentManager componentManagerInstance;
    /**
     * Guards injectIfNeeded so the fields are assigned once even if it is called again.
     */
    private boolean injected;

    PlaybackControlsLayout(Context context) {
        super(context);
        if (!isInEditMode()) {
            injectIfNeeded();
        }
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            this.componentManagerInstance = new ViewComponentManager(this, false);
        }
        return this.componentManagerInstance;
    }

    /**
     * Casts this to MusicPlaybackControls, so any other subclass instance fails with
     * ClassCastException on first injection. Values come from the scoped bindings' editorModule,
     * its parent component and its two direct providers. Most providers are read at once with get,
     * while three are wrapped with DoubleCheck.lazy so their value is built on first use and then
     * cached.
     */
    protected final void injectIfNeeded() {
        if (!this.injected) {
            // Set before any provider runs, so a re-entrant call during injection does not start a
            // second pass.
            this.injected = true;
            Object component = generatedComponent();
            MusicPlaybackControls musicPlaybackControls = (MusicPlaybackControls) this;
            ScopedBindings scopedBindings = (ScopedBindings) component;
            ActivityBindingsComponent activityBindingsComponent = scopedBindings.editorModule;
            musicPlaybackControls.fragmentManager = (FragmentActivity) activityBindingsComponent.fragmentProvider.get();
            musicPlaybackControls.sessionController = (ShelfPresenter3) activityBindingsComponent.offlineProvider.get();
            AppComponent appComponent = scopedBindings.parent;
            musicPlaybackControls.veLogger = (LayersInteractionLogger) appComponent.layersLoggerProvider.get();
            musicPlaybackControls.commandRouter = (InteractionLoggerController) appComponent.interactionLoggerProvider.get();
            musicPlaybackControls.handlerFactory = (SideloadedPlaylistHelper) activityBindingsComponent.recommendationProvider.get();
            musicPlaybackControls.playerState = (PlayerStateStore) appComponent.playerStateProvider.get();
            CommandRouter2 commandRouter = (CommandRouter2) activityBindingsComponent.clientConfigProvider.get();
            // DoubleCheck.lazy defers creating the seek builder until the first get and returns
            // the same instance after that.
            Lazy seekBuilderProvider = DoubleCheck.lazy(scopedBindings.firstProvider);
            musicPlaybackControls.seekBuilderProvider = seekBuilderProvider;
            musicPlaybackControls.iconMapper = (AnrDetectionState) appComponent.anrStateProvider.get();
            musicPlaybackControls.routeState = (SleepTimer) appComponent.sleepTimerProvider.get();
            Lazy routeProvider = DoubleCheck.lazy(activityBindingsComponent.routeProvider);
            musicPlaybackControls.routeProvider = routeProvider;
            musicPlaybackControls.contentDescriptionSource = (SubtitleProvider) appComponent.subtitleSourceProvider.get();
            musicPlaybackControls.resourceResolver = (SpanSizeProvider) appComponent.resourceResolverProvider.get();
            musicPlaybackControls.themeChecker = (StartPageController) appComponent.startPageControllerProvider.get();
            musicPlaybackControls.featureFlags = (ExperimentFlags) appComponent.featureFlagsProvider.get();
            musicPlaybackControls.layoutFlags = (ExperimentFlags) appComponent.layoutFlagsProvider.get();
            Lazy timeBarProvider = DoubleCheck.lazy(activityBindingsComponent.timeBarProvider);
            musicPlaybackControls.timeBarProvider = timeBarProvider;
            musicPlaybackControls.contextProvider = (Environment2) scopedBindings.secondProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public PlaybackControlsLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            injectIfNeeded();
        }
    }

    PlaybackControlsLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (!isInEditMode()) {
            injectIfNeeded();
        }
    }

    PlaybackControlsLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        if (!isInEditMode()) {
            injectIfNeeded();
        }
    }
}
