/*
 * Runs one step of a bounded chain of attempts that share the cancelled flag, Application,
 * lifecycle listener, completer and executor. A run either stops when the flag is set, passes the
 * next index on through CpusetStateProbe.dispatchWithListener, or, at the last index, completes
 * the future with true. Stopping and finishing both unregister the listener.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ActivityWaitTask implements Runnable {
   public final AtomicBoolean cancelled;
   public final Application application;
   public final ActivityListener2 listener;
   public final int limit;
   public final CallbackToFutureAdapter.Completer future;
   public final int index;
   public final Executor executor;

   public ActivityWaitTask(AtomicBoolean cancelled, Application application, ActivityListener2 listener, int index, int limit, CallbackToFutureAdapter.Completer future, Executor executor) {
      this.cancelled = cancelled;
      this.application = application;
      this.listener = listener;
      this.index = index;
      this.limit = limit;
      this.future = future;
      this.executor = executor;
   }

   @Override
   public final void run() {
      AtomicBoolean cancelled = this.cancelled;
      Application application = this.application;
      ActivityListener2 listener = this.listener;
      // A cancelled run unregisters the listener without completing the future.
      if(cancelled.get()) {
         application.unregisterActivityLifecycleCallbacks(listener);
      } else {
         CallbackToFutureAdapter.Completer future = this.future;
         int limit = this.limit;
         int index = this.index;
         // Indexes run up to limit - 1. With limit 3, index 1 dispatches index 2 and index 2
         // completes; with limit 0 or 1, index 0 completes at once.
         if(index < limit - 1) {
            ++index;
            CpusetStateProbe.dispatchWithListener(this.executor, cancelled, application, listener, limit, future, index);
         } else {
            // Last attempt reached: resolve the future and stop listening
            future.set(Boolean.TRUE);
            application.unregisterActivityLifecycleCallbacks(listener);
         }
      }

   }
}
