/*
 * Drawable callback for text that was built during binding. When a span's drawable invalidates, it
 * detaches itself and re-sets the full text. It then asks the view to ellipsize again with the
 * alternate suffix and the model's max-lines value. Scheduling is ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class LayoutDrawableCallback implements Drawable.Callback {
  final EllipsizingTextView textView;
  final CharSequence text;
  final ElementsFrameNode model;
  final CharSequence alternateText;

  public LayoutDrawableCallback(EllipsizingTextView textView, CharSequence text, CharSequence ellipsized,
      ElementsFrameNode model) {
    this.textView = textView;
    this.text = text;
    this.alternateText = ellipsized;
    this.model = model;
  }

  @Override public void invalidateDrawable(Drawable who) {
    who.setCallback(null);
    textView.setText(text);
    textView.setEllipsizedText(text, alternateText, model.getMaxLines());
  }

  @Override public void scheduleDrawable(Drawable who, Runnable what, long when) {
  }

  @Override public void unscheduleDrawable(Drawable who, Runnable what) {
  }
}
