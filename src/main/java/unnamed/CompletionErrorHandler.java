package unnamed;

/**
 * Logs errors raised while observing the Rive completion property. The error is recorded and not
 * rethrown.
 */
public final class CompletionErrorHandler extends awuz implements awwa {
    Object error;

    public CompletionErrorHandler(awuf continuation) {
        super(3, continuation);
    }

    /**
     * Builds a fresh handler for each error and runs it immediately with the error attached.
     */
    @Override
    public final Object d(Object coroutineScope, Object error, Object continuation) {
        coroutineScope = (axen) coroutineScope;
        error = (Throwable) error;
        awuf cont = (awuf) continuation;

        CompletionErrorHandler handler = new CompletionErrorHandler(cont);
        handler.error = error;

        return handler.gT(awsp.a);
    }

    @Override
    public final Object gT(Object result) {
        atyo.B(result);
        Object cause = this.error;
        // The log record names the completion flow in RiveCompletionSignal as its source and
        // carries the throwable.
        agyg record = (agyg) ((agyg) RiveCompletionSignal.LOGGER.c()).j((Throwable) cause)
                .k("com/google/android/libraries/youtube/rendering/rive/pinned/RiveCompletionSignal",
                        "completionFlow$<anonymous>$<anonymous>",
                        68, "RiveCompletionSignal.kt");
        record.t("Error observing Rive completion property");
        return awsp.a;
    }
}
