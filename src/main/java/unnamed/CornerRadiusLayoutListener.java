/*
 * Rounds a GradientDrawable into a pill once its view is laid out: on the first layout where the
 * height changes and is positive, it sets the optional drawable's corner radius to half that
 * height, then unregisters itself even when disabled or the Optional is empty.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.Optional;

final class CornerRadiusLayoutListener implements View.OnLayoutChangeListener {
  final boolean enabled;
  final Optional target;

  public CornerRadiusLayoutListener(boolean enabled, Optional target) {
    this.enabled = enabled;
    this.target = target;
  }

  @Override
  public final void onLayoutChange(
      View view,
      int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    int height = bottom - top;
    int oldHeight = oldBottom - oldTop;
    // A height of 48 gives a radius of 24; an unchanged or zero height keeps the listener
    // registered.
    if (height != oldHeight && height > 0) {
      if (this.enabled) {
        Optional target = this.target;
        // Only the consumer's value is read; the radius is set inline rather than through accept.
        SizedConsumer consumer = new SizedConsumer(height, 0);
        if (true == target.isPresent()) {
          Object obj = target.get();
          int size = consumer.value;
          GradientDrawable drawable = (GradientDrawable) obj;
          drawable.mutate();
          drawable.setCornerRadius(size / 2.0f);
        }
      }
      view.removeOnLayoutChangeListener(this);
    }
  }

}
