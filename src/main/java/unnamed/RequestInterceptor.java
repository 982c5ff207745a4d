/*
 * Rewrites an intercepted request and passes it to a new ResponseHandler. The request's d string
 * is parsed as comma-separated key:value pairs, where pcen gives a value and tag gives an
 * EventTrigger number. d is then replaced by the pcen value or cleared. The config sink, settings
 * provider and pending relay are shared by every handler this interceptor creates.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class RequestInterceptor implements RequestHook {
   public final ResponseEventSink config;
   public final EventRelay pending;
   public final PlayerConfigProvider cache;

   public RequestInterceptor(ResponseEventSink config, PlayerConfigProvider settings) {
      this.config = config;
      this.cache = settings;
      this.pending = new EventRelay();
   }

   @Override
   public final void release() {
   }

   @Override
   public final ListenableFuture resolveRequest(InterceptedRequest request) {
      String cpn = null;
      EventTrigger tag = null;
      String t = request.d;
      if (t != null) {
         String[] pairs = t.split(",");

         for (String pair : pairs) {
            // Empty segments, such as the one after a trailing comma in "pcen:x,", are skipped.
            if (pair.length() > 0) {
               String[] string = pair.split(":");
               // A segment with no colon or more than one colon throws. So does "pcen:", because
               // split drops the trailing empty string and leaves one element.
               if (string.length != 2) {
                  throw new IllegalArgumentException(SharedHelpers.concatCharBefore((byte) 39, pair,
                          "Expected a colon-separated key-value pair when parsing '"));
               }

               String key = string[0];
               // Unknown keys are ignored, and a repeated key keeps its last value.
               if ("pcen".equals(key)) {
                  cpn = string[1];
               } else if ("tag".equals(key)) {
                  // A non-numeric tag value makes parseInt throw NumberFormatException.
                  tag = EventTrigger.forNumber(Integer.parseInt(string[1]));
               }
            }
         }
      }

      RequestParams requestInfo = new RequestParams(cpn, tag);
      cpn = requestInfo.a;
      GeneratedMessageLite.Builder toBuilder = request.toBuilder();
      // For d = "pcen:abc,tag:3", d becomes "abc". Without a pcen pair, the presence bit is
      // cleared and d is reset to the default instance's value, so the raw pair string is not
      // passed on.
      if (cpn != null) {
         BuilderAccess.copyOnWrite(toBuilder);
         InterceptedRequest typed = (InterceptedRequest) BuilderAccess.instance(toBuilder);
         typed.b |= 0x2;
         typed.d = cpn;
      } else {
         BuilderAccess.copyOnWrite(toBuilder);
         InterceptedRequest typed = (InterceptedRequest) BuilderAccess.instance(toBuilder);
         typed.b &= ~0x2;
         typed.d = InterceptedRequest.a.d;
      }

      request = (InterceptedRequest) toBuilder.build();
      return new ResponseHandler(this, requestInfo).a(request);
   }
}
