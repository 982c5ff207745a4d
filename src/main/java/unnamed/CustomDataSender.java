/*
 * Runs when the launch request started in RemoteConnCallbacks.onConnecting succeeds. It puts the
 * controller in state 4, then reports the session. If the controller was in state 2 at connect
 * time, every manager listener sees the record removed; otherwise the session listener's
 * releaseResources runs. Finally it sends a CUSTOM_DATA request on the custom-data channel and
 * tracks its id so the matching reply can complete it.
 */
package unnamed;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomDataSender implements ResultCallback {
   public final RemoteConnCallbacks callback;
   public final boolean retry;

   public CustomDataSender(RemoteConnCallbacks controller, boolean reconnect) {
      this.callback = controller;
      this.retry = reconnect;
   }

   @Override
   public final void onResult(Object result) {
      CastResult data = (CastResult) result;
      RemoteConnCallbacks controller = this.callback;
      RemoteConnectionController connection = controller.controller;
      // State is set first, so a later connect call on this controller takes its state-4 branch
      // instead of reconnecting.
      connection.setState(4);
      if (this.retry) {
         ComponentUtils listener = connection.sessionListener;
         CastDeviceManager manager = CastDeviceManager.instance;
         RemoteConnStateListener builder = (RemoteConnStateListener) listener;
         WebLoginHelper session = builder.session;
         Object target = session.primary;
         Object args = session.secondary;
         MediaKeys.trace();
         ServiceHelper.stampCurrentTime(session);
         CastDeviceManager owner = builder.owner;
         synchronized (owner.listenerLock) {
            for (ComponentUtils callback : (Set<ComponentUtils>) owner.listeners) {
               callback.onRecordRemoved(session);
            }
         }
      } else {
         controller.controller.sessionListener.releaseResources();
      }

      RemoteConnectionController current = controller.controller;
      JSONObject request = new JSONObject();
      CustomDataChannel channel = current.channel;
      // The id comes from the channel so that the reply's requestId can be matched against
      // getCustomDataRequest.
      long requestId = channel.nextRequestId();

      try {
         request.put("requestId", requestId);
         request.put("type", "CUSTOM_DATA");
      } catch (JSONException e) {
         channel.logger.error("Failed to create default custom data request message. %s", e.getMessage());
         // Returning here skips track, so no id is left waiting for a reply that was never
         // requested.
         return;
      }

      String message = request.toString();

      try {
         channel.sendRaw(message, requestId);
      } catch (IllegalStateException e) {
         channel.logger.error("Failed to send custom data request. %s", e.getMessage());
         // A send that throws, for example because the client is gone, also returns before
         // tracking.
         return;
      }

      RequestCallbacks requestCallbacks = current.messageListener;
      // The request is tracked only after it went out; its outcome is delivered to the
      // controller's StatusListener of kind 0.
      channel.getCustomDataRequest.track(requestId, requestCallbacks);
   }
}
