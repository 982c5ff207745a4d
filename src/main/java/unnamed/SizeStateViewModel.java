package unnamed;

public final class SizeStateViewModel {
    public static final int DEFAULT_FLAGS;

    /** Request for the hidden size state; seeds the request stream. */
    static final SizeStateRequest HIDDEN_REQUEST;

    public final ValueHolder7 lifecycle;

    public final awqn heightSubject;
    public final awqn offsetSubject;
    public final awqn touchReleaseSubject;
    private final awqn requestSubject;

    public final avqi sizeStateStream;
    public final avqi stateStream;

    static {
        DEFAULT_FLAGS = 0;
        // Built after DEFAULT_FLAGS; any read of DEFAULT_FLAGS elsewhere forces this request to
        // exist.
        HIDDEN_REQUEST = SizeStateRequest.of(PanelState5.HIDDEN, avqi.x());
    }

    public SizeStateViewModel(
            ServiceRegistry provider,
            SizeStatePolicy settings,
            EngagementPanelStateProvider panelIdentifierState,
            InnerTubeManager appState,
            ValueHolder7 lifecycle) {
        this.lifecycle = lifecycle;

        // create subjects
        this.heightSubject = new awqm().aL();
        this.offsetSubject = new awqm().aL();
        this.touchReleaseSubject = new awqm().aL();
        this.requestSubject = new awqp().aL();

        final avqi panelIdentifierStream =
                ((avqi) appState.delegate)
                        .Y(new PanelStateMapper(0));

        // Resolves the resulting size state for each touch release.
        this.sizeStateStream =
                panelIdentifierStream.ah(
                        this.heightSubject,
                        this.offsetSubject,
                        (axyr) provider.delegate,
                        this.touchReleaseSubject,
                        new SizeStateCalculator(settings)).U();

        final avqi sizeStateTransitions =
                sizeStateStream.I(new PanelStateMapper(2));

        final avqi firstSizeState =
                sizeStateTransitions.I(new PanelStateMapper(3));

        // Seeded with HIDDEN_REQUEST, so subscribers get a request before any explicit request or
        // size state arrives.
        final avqi baseRequests =
                avqi.K(new avzx(HIDDEN_REQUEST), requestSubject, firstSizeState)
                        .j(new StreamPredicate(5));

        final avqi offsetStream = panelIdentifierState.getOffsetStream();
        final avqi visibilityStream = panelIdentifierState.getVisibilityStream();
        // Merges animation-driven requests (offset and visibility combined, then touch releases)
        // with the base requests.
        this.stateStream = avqi.J(

                avqi.g(
                                offsetStream,
                                visibilityStream,
                                new BiFunctionDispatcher(19))
                        .ag(
                                this.touchReleaseSubject,
                                visibilityStream,
                                new CustomAnimationCombiner(settings, 0))
                        .y(new RoutePredicate(17))
                        .I(new PanelStateMapper(1)),

                baseRequests
        );
    }

    /** Injects a new size state request. */
    public final void setSizeState(PanelState5 request) {
        // Passes no animation; SizeStateRequest.of receives null.
        requestSubject.kM(SizeStateRequest.of(request, null));
    }

    /**
     * Injects a new size state request with a custom animation.
     */
    public final void setSizeStateWithAnimation(PanelState5 request, avqi completionTrigger) {
        // completionTrigger becomes the request's custom animation.
        requestSubject.kM(SizeStateRequest.of(request, completionTrigger));
    }
}
