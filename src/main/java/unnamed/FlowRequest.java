package unnamed;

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
    // forceLegacy comes from the caller, where the other requests pass a fixed value.
    super("flow", networkExecutor, identityRef, 1, forceLegacy, null, null);
  }

  @Override
  public final ProtoMessage3 buildRequest() {
    FlowProtoBuilder builder = (FlowProtoBuilder) FlowMessage.DEFAULT_INSTANCE.createBuilder();

    // Each field is sent only when non-null. Empty strings are still sent, except flowId, which
    // validate rejects.
    String flowIdVal = flowId;
    if (flowIdVal != null) {
      builder.copyOnWrite();
      FlowMessage msg = (FlowMessage) builder.instance;
      msg.requestFlags |= 2;
      msg.videoId = flowIdVal;
    }

    String trackingTokenVal = trackingToken;
    if (trackingTokenVal != null) {
      builder.copyOnWrite();
      FlowMessage msg2 = (FlowMessage) builder.instance;
      msg2.requestFlags |= 64;
      msg2.visitorData = trackingTokenVal;
    }

    String parentTrackingTokenVal = parentTrackingToken;
    if (parentTrackingTokenVal != null) {
      builder.copyOnWrite();
      FlowMessage msg3 = (FlowMessage) builder.instance;
      msg3.requestFlags |= 8;
      msg3.playlistId = parentTrackingTokenVal;
    }

    String entryPointVal = entryPoint;
    if (entryPointVal != null) {
      builder.copyOnWrite();
      FlowMessage msg4 = (FlowMessage) builder.instance;
      msg4.requestFlags |= 16;
      msg4.clickTrackingParams = entryPointVal;
    }

    FlowState flowExtraVal = flowExtra;
    if (flowExtraVal != null) {
      builder.copyOnWrite();
      FlowMessage msg5 = (FlowMessage) builder.instance;
      msg5.clientState = flowExtraVal;
      // 0x20 is 32, the bit between the 16 and 64 used above.
      msg5.requestFlags |= 0x20;
    }

    return builder;
  }

  @Override
  protected final void validate() {
    // Fails with IllegalStateException, unlike the checkArgument calls in the other requests.
    if (Preconditions.isNullOrEmpty(flowId)) {
      throw new IllegalStateException();
    }
  }
}
