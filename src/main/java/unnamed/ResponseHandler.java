/*
 * Builds a ScrollEventDetailed from the trigger, the response and a throttled flag, then chooses
 * its destination. When the status info's mapped error code is 6, the event is published on the
 * owner's pending relay, but only if the strict flag is set. Every other code goes to the owner's
 * config sink, through e when flagged and c otherwise. An already-completed future is returned in
 * every case.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Routes the result of one intercepted request to the matching listener.
 */
final class ResponseHandler extends RequestProcessor {
   final RequestParams requestInfo;
   final RequestInterceptor owner;

   public ResponseHandler(RequestInterceptor owner, RequestParams requestInfo) {
      this.requestInfo = requestInfo;
      this.owner = owner;
   }

   @Override
   protected final ListenableFuture process(InterceptedRequest response) {
      // A null response counts as not throttled; otherwise bit 0x40 of b decides.
      boolean wasThrottled = response != null
              && (response.b & 0x40) != 0;
      ScrollEventDetailed detailed = new ScrollEventDetailed(this.requestInfo.b, response, wasThrottled);

      // Missing status info falls back to the default instance, so the error-code mapping always
      // has a value to read.
      ResponseStatusInfo felh = response != null ? response.h : null;
      if (felh == null) {
         felh = ResponseStatusInfo.a;
      }

      int errorCode = EnumNumberHelpers.mapInt17(felh.g);
      if (errorCode != 0 && errorCode == 6) {
         RequestInterceptor interceptor = this.owner;
         FeatureFlags5 flags = interceptor.cache.get().e;
         if (flags == null) {
            flags = FeatureFlags5.DEFAULT_INSTANCE;
         }

         if (flags.strict) {
            interceptor.pending.publish(detailed);
         }
      } else {
         boolean flagged = detailed.flagged;
         RequestInterceptor interceptor = this.owner;
         if (flagged) {
            interceptor.config.e(detailed);
         } else {
            interceptor.config.c(detailed);
         }
      }
      return CompletedFutures.DONE;
   }
}
