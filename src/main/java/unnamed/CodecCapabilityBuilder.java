package unnamed;

/**
 * Collects one codec entry's flags for MediaCapabilityBuilder: hardware decoder, secure, HDR and
 * the maximum resolution of a software or fallback entry. Every flag starts off and the
 * resolution at 0.
 */
public final class CodecCapabilityBuilder {
  private final VideoCodec codec;
  private final Integer maxFrameRate;
  private boolean hardwareDecoder;
  private boolean secure;
  private boolean hdr;
  private int maxResolution;

  public CodecCapabilityBuilder(VideoCodec codec, Integer maxFrameRate) {
    this.codec = codec;
    this.maxFrameRate = maxFrameRate;
  }

  public CodecCapabilityBuilder setHardwareDecoder(boolean hardwareDecoder) {
    this.hardwareDecoder = hardwareDecoder;
    return this;
  }

  public CodecCapabilityBuilder setSecure(boolean secure) {
    this.secure = secure;
    return this;
  }

  public CodecCapabilityBuilder setHdr(boolean hdr) {
    this.hdr = hdr;
    return this;
  }

  public CodecCapabilityBuilder setMaxResolution(int maxResolution) {
    this.maxResolution = maxResolution;
    return this;
  }

  public CodecRequest build() {
    return new CodecRequest(codec, maxFrameRate, hardwareDecoder, secure, hdr, maxResolution);
  }
}
