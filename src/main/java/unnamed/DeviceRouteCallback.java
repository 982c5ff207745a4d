/*
 * Feeds media-route session events into CastDeviceManager. Create and release pass the route
 * extras straight to updateDevice. A change instead reads the Cast device and the running receiver
 * app id from the extras and decides whether the stored controller for that device can stay.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

final class DeviceRouteCallback extends MediaRouteUtils {
   final CastDeviceManager manager;

   public DeviceRouteCallback(CastDeviceManager manager) {
      super(null);
      this.manager = manager;
   }

   @Override
   public final void onSessionCreated(RouteContext context, DeviceId route) {
      CastDeviceManager instance = CastDeviceManager.instance;
      MediaKeys.trace();
      this.manager.updateDevice(route.extras);
   }

   @Override
   public final void onSessionReleased(RouteContext context, DeviceId route) {
      CastDeviceManager instance = CastDeviceManager.instance;
      MediaKeys.trace();
      this.manager.updateDevice(route.extras);
   }

   @Override
   public final void onSessionChanged(RouteContext context, DeviceId route) {
      CastDeviceManager instance = CastDeviceManager.instance;
      MediaKeys.trace();
      Bundle extras = route.extras;
      // Routes without extras, or whose extras hold no Cast device, are ignored.
      if (extras != null) {
         CastDevice device = CastDevice.getFromBundle(extras);
         if (device != null) {
            String runningAppId = extras.getString("com.google.android.gms.cast.EXTRA_RUNNING_RECEIVER_APP_ID");
            CastDeviceManager manager = this.manager;
            RemoteConnectionController controller = (RemoteConnectionController) manager.connections.get(device.getDeviceId());
            boolean matched = false;
            // A controller matches only if one exists, the extras name a running app, and that app
            // id equals the session's primary app id.
            if (controller != null && runningAppId != null && ((String) controller.session.primary).equals(runningAppId)) {
               matched = true;
            }

            if (!matched) {
               // Every mismatch, including no stored controller at all, goes to releaseController.
               CastDeviceManager.releaseController(controller);
            }

            // handleDevice is skipped only for a matching controller already in state 4. A
            // matching controller in state 3, for example, still gets handleDevice.
            if (controller == null || controller.getState() != 4 || !matched) {
               manager.handleDevice(device);
            }
         }
      }
   }
}
