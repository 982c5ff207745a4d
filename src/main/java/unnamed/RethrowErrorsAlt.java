/*
 * Public Kotlin function reference that behaves like RethrowErrors: invoke casts its argument to
 * Throwable, calls CommonUtils3.rethrowErrors and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RethrowErrorsAlt extends FunctionReferenceImpl implements Function1 {
    public static final RethrowErrorsAlt INSTANCE = new RethrowErrorsAlt();

    public RethrowErrorsAlt() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        CommonUtils3.rethrowErrors((Throwable) obj);
        return Unit.INSTANCE;
    }
}
