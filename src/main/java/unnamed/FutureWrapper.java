/*
 * Adapts one delegate to FutureSource, with caseId choosing the delegate type and which methods
 * are called. getFuture calls begin() on a TaskFuture (cases 0 and 3), a TaskItem (cases 1 and 2)
 * or a FutureProvider (other cases). getFutureWithin calls end() for cases 1, 2 and the rest.
 * Cases 0 and 3 return an already-completed null result instead.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;

public final class FutureWrapper implements FutureSource {
   private final int caseId;
   final Object delegate;

   public FutureWrapper(Object delegate, int caseId) {
      this.caseId = caseId;
      this.delegate = delegate;
   }

   @Override
   public final ListenableFuture getFuture() {
      int caseId = this.caseId;
      ListenableFuture future;
      if (caseId != 0) {
         if (caseId != 1) {
            if (caseId != 2) {
               Object delegate = this.delegate;
               if (caseId != 3) {
                  // Unlike the other branches, the FutureProvider's future is not null-checked.
                  future = ((FutureProvider) delegate).begin();
               } else {
                  future = ((TaskFuture) delegate).begin();
                  future.getClass();
               }
            } else {
               future = ((TaskItem) this.delegate).begin();
               future.getClass();
            }
         } else {
            future = ((TaskItem) this.delegate).begin();
            future.getClass();
         }
      } else {
         future = ((TaskFuture) this.delegate).begin();
         future.getClass();
      }

      return future;
   }

   @Override
   public final ListenableFuture getFutureWithin(Duration duration) {
      int caseId = this.caseId;
      ListenableFuture future;
      if (caseId != 0) {
         if (caseId != 1) {
            if (caseId != 2) {
               if (caseId != 3) {
                  future = ((FutureProvider) this.delegate).end();
               } else {
                  duration.getClass();
                  future = CompletedFutures.NULL_RESULT;
               }
            } else {
               duration.getClass();
               future = ((TaskItem) this.delegate).end();
               future.getClass();
            }
         } else {
            duration.getClass();
            future = ((TaskItem) this.delegate).end();
            future.getClass();
         }
      } else {
         duration.getClass();
         future = CompletedFutures.NULL_RESULT;
      }

      return future;
   }
}
