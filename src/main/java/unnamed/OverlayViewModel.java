/*
 * Holds what overlay visibility logging needs: the endpoint, the renderer and its logging params,
 * and the label and pending elements carried from one hide to the next show. show and hide push
 * true or false into a BehaviorSubject. subscribe connects that subject to an
 * OverlayVisibilityObserver, which reads and rewrites these public fields on each emission.
 * Emissions only reach the observer between subscribe and unsubscribe.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.disposables.Disposable;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class OverlayViewModel {
    public final LayersInteractionLogger interactionLogger;
    public final ExperimentFlags primaryStyle;
    public final ExperimentFlags secondaryStyle;
    public final FlagBufferStore experiments;
    /**
     * Being a BehaviorSubject, it keeps the latest visibility value and hands it to a new
     * subscriber at once.
     */
    private final BehaviorSubject stateSubject;
    /**
     * Null until subscribe runs.
     */
    private Disposable subscription;
    public CommandProto endpoint;
    /**
     * Written by the observer on hide and read on the next show to relabel the endpoint.
     */
    public String overlayLabel;
    public EngagementPanelRenderer overlayRenderer;
    public LoggingServiceParams serviceParams;
    /**
     * Filled by the observer on hide and re-added to the logger on the next show.
     */
    public List pendingCommands;

    public OverlayViewModel(final ExperimentFlags primaryStyle, final ExperimentFlags secondaryStyle, final FlagBufferStore experiments, final LayersInteractionLogger interactionLogger) {
        this.interactionLogger = interactionLogger;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.experiments = experiments;
        this.stateSubject = BehaviorSubject.create();
    }

    public final void subscribe() {
        final DispatchingFilter filter = new DispatchingFilter(8);
        // The Disposable is kept so that unsubscribe can end this subscription.
        final Disposable disposable = this.stateSubject.Y(filter).af(new OverlayVisibilityObserver(this));
        this.subscription = disposable;
    }

    public final void unsubscribe() {
        final Disposable subscription = this.subscription;
        // Calling this before subscribe, or again after disposal, does nothing.
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose((AtomicReference)this.subscription);
        }
    }

    public final void hide() {
        this.stateSubject.onNext(false);
    }

    public final void show(final CommandProto endpoint) {
        // The endpoint is stored before the emission, so the observer's show path logs against the
        // new endpoint.
        this.endpoint = endpoint;
        this.stateSubject.onNext(true);
    }

    public final void clearLabel() {
        // With the label cleared, the next show logs the endpoint without the label extension.
        this.overlayLabel = null;
    }

    public final void setRenderer(final EngagementPanelRenderer overlayRenderer, final LoggingServiceParams serviceParams) {
        this.overlayRenderer = overlayRenderer;
        this.serviceParams = serviceParams;
    }
}
