package unnamed;

/**
 * Tears down the scope and native session of a mount and returns the owner to Idle when it is
 * still loading in this scope.
 */
final class AbandonContinuation extends awuz implements awvz {
    final RiveSession owner;
    final axae scope;
    final awxa sessionRef;
    final ActionLoggerInstance registry;
    final boolean abandoned;

    public AbandonContinuation(final RiveSession owner, final axae scope, final awxa sessionRef, final ActionLoggerInstance registry, final boolean abandoned, final awuf completion) {
        super(2, completion);
        this.owner = owner;
        this.scope = scope;
        this.sessionRef = sessionRef;
        this.registry = registry;
        this.abandoned = abandoned;
    }

    @Override
    public final awuf b(final Object value, final awuf completion) {
        return new AbandonContinuation(this.owner, this.scope, this.sessionRef, this.registry, this.abandoned, completion);
    }

    @Override
    public final Object gT(final Object o) {
        atyo.B(o);
        final RiveNativeSession nativeSession = (RiveNativeSession)this.sessionRef.a;
        // The event is recorded only when abandoned is false and a registry exists.
        if (!this.abandoned && this.registry != null) {
            this.registry.onEvent(PerformanceEvent.ACTION_ABANDONED);
        }
        // Cleared only if the owner still holds this same registry.
        if (this.owner.session == this.registry) {
            this.owner.session = null;
        }
        // Read before axah.q(this.scope), along with reset and cancelAll, so all three can be
        // handed to launchCleanup.
        final axbo job = (axbo) ((axie)this.scope).a.get(axbo.d);
        final axbo reset = this.owner.observers.reset();
        final axbo cancelAll = this.owner.bindings.cancelAll();
        axah.q(this.scope);
        if (nativeSession != null) {
            nativeSession.releaseSurface();
        }
        this.owner.launchCleanup(nativeSession, job, reset, cancelAll, null);
        final LoopState state = this.owner.state;
        Loading loading;
        if (state instanceof Loading) {
            loading = (Loading)state;
        }
        else {
            loading = null;
        }
        Object activeScope;
        if (loading != null) {
            activeScope = loading.activeScope;
        }
        else {
            activeScope = null;
        }
        // Goes back to Idle only when the owner is still Loading in this same scope; a newer load
        // in another scope is left alone.
        if (activeScope == this.scope) {
            this.owner.state = (LoopState)Idle.IDLE;
            this.owner.releasePoller();
        }
        return awsp.a;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((AbandonContinuation) this.b((axae) o, (awuf) o2)).gT(awsp.a);
    }
}
