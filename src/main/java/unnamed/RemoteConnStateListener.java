/*
 * Session listener tying one session to its CastDeviceManager. releaseResources stamps the session
 * time and tells every manager listener the record was added. resetState drops the session's
 * device from the manager's connection map.
 */
package unnamed;

import com.google.android.gms.cast.CastDevice;

import java.util.Set;

public final class RemoteConnStateListener extends ComponentUtils {
   final CastDeviceManager owner;
   public final WebLoginHelper session;

   public RemoteConnStateListener(CastDeviceManager owner, WebLoginHelper session) {
      super();
      this.owner = owner;
      this.session = session;
   }

   @Override
   public final void releaseResources() {
      CastDeviceManager manager = CastDeviceManager.instance;
      WebLoginHelper session = this.session;
      Object appId = session.primary;
      Object device = session.secondary;
      MediaKeys.trace();
      ServiceHelper.stampCurrentTime(session);
      CastDeviceManager owner = this.owner;
      synchronized (owner.listenerLock) {
         for (ComponentUtils callback : (Set<ComponentUtils>) owner.listeners) {
            callback.onRecordAdded(session);
         }
      }
   }

   @Override
   public final void resetState() {
      String deviceId = ((CastDevice) this.session.secondary).getDeviceId();
      // The key is the CastDevice id in the session's secondary slot, the same key
      // DeviceRouteCallback uses to look up the controller.
      this.owner.connections.remove(deviceId);
   }
}
