package unnamed;

/**
 * Forwards every message to another {@link ErrorListener2}; messages that carry an error
 * additionally register a callback on the result fetched from the condition source.
 */
public final class ConditionalListener implements ErrorListener2 {

    private final ConditionSource condition;

    private final ErrorListener2 delegate;

    public ConditionalListener(final ErrorListener2 delegate, final ConditionSource condition) {
        this.delegate = delegate;
        this.condition = condition;
    }

    @Override
    public final void onErrorResponse(final ChunkError message) {
        // The delegate always sees the message first. The fetch and callback happen only when the
        // message carries a cause.
        delegate.onErrorResponse(message);
        Object throwable = message.getCause();
        if (throwable != null) {
            ConditionSource condition = this.condition;

            FutureCallbacks.addCallback(condition.fetch(), new ProfileEventConsumer(message, 7));
        }
    }
}
