/*
 * Lets dispatchOnce forward a request only until onRequestPrepared has run once; after that,
 * dispatchOnce does nothing.
 */
package unnamed;

public final class OnceEventDispatcher
        extends CommandDispatcher3 {
    private boolean dispatched;

    @Override
    public final void onRequestPrepared(
            final RequestMessage requestMessage
    ) {
        dispatched = true;

        super.onRequestPrepared(requestMessage);
    }

    public final void dispatchOnce(
            final RequestMessage state
    ) {
        // dispatchOnce does not set the flag itself, so it forwards every call until
        // onRequestPrepared runs.
        if (dispatched) return;

        super.onRequestPrepared(state);
    }

    public OnceEventDispatcher(
            final EventBus eventBus,
            final Sink undocked,
            final Sink docked
    ) {
        super(eventBus, undocked, docked);
    }
}
