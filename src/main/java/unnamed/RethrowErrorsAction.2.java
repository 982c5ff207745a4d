/*
 * Exposes CommonUtils.rethrowErrors as a shared Kotlin Function1 that hands a Throwable to
 * CommonUtils.rethrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RethrowErrorsAction extends FunctionReferenceImpl implements Function1 {
    public static final RethrowErrorsAction INSTANCE = new RethrowErrorsAction();

    public RethrowErrorsAction() {
        super(1, CommonUtils.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-Throwable argument; Unit is returned only
        // if rethrow returns normally.
        CommonUtils.rethrow((Throwable) obj);
        return Unit.INSTANCE;
    }
}
