/*
 * Runnable with two modes picked by kind. Non-zero sends a deferrable heartbeat ping through the
 * HeartbeatClient's ping service. Zero marks a pending ImageLoadRecord in a GlideImageLoggerImpl.
 * The source is stored as Object and cast according to kind, so pairing a constructor with the
 * other mode's kind throws ClassCastException.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.net.Uri;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;
import javax.inject.Provider;

public final class ImageEventTask implements Runnable {
   public final Object source;
   public final String requestId;
   public final long timestamp;
   public final int triggerType;
   private final int kind;

   public ImageEventTask(GlideImageLoggerImpl source, String requestId, long timestamp, int triggerType, int kind) {
      this.kind = kind;
      this.source = source;
      this.requestId = requestId;
      this.timestamp = timestamp;
      this.triggerType = triggerType;
   }

   /**
    * The videoId is stored in requestId and sent as the ping's requestID parameter.
    */
   public ImageEventTask(HeartbeatClient source, long timestamp, String videoId, int trigger, int kind) {
      this.kind = kind;
      this.source = source;
      this.timestamp = timestamp;
      this.requestId = videoId;
      this.triggerType = trigger;
   }

   @Override
   public final void run() {
      if (kind != 0) {
         long timestamp = this.timestamp;
         String requestId = this.requestId;
         int trigger = this.triggerType;
         // The trigger number is turned into a name by Futures.triggerTypeName, both for this
         // query string and for the request spec below.
         Uri uri = Uri.parse("https://www.youtube.com/error_204?source=heartbeat&timestamp=" + timestamp + "&requestID=" + requestId + "&triggerType=" + Futures.triggerTypeName(trigger));
         HeartbeatClient client = (HeartbeatClient) this.source;
         Provider provider = client.primaryProvider;
         HttpPingService pool = (HttpPingService) provider.get();
         PingRequestSpec request = new PingRequestSpec(1, Futures.triggerTypeName(trigger));
         request.setUri(uri);
         // Deferrable, with the client's heartbeatState as retry policy and as input to the tag
         // factory.
         request.deferrable = true;
         request.retryPolicy = client.heartbeatState;
         request.tag = client.metadataFactory.create(client.heartbeatState);
         request.setReason(NetworkRequestType.HTTP_PING_VIDEO_STATS_2_CLIENT);
         ((HttpPingService) provider.get()).sendOrSchedule((RequestContext) client.secondaryProvider.get(), request, new RetryPolicy(1));
      } else {
         ImageLoadRecord record = (ImageLoadRecord) ((GlideImageLoggerImpl) this.source).pendingRequests.get(this.requestId);
         // Same first-write-wins guard as ImageEntryUpdater: only a found record with loadedAt
         // still 0 is changed.
         if (record != null && record.loadedAt == 0L) {
            int trigger = this.triggerType;
            record.loadedAt = this.timestamp;
            // The trigger value goes into rotation, and fromCache is forced true.
            record.rotation = trigger;
            record.fromCache = true;
         }
      }
   }
}
