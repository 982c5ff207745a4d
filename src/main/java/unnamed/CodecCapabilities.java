package unnamed;

/** Starts a codec entry for MediaCapabilityBuilder; a null maxFrameRate means no cap. */
public final class CodecCapabilities {
  private CodecCapabilities() {
  }

  public static CodecCapabilityBuilder newBuilder(VideoCodec codec, Integer maxFrameRate) {
    return new CodecCapabilityBuilder(codec, maxFrameRate);
  }
}
