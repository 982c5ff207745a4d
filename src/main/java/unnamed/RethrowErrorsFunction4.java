/*
 * Function reference to CommonUtils3.rethrowErrors, shared through INSTANCE. invoke casts its
 * argument to Throwable, passes it on, and returns Unit if rethrowErrors returns normally.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RethrowErrorsFunction4 extends FunctionReferenceImpl implements Function1 {
    public static final RethrowErrorsFunction4 INSTANCE = new RethrowErrorsFunction4();

    public RethrowErrorsFunction4() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        CommonUtils3.rethrowErrors((Throwable) obj);
        return Unit.INSTANCE;
    }
}
