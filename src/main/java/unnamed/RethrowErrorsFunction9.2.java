/*
 * Exposes CommonUtils3.rethrowErrors as a shared Kotlin function reference: invoke casts the
 * single argument to Throwable, forwards it, then returns Unit2.INSTANCE as the function's result.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

final class RethrowErrorsFunction9 extends FunctionReferenceImpl implements Function1 {

  public static final RethrowErrorsFunction9 INSTANCE = new RethrowErrorsFunction9();

  public RethrowErrorsFunction9() {
    super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
  }

  @Override
  public Object invoke(Object p1) {
    CommonUtils3.rethrowErrors((Throwable) p1);
    return Unit2.INSTANCE;
  }
}
