/*
 * Waits on device discovery for the screen an Overlay names; connectWithDiscovery registers it
 * when no route is known yet. When a found device's screen id equals screenId, it starts the
 * session with the overlay's receiver and source and then unregisters itself. It also unregisters
 * when discovery finishes, whether or not a match came.
 */
package unnamed;

final class ScreenListener implements DeviceFinderListener {
   final String screenId;
   final Overlay request;
   final AutoconnectGateCommandResolver resolver;

   public ScreenListener(AutoconnectGateCommandResolver resolver, String screenId, Overlay request) {
      this.screenId = screenId;
      this.request = request;
      this.resolver = resolver;
   }

   @Override
   public final void onDiscoveryFinished() {
      boolean enabled = this.request.enabled;
      // Removing itself here ends the wait even when no screen matched.
      this.resolver.discoveryListenerRegistry.removeListener(this);
   }

   @Override
   public final void onDeviceFound(DiscoveredDevice device) {
      // A device without screen info is compared as "" instead of being dereferenced.
      String name = device.getScreenInfo() == null ? "" : device.getScreenInfo().id;
      String displayName = device.displayName;
      if (name.equals(this.screenId)) {
         AutoconnectGateCommandResolver resolver = this.resolver;
         Overlay overlay = this.request;
         ReceiverInfo position = overlay.position;
         ReceiverInfo receiver = position == null ? ReceiverInfo.DEFAULT_INSTANCE : position;
         // An unknown source number maps to MDX_SESSION_SOURCE_UNKNOWN, as it does in the
         // resolver.
         MdxSessionSource source = MdxSessionSource.forNumber(overlay.index);
         resolver.startSession(receiver, source == null ? MdxSessionSource.MDX_SESSION_SOURCE_UNKNOWN : source);
         resolver.discoveryListenerRegistry.removeListener(this);
      }
   }
}
