/*
 * Saved frame for FontRegistry.produce: it keeps the key, payload and controller across
 * suspension, and on resume sets label's sign bit and calls produce again with null arguments, so
 * produce reads this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ProduceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   CacheKey cacheKey;
   Payload payload;
   SessionController2 sessionController;
   final FontRegistry registry;

   public ProduceContinuation(FontRegistry fontRegistry, Continuation continuation) {
      super(continuation);
      this.registry = fontRegistry;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.registry.produce(null, null, null, null, this);
   }
}
