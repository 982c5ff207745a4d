/*
 * Shared Function1 singleton that forwards its argument, cast to Throwable, to
 * CommonUtils3.rethrowErrors and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RethrowErrorsHandler2 extends FunctionReferenceImpl implements Function1 {
    public static final RethrowErrorsHandler2 INSTANCE = new RethrowErrorsHandler2();

    public RethrowErrorsHandler2() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        CommonUtils3.rethrowErrors((Throwable) obj);
        return Unit.INSTANCE;
    }
}
