package unnamed;

/**
 * Watches the native session's surface state through an AnimationStopCollector.
 */
final class StopAnimationCoroutine extends awuz implements FontLoadJob {
    int label;
    final RiveNativeSession stateMachine;
    final RiveSession session;
    final boolean cleanup;
    final axbo animation;

    public StopAnimationCoroutine(RiveNativeSession session, RiveSession rive, boolean cleanup, axbo animation, awuf cont) {
        super(2, cont);
        this.stateMachine = session;
        this.session = rive;
        this.cleanup = cleanup;
        this.animation = animation;
    }

    @Override
    public final awuf b(Object value, awuf cont) {
        return new StopAnimationCoroutine(this.stateMachine, this.session, this.cleanup, this.animation, cont);
    }

    @Override
    public final Object gT(Object value) {
        Object suspended = awum.COROUTINE_SUSPENDED;
        int state = this.label;
        atyo.B(value);
        if (state == 0) {
            // Hands the surface's state flow and a collector to FlowOperators.f. The coroutine
            // completes once that call returns, and any label other than 0 completes immediately.
            axfq states = this.stateMachine.surface.stateFlow;
            AnimationStopCollector collector = new AnimationStopCollector(this.session, cleanup, animation);
            this.label = 1;
            value = FlowOperators.f((FlowOperators) states, collector, this);
            if (value == suspended) {
                return suspended;
            }
        }
        value = awsp.a;
        return value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        awuf created = b((axae) obj, (awuf) obj2);
        awsp unit = awsp.a;
        return ((StopAnimationCoroutine) created).gT(unit);
    }
}
