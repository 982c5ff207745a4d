/*
 * Saved frame for FontRegistry.load: its fields keep the suspended call's locals, and on resume it
 * stores the result, sets label's sign bit and calls load again with null arguments, so load takes
 * its state from this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object firstValue;
   Object result;
   int label;
   CacheKey cacheKey;
   ReleaseEntry releaseEntry;
   LoadTarget target;
   SessionController2 sessionController;
   final FontRegistry registry;

   public LoadContinuation(FontRegistry fontRegistry, Continuation continuation) {
      super(continuation);
      this.registry = fontRegistry;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.registry.load(null, null, null, null, null, null, null, this);
   }
}
