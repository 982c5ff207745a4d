/*
 * Smooth scroller that aligns its target's top with the list's top (snap preference -1,
 * SNAP_TO_START) and then moves peekOffset pixels further.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.support.v7.widget.LinearSmoothScroller;

final class PeekScroller extends LinearSmoothScroller {
  public int peekOffset;

  @Override
  protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    // Milliseconds per pixel; at 500 dpi this gives 0.5 ms.
    return 250.0f / (float) displayMetrics.densityDpi;
  }

  @Override
  public final int calculateDyToMakeVisible(View view, int i) {
    return super.calculateDyToMakeVisible(view, i) + peekOffset;
  }

  @Override
  protected final int getVerticalSnapPreference() {
    return -1;
  }

  public PeekScroller(Context context) {
    super(context);
  }
}
