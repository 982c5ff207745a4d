/*
 * Extends the media3 codec adapter with reuse lifecycle calls: marking readiness, checking release
 * state, current and placeholder output surfaces, and internal release.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.video.PlaceholderSurface;

public interface CodecHandle extends MediaCodecAdapter {

  void markReady();

  boolean isReleased();

  Surface getOutputSurface();

  PlaceholderSurface getPlaceholderSurface();

  void releaseInternal();
}
