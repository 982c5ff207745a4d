/*
 * Lifecycle hook for CastDeviceManager: pause and resume both reset its devices first, then pause
 * stops scanning and resume starts it again.
 */
package unnamed;

final class SessionCallbacks implements LifecycleListener {
   final CastDeviceManager manager;

   public SessionCallbacks(CastDeviceManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onPause() {
      CastDeviceManager manager = this.manager;
      manager.resetDevices();
      manager.stopScan();
   }

   @Override
   public final void onResume() {
      CastDeviceManager manager = this.manager;
      manager.resetDevices();
      manager.startScan();
   }
}
