/*
 * Restarts the owner's idle task as a 250 ms delayed job for each generic motion event with action
 * 8 (MotionEvent.ACTION_SCROLL), so the task runs only after scrolling has paused that long.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class HoverTimerListener implements View.OnGenericMotionListener {
   public final ScrollIdleTimer owner;

   public HoverTimerListener(ScrollIdleTimer owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final boolean onGenericMotion(View view, MotionEvent motionEvent) {
      if (motionEvent.getAction() == 8) {
         ScrollIdleTimer owner = this.owner;
         owner.cancelPending();
         owner.pendingFuture = ((ScheduledExecutorService)owner.executor).schedule((Runnable)owner.idleTask, 250L, TimeUnit.MILLISECONDS);
      }

      // Returning false leaves the event unconsumed, so other handlers still receive it.
      return false;
   }
}
