/*
 * Request for the visitor_id path with no checks and an empty body: buildRequest returns a fresh
 * builder of the default ContextWrapper2 message, and validate accepts any state.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;

public final class VisitorIdRequest extends InnerTubeRequest {
   public VisitorIdRequest(DownloadCoordinator registry) {
      super("visitor_id", registry);
   }

   @Override
   protected final void validate() {
   }

   @Override
   public final GeneratedMessageLite.Builder buildRequest() {
      return ContextWrapper2.DEFAULT_INSTANCE.newBuilderForType();
   }
}
