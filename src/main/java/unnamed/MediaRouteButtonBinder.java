/*
 * Fills in the dependencies of an MdxMediaRouteButton. accept gives the button a new events
 * subscriber built on the controller and copies the ten stored providers and settings into the
 * button's fields. It then marks the button ready and notifies its dependencyObserver. The binder
 * keeps only the references supplied at construction and never changes them, so repeated calls
 * hand every button the same shared dependencies.
 */
package unnamed;

import com.google.android.libraries.youtube.mdx.mediaroute.MdxMediaRouteButton;


import java.util.function.Consumer;
import dagger.Lazy;

public final class MediaRouteButtonBinder implements Consumer {
    public final MediaRouteButtonController controller;
    public final Lazy castingState;
    public final Lazy routeSelectorProvider;

    public final Lazy mediaRouteCallback;
    public final Lazy sessionProvider;
    public final PlaybackControl routeButtonConfig;
    public final Lazy volumeProvider;
    public final UiHelpers2 executorProvider;
    public final Lazy observerProvider;
    public final ExperimentFlags experimentFlags;
    public final Lazy lifecycleProvider;
    public MediaRouteButtonBinder(
            MediaRouteButtonController controller,
            Lazy castingState,
            Lazy routeSelector,
            Lazy mediaRouteCallback,
            Lazy session,
            PlaybackControl routeButtonConfig,
            Lazy volumeProvider,
            UiHelpers2 executor,
            Lazy observerProvider,
            ExperimentFlags experimentFlags,
            Lazy lifecycleProvider) {
        this.controller = controller;
        this.castingState = castingState;
        this.routeSelectorProvider = routeSelector;
        this.mediaRouteCallback = mediaRouteCallback;
        this.sessionProvider = session;
        this.routeButtonConfig = routeButtonConfig;
        this.volumeProvider = volumeProvider;
        this.executorProvider = executor;
        this.observerProvider = observerProvider;
        this.experimentFlags = experimentFlags;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be an MdxMediaRouteButton; anything else throws ClassCastException.
        MdxMediaRouteButton button = (MdxMediaRouteButton) obj;
        // Each call creates a fresh subscriber, but every one of them wraps the same controller.
        button.uiEventsSubscriber = new MdxPlayerUiEventsSubscriber(this.controller);
        button.castingState = this.castingState;
        button.routeSelectorProvider = this.routeSelectorProvider;
        button.mediaRouteCallback = this.mediaRouteCallback;
        button.sessionProvider = this.sessionProvider;
        button.routeButtonConfig = this.routeButtonConfig;
        button.volumeProvider = this.volumeProvider;
        button.executorProvider = this.executorProvider;
        button.observerProvider = this.observerProvider;
        button.experimentFlags = this.experimentFlags;
        button.lifecycleProvider = this.lifecycleProvider;
        // The ready flag and all fields are set before onCompleted, so whatever waits on
        // dependencyObserver sees a fully populated button.
        button.dependenciesSet = true;
        button.dependencyObserver.onCompleted();
    }

    /**
     * Uses Consumer's default composition: this binder runs first, then other.
     */
    public final Consumer andThen(Consumer other) {
        return Consumer.super.andThen(other);
    }
}
