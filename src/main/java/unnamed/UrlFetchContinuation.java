/*
 * Keeps the state of a suspended fetch; invokeSuspend stores the resume result and calls fetch
 * again with this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Saved state for a suspended UrlFileLoader.fetch. Resuming re-enters fetch with this
 * continuation.
 */
final class UrlFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   String url;
   final UrlFileLoader loader;

   public UrlFetchContinuation(UrlFileLoader loader, Continuation continuation) {
      super(continuation);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, the usual Kotlin marker of a resumed call.
      this.label |= Integer.MIN_VALUE;
      return this.loader.fetch(null, this);
   }
}
