/*
 * Cleans up when its lifecycle owner is destroyed. It stops the session, releases the controller's
 * virtual display if one exists and clears that field, then unregisters itself. The other
 * callbacks do nothing.
 */
package unnamed;

import android.hardware.display.VirtualDisplay;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

final class VirtualDisplayLifecycleObserver implements DefaultLifecycleObserver {
   final HostHolder session;

   final CarAppContext displayController;

   @Override
   public void onPause(LifecycleOwner owner) {
   }

   @Override
   public void onStart(LifecycleOwner owner) {
   }

   @Override
   public void onStop(LifecycleOwner owner) {
   }

   public VirtualDisplayLifecycleObserver(CarAppContext displayController, HostHolder session) {
      this.session = session;
      this.displayController = displayController;
   }

   @Override
   public void onCreate(LifecycleOwner owner) {
   }

   // Releases the virtual display and stops observing the owner.
   @Override
   public void onDestroy(LifecycleOwner owner) {
      this.session.stop();
      CarAppContext controller = this.displayController;
      VirtualDisplay display = controller.virtualDisplay;
      // The null check and the reset to null keep a later cleanup from releasing the same display
      // twice.
      if (display != null) {
         display.release();
         controller.virtualDisplay = null;
      }

      // Removing itself stops further callbacks from the destroyed owner and drops the owner's
      // reference to this observer.
      owner.getLifecycle().removeObserver(this);
   }

   @Override
   public void onResume(LifecycleOwner owner) {
   }
}
