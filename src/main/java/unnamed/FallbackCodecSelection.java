package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

/** The best-ranked decoder that passed the rank and profile checks: kind 3. */
public final class FallbackCodecSelection extends CodecSelection {
  public FallbackCodecSelection(MediaCodecInfo decoder) {
    super(decoder);
  }

  @Override
  public int kind() {
    return 3;
  }
}
