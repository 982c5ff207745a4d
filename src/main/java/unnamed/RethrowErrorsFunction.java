/*
 * Kotlin function-reference object for CommonUtils3.rethrowErrors: invoke casts its argument to
 * Throwable, passes it on and returns Unit. PlaybackSessionController.start uses the shared
 * INSTANCE as its subscription's error handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RethrowErrorsFunction extends FunctionReferenceImpl implements Function1 {
    public static final RethrowErrorsFunction INSTANCE;

    static {
        RethrowErrorsFunction rethrowErrorsFunction = new RethrowErrorsFunction();
        INSTANCE = rethrowErrorsFunction;
    }

    public RethrowErrorsFunction() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object p) {
        CommonUtils3.rethrowErrors((Throwable) p);
        return Unit.INSTANCE;
    }
}
