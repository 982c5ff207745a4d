/*
 * Singleton Kotlin Function1 that casts its argument to Throwable, passes it on and returns Unit.
 * RootLifecycleCallbacks.onCreate wraps it as the error handler for its update subscription.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to {@code CommonUtils3.rethrowErrors}. */
final class ErrorRethrowerA extends FunctionReferenceImpl implements Function1 {
    public static final ErrorRethrowerA INSTANCE = new ErrorRethrowerA();

    public ErrorRethrowerA() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        CommonUtils3.rethrowErrors((Throwable) p1);
        return Unit.INSTANCE;
    }
}
