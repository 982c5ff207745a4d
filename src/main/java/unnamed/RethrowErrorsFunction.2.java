package unnamed;

import kotlin.jvm.functions.Function1;

public final class RethrowErrorsFunction extends FunctionRef implements Function1 {
    public static final RethrowErrorsFunction INSTANCE = new RethrowErrorsFunction();

    public RethrowErrorsFunction() {
        super(1, ErrorRethrower.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorRethrower.rethrowErrors((Throwable) obj);
        return UnitResult.INSTANCE;
    }
}
