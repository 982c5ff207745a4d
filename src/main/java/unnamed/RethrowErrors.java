/*
 * Kotlin function reference object that casts its argument to Throwable, passes it to
 * CommonUtils3.rethrowErrors and returns Unit; INSTANCE is the shared singleton.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class RethrowErrors extends FunctionReferenceImpl implements Function1 {
    public static final RethrowErrors INSTANCE = new RethrowErrors();

    public RethrowErrors() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        CommonUtils3.rethrowErrors((Throwable) obj);
        return Unit.INSTANCE;
    }
}
