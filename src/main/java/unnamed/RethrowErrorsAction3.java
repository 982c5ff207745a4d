/*
 * Function object that hands a Throwable to CommonUtils3.rethrowErrors and returns unit;
 * AdOverlayPresenter uses it for padding-state subscription errors.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class RethrowErrorsAction3 extends FunctionReferenceBase implements Function1 {
    public static final RethrowErrorsAction3 INSTANCE = new RethrowErrorsAction3();

    public RethrowErrorsAction3() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        CommonUtils3.rethrowErrors((Throwable) p0);
        return Unit2.INSTANCE;
    }
}
