/*
 * Singleton function object that forwards a Throwable to CommonUtils3.rethrowErrors and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RethrowErrorsFunction extends FunctionReferenceBase implements ObjectFunction {
    public static final RethrowErrorsFunction INSTANCE = new RethrowErrorsFunction();

    public RethrowErrorsFunction() {
        // Passes arity 1 plus the target's owner, name and JVM signature, which describe the
        // referenced function.
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Throwable t = (Throwable) p0;
        CommonUtils3.rethrowErrors(t);
        return Unit.INSTANCE;
    }
}
