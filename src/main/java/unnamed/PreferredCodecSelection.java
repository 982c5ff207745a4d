package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

/** The first decoder that passed every check, taken at once: kind 2. */
public final class PreferredCodecSelection extends CodecSelection {
  public PreferredCodecSelection(MediaCodecInfo decoder) {
    super(decoder);
  }

  @Override
  public int kind() {
    return 2;
  }
}
