/*
 * Exposes CommonUtils3.rethrowErrors as a shared Kotlin Function1, so it can be passed wherever a
 * one-argument function is expected, as for stream errors. invoke casts its argument to Throwable
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RethrowErrorsFunction2 extends
        FunctionReferenceImpl implements Function1 {
    public static final RethrowErrorsFunction2
            INSTANCE = new RethrowErrorsFunction2();

    public RethrowErrorsFunction2() {
        // Describes the referenced function for Kotlin reflection: arity 1, the owner class, the
        // name and the JVM signature.
        super(1,
                CommonUtils3.class,
                "rethrowErrors",
                "rethrowErrors(Ljava/lang/Throwable;)V",
                0);
    }

    @Override
    public final Object invoke(final Object throwable) {
        CommonUtils3.rethrowErrors((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
