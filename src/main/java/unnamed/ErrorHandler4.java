/*
 * Cancellation handler that CallbackRelay passes to resume for failures: it null-checks the cause
 * and context arguments and returns Unit, doing nothing else with the Result.
 */
package unnamed;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

final class ErrorHandler4 implements Function3 {
    @Override
    public final Object invoke(Object error, Object input, Object context) {
        Throwable t = (Throwable)error;
        Object res = (Result) input;
        CoroutineContext ctx = (CoroutineContext)context;
        // getClass throws NullPointerException on a null cause; the next line does the same for
        // the context.
        t.getClass();
        ctx.getClass();
        return Unit.INSTANCE;
    }

    public ErrorHandler4() {}
}
