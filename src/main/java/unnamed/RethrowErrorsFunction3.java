/*
 * A shared Kotlin function object that passes a Throwable to CommonUtils3.rethrowErrors and
 * returns Unit, for use where a one-argument function is expected.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RethrowErrorsFunction3 extends FunctionRefBase implements Function1 {
    public static final RethrowErrorsFunction3 instance = new RethrowErrorsFunction3();

    public RethrowErrorsFunction3() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object throwable) {
        CommonUtils3.rethrowErrors((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
