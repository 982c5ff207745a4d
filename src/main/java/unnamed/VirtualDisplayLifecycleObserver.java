package unnamed;

import android.hardware.display.VirtualDisplay;

/**
 * Only callback b does any work; every other lifecycle callback is empty.
 */
final class VirtualDisplayLifecycleObserver implements beh {
   final HostHolder session;

   final CarAppContext displayController;

   @Override
   public void c(bes owner) {
   }

   @Override
   public void e(bes owner) {
   }

   @Override
   public void jR(bes owner) {
   }

   public VirtualDisplayLifecycleObserver(CarAppContext displayController, HostHolder session) {
      this.session = session;
      this.displayController = displayController;
   }

   @Override
   public void jc(bes owner) {
   }

   // Releases the virtual display and stops observing the owner.
   @Override
   public void b(bes owner) {
      // The session is stopped before the display is released.
      this.session.stop();
      CarAppContext controller = this.displayController;
      VirtualDisplay display = controller.virtualDisplay;
      // The null check makes repeated calls harmless, because the display is released once and the
      // field is then cleared.
      if (display != null) {
         display.release();
         controller.virtualDisplay = null;
      }

      owner.getLifecycle().c(this);
   }

   @Override
   public void kH(bes owner) {
   }
}
