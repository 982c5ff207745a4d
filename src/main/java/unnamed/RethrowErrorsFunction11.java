/*
 * Adapts CommonUtils3.rethrowErrors to Kotlin's Function1 so it can be passed as a one-argument
 * function. It is shared through the INSTANCE singleton.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Function reference to CommonUtils3.rethrowErrors.
public final class RethrowErrorsFunction11 extends FunctionReferenceBase
        implements Function1 {
    public static final RethrowErrorsFunction11 INSTANCE = new RethrowErrorsFunction11();

    public RethrowErrorsFunction11() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Throwable fails here with ClassCastException; otherwise the
        // call returns Unit after rethrowErrors.
        CommonUtils3.rethrowErrors((Throwable) obj);
        return Unit.INSTANCE;
    }
}
