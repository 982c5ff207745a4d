/*
 * Builds the "flow" request by copying five optional fields into a FlowMessage builder, each
 * written with its own bit in requestFlags only when non-null. flowId goes to videoId (bit 2),
 * trackingToken to visitorData (64), parentTrackingToken to playlistId (8), entryPoint to
 * clickTrackingParams (16) and flowExtra to clientState (0x20). validate requires a non-empty
 * flowId.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Strings;

/**
 * Generates a {@code FlowMessage} proto to send to the server.
 */
public final class FlowRequest extends InnerTubeRequest {

  public String flowId;

  public String trackingToken;

  public String parentTrackingToken;

  public String entryPoint;

  public FlowState flowExtra;

  public FlowRequest(
      DownloadCoordinator networkExecutor,
      Identity identityRef,
      boolean forceLegacy) {
    // forceLegacy is passed as the base class's boolean argument, which the other requests here
    // fix at true or false.
    super("flow", networkExecutor, identityRef, 1, forceLegacy, null, null);
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    // The builder is cast to FlowProtoBuilder, so FlowMessage's builder must have that type.
    FlowProtoBuilder builder = (FlowProtoBuilder) FlowMessage.DEFAULT_INSTANCE.newBuilderForType();

    String flowIdVal = flowId;
    // Only null is skipped here; an empty string is still written with its flag.
    if (flowIdVal != null) {
      BuilderAccess.copyOnWrite(builder);
      FlowMessage msg = (FlowMessage) BuilderAccess.instance(builder);
      msg.requestFlags |= 2;
      msg.videoId = flowIdVal;
    }

    String trackingTokenVal = trackingToken;
    if (trackingTokenVal != null) {
      BuilderAccess.copyOnWrite(builder);
      FlowMessage msg2 = (FlowMessage) BuilderAccess.instance(builder);
      msg2.requestFlags |= 64;
      msg2.visitorData = trackingTokenVal;
    }

    String parentTrackingTokenVal = parentTrackingToken;
    if (parentTrackingTokenVal != null) {
      BuilderAccess.copyOnWrite(builder);
      FlowMessage msg3 = (FlowMessage) BuilderAccess.instance(builder);
      msg3.requestFlags |= 8;
      msg3.playlistId = parentTrackingTokenVal;
    }

    String entryPointVal = entryPoint;
    if (entryPointVal != null) {
      BuilderAccess.copyOnWrite(builder);
      FlowMessage msg4 = (FlowMessage) BuilderAccess.instance(builder);
      msg4.requestFlags |= 16;
      msg4.clickTrackingParams = entryPointVal;
    }

    FlowState flowExtraVal = flowExtra;
    if (flowExtraVal != null) {
      BuilderAccess.copyOnWrite(builder);
      FlowMessage msg5 = (FlowMessage) BuilderAccess.instance(builder);
      msg5.clientState = flowExtraVal;
      msg5.requestFlags |= 0x20;
    }

    return builder;
  }

  @Override
  protected final void validate() {
    if (Strings.isNullOrEmpty(flowId)) {
      // Fails with IllegalStateException rather than the IllegalArgumentException the other
      // requests here use, when flowId is null or empty.
      throw new IllegalStateException();
    }
  }
}
