package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import java.util.function.Consumer;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;

@Deprecated
public final class GetWatchRequest2 extends InnerTubeRequest {
   private final Consumer builderCallback;
   private final Consumer responseCallback;

   public GetWatchRequest2(DownloadCoordinator coordinator, Identity identity, ConfigSource4 configSource, Consumer builderCallback, Consumer responseCallback, ExperimentFlags experimentFlags) {
      // The fifth argument is true only when loudness is enabled and shouldUseFormat agrees;
      // shouldUseFormat returns true when no settings exist.
      super("get_watch", coordinator, identity, 1, experimentFlags.isLoudnessEnabled() && PlaybackSessionFactory.shouldUseFormat(configSource), null, null);
      this.builderCallback = builderCallback;
      this.responseCallback = responseCallback;
   }

   @Override
   protected final void validate() {
      this.responseCallback.accept(this.getResponse());
   }

   @Override
   public final GeneratedMessageLite.Builder buildRequest() {
      RequestBuilder builder = (RequestBuilder)RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType();
      // The caller fills the envelope builder; it is returned unbuilt.
      this.builderCallback.accept(builder);
      return builder;
   }

   @Override
   public final String getPrimaryKey() {
      return this.getRequestContext().getKey();
   }
}
