package unnamed;

import android.view.Surface;

/**
 * Codec wrapper that can be kept across uses. The implementations shown ignore calls made after
 * release when caching is allowed.
 */
public interface CodecHandle extends ccc {

  void markReady();

  boolean isReleased();

  Surface getOutputSurface();

  cjy getPlaceholderSurface();

  void releaseInternal();
}
