/*
 * Kotlin function reference that wraps CommonUtils3.rethrowErrors as a one-argument function.
 * invoke casts its argument to Throwable, passes it on and returns Unit. INSTANCE is a shared
 * singleton.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

public final class RethrowErrorsFunction extends FunctionReferenceImpl implements Function1 {
    public static final RethrowErrorsFunction INSTANCE = new RethrowErrorsFunction();

    public RethrowErrorsFunction() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        CommonUtils3.rethrowErrors((Throwable) obj);
        return Unit.INSTANCE;
    }
}
