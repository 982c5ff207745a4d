/*
 * Handles incoming messages on the custom-data namespace. A JSON reply of type CUSTOM_DATA
 * completes the channel's pending getCustomData request, then its data object is passed to every
 * listener of the CastDeviceManager, but only while the session's app id still matches. On a
 * mismatch the controller is torn down with code 2423 instead. Malformed JSON is logged and
 * dropped.
 */
package unnamed;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

final class CustomDataMessageListener implements MessageHandler {
   final RemoteConnectionController controller;

   public CustomDataMessageListener(RemoteConnectionController controller) {
      this.controller = controller;
   }

   @Override
   public final void onMessage(String msg) {
      CustomDataChannel channel = this.controller.channel;
      if (channel != null) {
         try {
            JSONObject object = new JSONObject(msg);
            if (object.getString("type").equals("CUSTOM_DATA")) {
               // A reply without requestId is completed with -1.
               long requestId = object.optLong("requestId", -1L);
               channel.getCustomDataRequest.complete(requestId, 0, null);
               // getJSONObject throws when data is missing. Because the request was already
               // completed one line above, such a reply ends up in the malformed log without
               // reaching any listener.
               JSONObject data = object.getJSONObject("data");
               RemoteConnectionController host = channel.remoteListener;
               if (host != null) {
                  Object owner = host;
                  if (((RemoteConnectionController) owner).channel != null) {
                     // If the session's app id no longer equals the expected one, the data is
                     // dropped and disconnectWith runs with no suspend and no pause, which removes
                     // the device's connection entry and resets to state 1.
                     if (!((RemoteConnectionController) owner).isDeviceMatched()) {
                        ErrorBuilder builder = new ErrorBuilder();
                        builder.code = 2423;
                        EffectFlags flags = builder.build();
                        ((RemoteConnectionController) owner).disconnectWith(flags, false, false);
                     } else {
                        ComponentUtils listener = ((RemoteConnectionController) owner).sessionListener;
                        CastDeviceManager manager = CastDeviceManager.instance;
                        WebLoginHelper session = ((RemoteConnStateListener) listener).session;
                        Object device = session.secondary;
                        Object appId = session.primary;
                        MediaKeys.trace();
                        ServiceHelper.recordRetry(session);
                        CastDeviceManager deviceManager = ((RemoteConnStateListener) listener).owner;
                        // Delivery runs under the manager's listenerLock, so the listener set
                        // cannot change mid-loop, and each listener gets the same session and data
                        // object.
                        synchronized (deviceManager.listenerLock) {
                           for (ComponentUtils callback : (Set<ComponentUtils>) deviceManager.listeners) {
                              callback.onRecordParsed(session, data);
                           }
                        }
                     }
                  }
               }
            }
         } catch (JSONException e) {
            channel.logger.error("Message is malformed (%s); ignoring: %s", e.getMessage(), msg);
         }
      }
   }
}
