/*
 * Carries the custom-data channel's outgoing messages through the controller's current Cast client
 * and hands out the request ids used to match replies.
 */
package unnamed;

import com.google.android.gms.cast.internal.CastUtils;
import java.util.concurrent.atomic.AtomicLong;

public final class CustomDataChannelImpl implements MessageSender {
   public final RemoteConnectionController controller;
   private final AtomicLong requestId;

   public CustomDataChannelImpl(RemoteConnectionController controller) {
      this.controller = controller;
      // Ids start at the low 16 bits of CastUtils.zza() times 10000; for example, 0x0003 gives
      // 30000. They then count up by one per request.
      this.requestId = new AtomicLong((CastUtils.zza() & 0xffffL) * 10000L);
   }

   @Override
   public final long nextRequestId() {
      return this.requestId.getAndIncrement();
   }

   @Override
   public final void sendMessage(String namespace, String message, long requestId) {
      CastClient client = this.controller.getClient();
      // Without a client the send throws rather than queuing, so a message sent before connect or
      // after disconnectWith never goes out.
      if (client == null) {
         throw new IllegalStateException("Device is not connected");
      }
      MediaKeys.trace();
      // Only a failed post gets a callback here: SendCallback receives this request id so the
      // failure can be tied to the right request.
      client.postMessage(namespace, message).whenFailure(new SendCallback(this, requestId, 2));
   }
}
