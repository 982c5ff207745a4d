/*
 * Decoder input buffer that also carries a subtitle subsample time offset.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public class SubtitleInputBuffer extends DecoderInputBuffer {
  public long subsampleOffsetUs;

  public SubtitleInputBuffer() {
    super(1);
  }
}
