/*
 * Sends text to the child view whose id equals the index. Nothing happens when the stored view is
 * null or the match is not a TextView.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

public final class ViewTextTarget implements TextTarget {
  private final View view;

  public ViewTextTarget(View view) {
    this.view = view;
  }

  @Override
  public final void applyText(SpannableStringBuilder builder, int index) {
    View textView;
    View rootView = view;
    if (rootView != null) {
      textView = rootView.findViewById(index);
      if (textView instanceof TextView) {
        ((TextView) textView).setText(builder);
      }
    }
  }
}
