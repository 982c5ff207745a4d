/*
 * Binds an FcmTokenStore and an int, so invoking this Function0 calls notifyWithId with that int
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ParameterizedInvoker implements Function0 {
   public final FcmTokenStore target;
   public final int argument;

   public ParameterizedInvoker(FcmTokenStore target, int argument) {
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      this.target.notifyWithId(this.argument);
      return Unit.INSTANCE;
   }
}
