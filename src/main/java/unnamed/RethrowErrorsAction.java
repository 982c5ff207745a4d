/*
 * Function object that hands a Throwable to CommonUtils3.rethrowErrors and returns the unit value;
 * AdOverlayPresenter uses it for event-source errors.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class RethrowErrorsAction extends FunctionReferenceBase implements Function1 {
    public static final RethrowErrorsAction INSTANCE = new RethrowErrorsAction();

    public RethrowErrorsAction() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        CommonUtils3.rethrowErrors((Throwable) p0);
        return Unit2.INSTANCE;
    }
}
