/*
 * Kotlin function reference that forwards a Throwable to CommonUtils3.rethrowErrors and returns
 * Unit; its single INSTANCE serves as the error handler of the chat state subscription.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/* Function reference to CommonUtils3.rethrowErrors. */
final class ErrorRethrower2 extends FunctionReferenceImpl implements Function1 {
	public static final ErrorRethrower2 INSTANCE = new ErrorRethrower2();

	public ErrorRethrower2() {
		// Arity 1 plus the owner class, name and JVM signature describe the referenced method for
		// Kotlin reflection and reference equality.
		super(1, CommonUtils3.class,
				"rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
	}

	@Override
	public final Object invoke(Object p) {
		CommonUtils3.rethrowErrors((Throwable) p);
		return Unit.INSTANCE;
	}
}
