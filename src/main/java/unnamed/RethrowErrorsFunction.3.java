package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * A shared, stateless adapter. It hands a throwable to ErrorUtils.rethrowErrors and returns
 * Unit.INSTANCE.
 */
final class RethrowErrorsFunction extends FunctionRef implements Function1 {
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
