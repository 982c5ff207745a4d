/*
 * A Kotlin function-reference object of arity one that passes its Throwable argument to
 * CommonUtils3.rethrowErrors. It returns Unit when that call returns normally.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RethrowErrorsFunction6 extends FunctionReferenceImpl implements Function1 {
    public static final RethrowErrorsFunction6 INSTANCE = new RethrowErrorsFunction6();

    public RethrowErrorsFunction6() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        CommonUtils3.rethrowErrors((Throwable) p0);
        return Unit.INSTANCE;
    }
}
