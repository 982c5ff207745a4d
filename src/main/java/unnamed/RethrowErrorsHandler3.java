/*
 * A single shared Function1 that hands any Throwable it receives to CommonUtils3.rethrowErrors,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RethrowErrorsHandler3 extends FunctionReferenceImpl implements Function1 {
    public static final RethrowErrorsHandler3 INSTANCE = new RethrowErrorsHandler3();

    public RethrowErrorsHandler3() {
        // Records arity 1 plus the target's owner, name and JVM signature for this function
        // reference.
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        CommonUtils3.rethrowErrors((Throwable) obj);
        return Unit.INSTANCE;
    }
}
