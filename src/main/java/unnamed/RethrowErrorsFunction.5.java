/*
 * A singleton Kotlin Function1 that casts its argument to Throwable, forwards it to
 * CommonUtils3.rethrowErrors, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RethrowErrorsFunction extends FunctionReferenceImpl implements Function1 {
   public static final RethrowErrorsFunction INSTANCE = new RethrowErrorsFunction();

   public RethrowErrorsFunction() {
      // Passes arity 1 plus the owner, name and JVM signature of the referenced method.
      super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
   }

   @Override
   public final Object invoke(Object throwable) {
      CommonUtils3.rethrowErrors((Throwable)throwable);
      return Unit.INSTANCE;
   }
}
