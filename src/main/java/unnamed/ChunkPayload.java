/*
 * Wraps a PanelState2 response as a ContinuationHolder. Request data and tracking bytes are read
 * from the response, and the continuation is a separate slot that callers set and read.
 */
package unnamed;

public final class ChunkPayload implements ContinuationHolder {
   public final PanelState2 response;
   private Object attachment;

   public ChunkPayload(PanelState2 response) {
      this.response = response;
   }

   @Override
   public RequestData getRequestData() {
      // A response without config yields the shared RequestData.DEFAULT_INSTANCE instead of null.
      RequestData config = this.response.config;
      if (config == null) {
         config = RequestData.DEFAULT_INSTANCE;
      }

      return config;
   }

   @Override
   public Object getContinuation() {
      return this.attachment;
   }

   @Override
   public void setContinuation(Object attachment) {
      this.attachment = attachment;
   }

   @Override
   public byte[] getRequestTrackingParams() {
      // Serializes the response metadata again on every call rather than caching the bytes.
      return this.response.metadata.toByteArray();
   }
}
