package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

/**
 * Outcome of GlUtil.selectDecoder's ranked search. kind() is 1-based: 1 means no decoder, 2 a
 * preferred decoder, 3 a ranked fallback and 4 an audio decoder; the decoder field holds the
 * decoder, null for kind 1.
 */
public abstract class CodecSelection {
  public final MediaCodecInfo decoder;

  CodecSelection(MediaCodecInfo decoder) {
    this.decoder = decoder;
  }

  public abstract int kind();
}
