package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

/** The first audio decoder that is not excluded and has the profile: kind 4. */
public final class AudioCodecSelection extends CodecSelection {
  public AudioCodecSelection(MediaCodecInfo decoder) {
    super(decoder);
  }

  @Override
  public int kind() {
    return 4;
  }
}
