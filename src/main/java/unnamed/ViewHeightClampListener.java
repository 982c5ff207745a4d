/*
 * Shrinks a square target view, once per registration, when the observed view lays out taller than
 * its parent: the target's width and height both become its height minus the overflow, never below
 * minHeight.
 */
package unnamed;

import android.view.View;

final class ViewHeightClampListener implements View.OnLayoutChangeListener {
  private final int minHeight;
  private final View target;

  public ViewHeightClampListener(int minHeight, View target) {
    this.minHeight = minHeight;
    this.target = target;
  }

  @Override
  public void onLayoutChange(
      View view,
      int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // Removed first so the requestLayout below cannot trigger this listener again.
    view.removeOnLayoutChangeListener(this);
    int parentHeight = ((View) view.getParent()).getHeight();
    if (view.getHeight() > parentHeight) {
      int excessHeight = view.getHeight() - parentHeight;
      // View 600 px in a 500 px parent with a 150 px target gives 50, raised to minHeight if that
      // is larger.
      int targetSize = Math.max(target.getHeight() - excessHeight, minHeight);
      target.getLayoutParams().height = targetSize;
      target.getLayoutParams().width = targetSize;
      target.requestLayout();
    }
  }
}
