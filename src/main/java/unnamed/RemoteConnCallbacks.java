/*
 * Connection callbacks attached to the controller's Cast client. When connecting, it asks the
 * client to launch the session's app, sending success to CustomDataSender and failure to
 * FailureListener. Disconnect and retry events both route to controller.disconnect, with different
 * pause choices.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class RemoteConnCallbacks extends BuilderUtils {
   public final RemoteConnectionController controller;

   public RemoteConnCallbacks(RemoteConnectionController controller) {
      super(null);
      this.controller = controller;
   }

   @Override
   public final void onConnecting() {
      MediaKeys log = RemoteConnectionController.LOG;
      RemoteConnectionController connection = this.controller;
      WebLoginHelper session = connection.session;
      Object device = session.secondary;
      Object appId = session.primary;
      MediaKeys.trace();
      int state = connection.getState();
      CastClient client = connection.getClient();
      if (client != null) {
         // State 2 is what connect sets when starting from the suspended state 5, so this flag
         // tells CustomDataSender which report to make.
         boolean resuming = state == 2;
         LaunchOptions options = new LaunchOptions(0);
         options.type = 2;
         Task job = client.request((String) appId, null, options);
         job.whenSuccess(new CustomDataSender(this, resuming));
         // Nothing is launched if the client has already been cleared by disconnectWith.
         job.whenFailure(new FailureListener(this, 2));
      }
   }

   @Override
   public final void onDisconnected(int reason) {
      // Never suspends and always takes the pause path, keeping the device's connection entry.
      this.controller.disconnect(false, true, reason);
   }

   @Override
   public final void onPending(int reason) {
      MediaKeys log = RemoteConnectionController.LOG;
      WebLoginHelper session = this.controller.session;
      Object device = session.secondary;
      Object appId = session.primary;
      MediaKeys.trace();
   }

   @Override
   public final void onRetry(int reason) {
      RemoteConnectionController connection = this.controller;
      // Pauses unless the controller is in state 4; from state 4 the session is cleared and its
      // connection entry removed.
      connection.disconnect(false, connection.getState() != 4, reason);
   }
}
