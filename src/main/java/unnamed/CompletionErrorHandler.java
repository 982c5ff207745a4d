/*
 * Three-argument suspend lambda that handles errors raised while a flow is collected. invoke takes
 * the collector, the Throwable and a continuation, builds a fresh handler that holds the error,
 * and runs it at once. invokeSuspend logs a warning with the error attached as cause on
 * RiveCompletionSignal's logger, then returns Unit. The error is recorded and not rethrown, and
 * collection ends quietly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import com.google.common.flogger.GoogleLogger;

public final class CompletionErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    Object error;

    public CompletionErrorHandler(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object error, Object continuation) {
        coroutineScope = (FlowCollector) coroutineScope;
        error = (Throwable) error;
        Continuation cont = (Continuation) continuation;

        // Each call gets its own instance, so the error lives on that handler and not on the
        // receiver.
        CompletionErrorHandler handler = new CompletionErrorHandler(cont);
        handler.error = error;

        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object cause = this.error;
        GoogleLogger.Api record = (GoogleLogger.Api) ((GoogleLogger.Api) RiveCompletionSignal.LOGGER.atWarning()).withCause((Throwable) cause)
                .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveCompletionSignal",
                        "completionFlow$<anonymous>$<anonymous>",
                        68, "RiveCompletionSignal.kt");
        record.log("Error observing Rive completion property");
        return Unit.INSTANCE;
    }
}
