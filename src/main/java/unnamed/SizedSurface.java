/*
 * Gives a drawing surface's size and scale; MotionBuilder reads only the size.
 */
package unnamed;

import android.util.Size;

public interface SizedSurface {
  float getScale();

  Size getSize();
}
