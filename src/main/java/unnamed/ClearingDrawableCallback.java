/*
 * Drawable callback that, on a drawable's first invalidation, detaches itself and re-sets the
 * stored text on the view so it redraws; scheduling requests are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class ClearingDrawableCallback implements Drawable.Callback {
  final EllipsizingTextView textView;
  final CharSequence text;

  public ClearingDrawableCallback(EllipsizingTextView textView, CharSequence text) {
    this.textView = textView;
    this.text = text;
  }

  @Override public void invalidateDrawable(Drawable who) {
    who.setCallback(null);
    textView.setText(text);
  }

  @Override public void scheduleDrawable(Drawable who, Runnable what, long when) {
  }

  @Override public void unscheduleDrawable(Drawable who, Runnable what) {
  }
}
