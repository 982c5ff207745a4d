/*
 * View-level bindings tied to one View. Each getter casts that view to the type it needs and
 * builds a new descriptor or peer from providers held by the parent, the activity bindings and the
 * account component. Class.cast throws ClassCastException when the view is another type, so each
 * getter works only for its own kind of view. inject and inject2 do nothing.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.view.View;

import com.google.android.libraries.youtube.creation.common.ui.entrypoint.EntryPointView;
import com.google.android.libraries.youtube.creation.editor.image.mediagen.MediaGenInputView;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewBindings implements EntryPointProvider, EntryPointInjector, MediaGenInputPeerHolder, MediaGenInputViewInjector, GeneratedComponent {
    private final AppComponent parent;
    private final AppComponent2 appComponent;
    private final ActivityBindings creationBindings;
    private final View view;

    public ViewBindings(AppComponent parent, AppComponent2 appComponent, ActivityBindings creationBindings, View view) {
        this.parent = parent;
        this.appComponent = appComponent;
        this.creationBindings = creationBindings;
        this.view = view;
    }

    @Override
    public final EntryPointDescriptor getEntryPoint() {
        // Fails with ClassCastException unless the view is an EntryPointView; getClass then
        // rejects a null view.
        EntryPointView entryPoint = EntryPointView.class.cast(this.view);
        entryPoint.getClass();
        // The router comes from the activity bindings, while the clock monitor comes from the
        // application-level parent.
        CommandRouter router = (CommandRouter) this.creationBindings.commandRouterProvider.get();
        EntryPointConfig entryPointConfig = (EntryPointConfig) this.parent.entryPointConfigProvider.get();
        return new EntryPointDescriptor(entryPoint, router, (ClockMonitor) this.parent.clockMonitorProvider.get());
    }

    @Override
    public final MediaGenInputViewPeer getPeer() {
        // Same cast-then-null-check guard, here requiring a MediaGenInputView.
        MediaGenInputView inputView = MediaGenInputView.class.cast(this.view);
        inputView.getClass();
        ThemeResolver themeResolver = (ThemeResolver) this.parent.themeResolverProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) this.creationBindings.featureFlagsProvider.get();
        CommandRouter router = (CommandRouter) this.creationBindings.commandRouterProvider.get();
        LayersInteractionLogger logger = (LayersInteractionLogger) this.parent.layersInteractionLoggerProvider.get();
        // The last argument is atu.d applied to the account component's binding69 value and the
        // parent's coroutine dispatcher. It is rebuilt on every call, as is the peer.
        return new MediaGenInputViewPeer(inputView, themeResolver, featureFlags, router, logger, (ImageLoader) this.parent.imageLoaderProvider.get(), (ExperimentFlags) this.parent.featureFlagAccessorProvider.get(), atu.d((azo) this.appComponent.binding69Provider.get(), (CoroutineContext) this.appComponent.parent.dispatcherProvider.get()));
    }

    @Override
    public final void inject2() {
    }

    @Override
    public final void inject() {
    }
}
