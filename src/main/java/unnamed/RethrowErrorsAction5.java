/*
 * A Kotlin function reference to CommonUtils3.rethrowErrors with one Throwable parameter. invoke
 * casts its argument, calls that method and returns Unit; the single stateless INSTANCE is shared.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class RethrowErrorsAction5 extends FunctionReferenceImpl implements Function1 {
    public static final RethrowErrorsAction5 INSTANCE = new RethrowErrorsAction5();
    
    public RethrowErrorsAction5() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }
    
    @Override
    public final Object invoke(Object value) {
        CommonUtils3.rethrowErrors((Throwable) value);
        return Unit.INSTANCE;
    }
}
