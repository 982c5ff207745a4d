/*
 * Singleton Kotlin function reference that passes a Throwable to CommonUtils3.rethrowErrors and
 * returns Unit; ErrorEventLogger uses it as the error handler of a settings stream.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class RethrowErrors extends FunctionReferenceBase implements Function1
{

    public static final RethrowErrors INSTANCE = new RethrowErrors();

    public RethrowErrors()
    {
        super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object t)
    {
        CommonUtils3.rethrowErrors((Throwable)t);
        return Unit.INSTANCE;
    }

}
