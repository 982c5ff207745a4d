/*
 * Wires a call that parses responses as GuideResponse and wraps each parsed message in a
 * MediaPlayerBridge. The session client's current value and the prefetcher go to the
 * ObserverProtoCall base together with fixed helper instances.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class GuideConverter extends ObserverProtoCall {
   public GuideConverter(SessionClient childTapChromePool, PrefetchScheduler2 prefetcher, RequestFactory6 factory) {
      super(factory, childTapChromePool.current(), GuideResponse.DEFAULT_INSTANCE, prefetcher, new SupplierHolder(20), new ResponseValidator(18));
   }

   @Override
   public final Object buildResult(MessageLite proto) {
      GuideResponse response = (GuideResponse)proto;
      return new MediaPlayerBridge(response);
   }
}
