/*
 * Kotlin function reference that passes a Throwable to CommonUtils3.rethrowErrors and returns
 * Unit. The shared INSTANCE fits any slot that expects a Function1 error handler, such as the
 * target of ActionDispatcher4 cases 0 to 2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RethrowErrorsFunction5 extends FunctionReferenceImpl implements Function1 {
    public static final RethrowErrorsFunction5 INSTANCE = new RethrowErrorsFunction5();

    public RethrowErrorsFunction5() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        CommonUtils3.rethrowErrors((Throwable) o);
        return Unit.INSTANCE;
    }
}
