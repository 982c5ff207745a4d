/*
 * Kotlin function reference to CommonUtils3.rethrowErrors. It is shared through INSTANCE and used
 * as the error consumer of the hardening sink's subscription.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

final class RethrowErrorsReference extends FunctionReferenceImpl implements Function1 {
    public static final RethrowErrorsReference INSTANCE = new RethrowErrorsReference();

    public RethrowErrorsReference() {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        // Unit is returned only if rethrowErrors returns normally.
        CommonUtils3.rethrowErrors((Throwable) value);
        return Unit.INSTANCE;
    }
}
