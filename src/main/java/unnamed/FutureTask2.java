/*
 * Pairs a ListenableFuture with a ReleaseCallback owner in a Runnable task.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

final class FutureTask2 implements Runnable {
   ListenableFuture future;
   ReleaseCallback owner;

   @Override
   public final void run() {
      // Always fails with a NullPointerException.
      throw null;
   }
}
