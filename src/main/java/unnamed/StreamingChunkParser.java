/*
 * ProtoCall subclass that passes its constructor arguments straight through. It turns each decoded
 * message into a ChunkPayload by casting it to PanelState2, so any other message type fails with
 * ClassCastException.
 */
package unnamed;

import com.google.protobuf.MessageLite;

final class StreamingChunkParser extends ProtoCall {
   public StreamingChunkParser(RequestFactory6 requestFactory, RequestQueue store, PanelState2 defaultInstance, Combiner merger, Mapper parser) {
      super(requestFactory, store, defaultInstance, merger, parser);
   }

   @Override
   public final Object buildResult(MessageLite message) {
      PanelState2 response = (PanelState2)message;
      return new ChunkPayload(response);
   }
}
