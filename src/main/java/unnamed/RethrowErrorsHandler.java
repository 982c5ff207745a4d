/*
 * Single-instance Kotlin Function1 that forwards its Throwable argument to
 * CommonUtils3.rethrowErrors and then returns Unit, so it can be used as an error handler.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RethrowErrorsHandler extends FunctionRefBase implements Function1 {
    public static final RethrowErrorsHandler instance = new RethrowErrorsHandler();

    public RethrowErrorsHandler() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object throwable) {
        CommonUtils3.rethrowErrors((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
