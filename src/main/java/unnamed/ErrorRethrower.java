/*
 * Kotlin function reference of arity one that wraps the static CommonUtils3.rethrowErrors, so the
 * method can be passed wherever a Function1 taking a Throwable is expected; the shared instance
 * saves allocating a new one for each use.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ErrorRethrower extends FunctionReferenceImpl implements Function1 {
    public static final ErrorRethrower instance = new ErrorRethrower();

    public ErrorRethrower() {
        super(1, CommonUtils3.class, "rethrowErrors",
                "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    /**
     * Calls rethrowErrors with the throwable and returns Unit.INSTANCE if that call returns.
     */
    @Override public final Object invoke(Object throwable) {
        Throwable thrower = (Throwable) throwable;
        CommonUtils3.rethrowErrors(thrower);
        return Unit.INSTANCE;
    }
}
