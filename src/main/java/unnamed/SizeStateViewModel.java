/*
 * Wires the panel's size-state streams. Each value from the switchMapped appState stream samples
 * the latest values of the three behavior subjects and the provider stream. SizeStateCalculator
 * then turns them into sizeStateStream. stateStream merges two inputs: requests seeded with a
 * hidden request and fed by setSizeState and the calculator output, and requests that
 * CustomAnimationCombiner derives from the panel's offset and visibility streams.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableJust;
import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import org.reactivestreams.Publisher;

public final class SizeStateViewModel {
    /**
     * Reading this constant forces the static initializer to run, which also builds
     * HIDDEN_REQUEST.
     */
    public static final int DEFAULT_FLAGS;

    /** Request for the hidden size state; seeds the request stream. */
    static final SizeStateRequest HIDDEN_REQUEST;

    public final ValueHolder7 lifecycle;

    public final FlowableProcessor heightSubject;
    public final FlowableProcessor offsetSubject;
    public final FlowableProcessor touchReleaseSubject;
    private final FlowableProcessor requestSubject;

    public final Flowable sizeStateStream;
    public final Flowable stateStream;

    static {
        DEFAULT_FLAGS = 0;
        // Flowable.empty() makes this animation present but empty, so the request does not equal
        // SizeStateRequest.of(HIDDEN, null).
        HIDDEN_REQUEST = SizeStateRequest.of(PanelState5.HIDDEN, Flowable.empty());
    }

    public SizeStateViewModel(
            ServiceRegistry provider,
            SizeStatePolicy settings,
            EngagementPanelStateProvider panelIdentifierState,
            InnerTubeManager appState,
            ValueHolder7 lifecycle) {
        this.lifecycle = lifecycle;

        // create subjects
        this.heightSubject = BehaviorProcessor.create().toSerialized();
        // Behavior processors replay their latest value to new subscribers, so withLatestFrom can
        // read them as soon as each has emitted once.
        this.offsetSubject = BehaviorProcessor.create().toSerialized();
        this.touchReleaseSubject = BehaviorProcessor.create().toSerialized();
        // A publish processor keeps nothing, so requests made before stateStream is subscribed are
        // lost.
        this.requestSubject = PublishProcessor.create().toSerialized();

        final Flowable panelIdentifierStream =
                ((Flowable) appState.delegate)
                        .switchMap(new PanelStateMapper(0));

        // Resolves the resulting size state for each touch release.
        this.sizeStateStream =
                panelIdentifierStream.withLatestFrom(
                        this.heightSubject,
                        this.offsetSubject,
                        (Publisher) provider.delegate,
                        this.touchReleaseSubject,
                        new SizeStateCalculator(settings)).U();

        final Flowable sizeStateTransitions =
                sizeStateStream.map(new PanelStateMapper(2));

        final Flowable firstSizeState =
                sizeStateTransitions.map(new PanelStateMapper(3));

        final Flowable baseRequests =
                Flowable.merge(new FlowableJust(HIDDEN_REQUEST), requestSubject, firstSizeState)
                        .j(new StreamPredicate(5));

        final Flowable offsetStream = panelIdentifierState.getOffsetStream();
        final Flowable visibilityStream = panelIdentifierState.getVisibilityStream();
        this.stateStream = Flowable.merge(

                Flowable.combineLatest(
                                offsetStream,
                                visibilityStream,
                                new BiFunctionDispatcher(19))
                        .withLatestFrom(
                                this.touchReleaseSubject,
                                visibilityStream,
                                new CustomAnimationCombiner(settings, 0))
                        .filter(new RoutePredicate(17))
                        .map(new PanelStateMapper(1)),

                baseRequests
        );
    }

    /** Injects a new size state request. */
    public final void setSizeState(PanelState5 request) {
        // A null request makes the SizeStateRequest constructor throw NullPointerException.
        requestSubject.onNext(SizeStateRequest.of(request, null));
    }

    /**
     * Injects a new size state request with a custom animation.
     */
    public final void setSizeStateWithAnimation(PanelState5 request, Flowable completionTrigger) {
        // A null completionTrigger gives an absent animation, the same as setSizeState.
        requestSubject.onNext(SizeStateRequest.of(request, completionTrigger));
    }
}
