/*
 * Request for the "config" endpoint whose payload builder is created once, from ContextOnly's
 * default instance, in the constructor; buildRequest hands back that same builder on every call,
 * and validate accepts any state.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Request class for fetching application configuration data from the server.
 */
public final class ConfigRequest2 extends InnerTubeRequest {

  private final GeneratedMessageLite.Builder payloadBuilder;

  public ConfigRequest2(DownloadCoordinator networkExecutor, Identity identityRef) {
    super("config", networkExecutor, identityRef, 1, true, null, null);
    payloadBuilder = ContextOnly.DEFAULT_INSTANCE.newBuilderForType();
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    return payloadBuilder;
  }

  @Override
  protected final void validate() {
  }
}
