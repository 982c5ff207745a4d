/*
 * A second, separate shared Function1 with the same rethrowErrors reference metadata, forwarding
 * its Throwable argument to CommonUtils.rethrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RethrowErrorsFunction extends FunctionReferenceImpl implements Function1 {
    public static final RethrowErrorsFunction INSTANCE = new RethrowErrorsFunction();

    public RethrowErrorsFunction() {
        super(1, CommonUtils.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        CommonUtils.rethrow((Throwable) obj);
        // Unit satisfies Function1's Object result and is reached only when rethrow returns
        // without throwing.
        return Unit.INSTANCE;
    }
}
