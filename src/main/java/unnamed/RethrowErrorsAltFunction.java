/*
 * Wraps CommonUtils3.rethrowErrors as a one-argument Kotlin function reference, where invoke casts
 * its argument to Throwable, passes it on and returns Unit2.INSTANCE; INSTANCE is the shared
 * object.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

final class RethrowErrorsAltFunction extends FunctionReferenceImpl implements Function1 {

  public static final RethrowErrorsAltFunction INSTANCE = new RethrowErrorsAltFunction();

  public RethrowErrorsAltFunction() {
    super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
  }

  @Override
  public Object invoke(Object p1) {
    CommonUtils3.rethrowErrors((Throwable) p1);
    return Unit2.INSTANCE;
  }
}
