package unnamed;

/**
 * One video codec entry to advertise, as CodecCapabilityBuilder builds it and
 * GlUtil.buildCodecCapabilities turns it into a capability message. supported marks a hardware
 * decoder entry, whose sizes and frame rate are read from the device; other entries advertise
 * maxDimension as a square bound. maxFrameRate, when not null, overrides any decoder rate.
 */
public final class CodecRequest {
  public final VideoCodec codec;
  public final Integer maxFrameRate;
  public final boolean supported;
  public final boolean secure;
  public final boolean highBitDepth;
  public final int maxDimension;

  public CodecRequest(VideoCodec codec, Integer maxFrameRate, boolean supported, boolean secure, boolean highBitDepth, int maxDimension) {
    this.codec = codec;
    this.maxFrameRate = maxFrameRate;
    this.supported = supported;
    this.secure = secure;
    this.highBitDepth = highBitDepth;
    this.maxDimension = maxDimension;
  }
}
