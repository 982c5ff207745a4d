/*
 * Declares one factory method that builds a SourceRequest from a frame size, an optional crop rect
 * and color info.
 */
package unnamed;

import androidx.media3.common.ColorInfo;
import java.util.Optional;

/** Factory for creating requests. */
public interface RequestFactory4 {
  SourceRequest createRequest(
        int width, long height, Optional cropRect, ColorInfo colorInfo);
}
