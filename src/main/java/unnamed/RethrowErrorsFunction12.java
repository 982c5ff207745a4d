/*
 * A function-reference object for CommonUtils3.rethrowErrors, shared through INSTANCE. invoke
 * casts its argument to Throwable, passes it on, and returns Unit when that call returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RethrowErrorsFunction12 extends FunctionReferenceImpl implements Function1 {
    public static final RethrowErrorsFunction12 INSTANCE = new RethrowErrorsFunction12();

    public RethrowErrorsFunction12() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        CommonUtils3.rethrowErrors((Throwable) obj);
        return Unit.INSTANCE;
    }
}
