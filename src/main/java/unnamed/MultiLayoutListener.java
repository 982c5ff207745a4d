/*
 * Runs one of three layout reactions chosen by caseId; the constructors differ only in the
 * target's static type, so the target must suit caseId or the cast fails. Case 0 sizes a
 * TextView's start drawable to a square and fixes the view's height, staying registered. Case 1
 * waits for a positive width and height, resizes once through SpanUtils and unregisters. Any other
 * case waits until the TextHolder's content view height differs from size, then unregisters and
 * calls updateState(false).
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class MultiLayoutListener implements View.OnLayoutChangeListener {
  private final int caseId;
  public final int size;
  public final Object target;

  public MultiLayoutListener(TextHolder textHolder, int size, int caseId) {
    this.caseId = caseId;
    this.size = size;
    this.target = textHolder;
  }

  @Override
  public final void onLayoutChange(View view,
                                   int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
    TextView textView;
    switch (caseId) {
      case 0:
        textView = (TextView) target;
        Drawable[] compoundDrawables = textView.getCompoundDrawablesRelative();
        // Index 0 of the relative drawables is the start drawable; without one nothing changes.
        Drawable drawable = compoundDrawables[0];
        if (drawable != null) {
          int size = this.size;
          drawable.setBounds(0, 0, size, size);
          // Passing null for the other three positions clears any top, end or bottom drawable.
          textView.setCompoundDrawablesRelative(drawable, null, null, null);
          // With size 24 and top and bottom padding of 8 each, the height becomes 40.
          int height = size + textView.getPaddingTop() + textView.getPaddingBottom();
          SlotLayoutParams slotLayoutParams = new SlotLayoutParams(height, 1);
          CommonUtils3.updateLayoutParamsIfPresent(
              (View) target, slotLayoutParams, ViewGroup.LayoutParams.class);
          return;
        }
        return;
      case 1:
        View focusView = (View) target;
        if (focusView.getWidth() > 0 && focusView.getHeight() > 0) {
          SpanUtils.setDrawableSize(focusView, this.size);
          focusView.removeOnLayoutChangeListener(this);
          return;
        }
        return;
      default:
        TextHolder textHolder = (TextHolder) target;
        // The removal targets contentView, so in this case the listener must have been added
        // there.
        if (textHolder.contentView.getHeight() != this.size) {
          textHolder.contentView.removeOnLayoutChangeListener(this);
          textHolder.updateState(false);
        }
    }
  }

  public MultiLayoutListener(View focusView, int size, int caseId) {
    this.caseId = caseId;
    this.target = focusView;
    this.size = size;
  }

  public MultiLayoutListener(TextView textView, int size, int caseId) {
    this.caseId = caseId;
    this.target = textView;
    this.size = size;
  }
}
