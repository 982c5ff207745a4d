/*
 * Base view that injects its dependencies from a lazily created view component manager, skipping
 * injection in the layout editor. inject() treats the instance as a MusicPlayerView and fills its
 * playback helper, layout provider, experiments provider and playback source from the component's
 * bindings.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.youtube.music.player.MusicPlayerView;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public class HiltMusicPlayerView extends PlayerViewBase implements GeneratedComponentManagerHolder {
	private boolean injected;
	private ViewComponentManager hiltComponentManager;

	HiltMusicPlayerView(Context context) {
		super(context);
		// isInEditMode is true in the layout editor preview, where injection is skipped.
		if (!isInEditMode()) {
			inject();
		}
	}

	@Override
	public final ViewComponentManager componentManager() {
		ViewComponentManager componentManager = this.hiltComponentManager;
		if (componentManager == null) {
			componentManager = new ViewComponentManager(this, false);
			this.hiltComponentManager = componentManager;
		}
		return componentManager;
	}

	protected final void inject() {
		// Guarded so the fields are assigned at most once per instance.
		if (!injected) {
			injected = true;
			Object component = generatedComponent();
			// Throws ClassCastException unless this instance is a MusicPlayerView.
			MusicPlayerView musicPlayerView = (MusicPlayerView) this;
			ScopedBindings generatedComponent = (ScopedBindings) component;
			SingletonComponent parent = generatedComponent.parent;
			// The helper and the playback source are fetched immediately; the layout and
			// experiments fields receive wrapped providers instead of values.
			musicPlayerView.playbackHelper = (PlaybackHelper2) parent.activityComponent.playbackHelperProvider.get();
			musicPlayerView.watchWhileLayoutProvider = ScopedProvider.wrap(generatedComponent.editorModule.layoutProvider);
			musicPlayerView.experimentsProvider = ScopedProvider.wrap(parent.editorProvider);
			musicPlayerView.playbackSource = (PlaybackSource) parent.playbackSourceProvider.get();
		}
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager().generatedComponent();
	}

	public HiltMusicPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			inject();
		}
	}
}
