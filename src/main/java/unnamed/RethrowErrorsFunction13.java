/*
 * Exposes CommonUtils3.rethrowErrors as a Kotlin one-argument function reference. invoke casts its
 * argument to Throwable, passes it on, and returns Unit only when that call returns normally.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RethrowErrorsFunction13 extends FunctionReferenceImpl implements Function1 {
    public static final RethrowErrorsFunction13 INSTANCE = new RethrowErrorsFunction13();

    public RethrowErrorsFunction13() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        CommonUtils3.rethrowErrors((Throwable) obj);
        return Unit.INSTANCE;
    }
}
