/*
 * Function object that hands a Throwable to CommonUtils3.rethrowErrors and returns unit;
 * AdOverlayPresenter uses it for page-event subscription errors.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class RethrowErrorsAction2 extends FunctionReferenceBase implements Function1 {
    public static final RethrowErrorsAction2 INSTANCE = new RethrowErrorsAction2();

    public RethrowErrorsAction2() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        CommonUtils3.rethrowErrors((Throwable) p0);
        return Unit2.INSTANCE;
    }
}
