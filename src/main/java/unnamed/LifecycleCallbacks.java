/*
 * Runs cleanup on a lifecycle's destroy event, chosen by caseId; every other lifecycle callback
 * does nothing. Case 1 unregisters this observer and calls d() on a Container, while cases 0, 2
 * and the rest call release() on a Releasable.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class LifecycleCallbacks implements DefaultLifecycleObserver {
   private final int caseId;

   final Object target;

   public LifecycleCallbacks(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      int caseId = this.caseId;
      if (caseId != 0) {
         if (caseId != 1) {
            Object target = this.target;
            // Case 2 and the default case do the same thing.
            if (caseId != 2) {
               ((Releasable) target).release();
            } else {
               ((Releasable) target).release();
            }
         } else {
            // Removing the observer first keeps this object from getting further events from the
            // owner's lifecycle.
            owner.getLifecycle().removeObserver(this);
            ((Container) this.target).d();
         }
      } else {
         ((Releasable) this.target).release();
      }
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
   }
}
