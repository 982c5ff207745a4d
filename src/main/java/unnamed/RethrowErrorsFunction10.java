/*
 * Wraps CommonUtils3.rethrowErrors as a shared Function1 instance that passes its Throwable on and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RethrowErrorsFunction10 extends FunctionReferenceImpl implements Function1 {
    public static final RethrowErrorsFunction10 INSTANCE = new RethrowErrorsFunction10();

    public RethrowErrorsFunction10() {
        // The arguments name the one-parameter target method, its owner and its JVM signature for
        // the reference.
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        CommonUtils3.rethrowErrors((Throwable) obj);
        return Unit.INSTANCE;
    }
}
