/*
 * Holds mutable span layout settings next to the display metrics it was built with, starting with
 * one span and no anchor position.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class SpanLayoutConfig {
  public final DisplayMetrics displayMetrics;
  public int spanCount = 1;
  public int offset = 0;
  public int padding = 0;
  public int anchorPosition = -1;
  public int itemsPerLine = 1;

  public SpanLayoutConfig(DisplayMetrics displayMetrics) {
    this.displayMetrics = displayMetrics;
  }
}
