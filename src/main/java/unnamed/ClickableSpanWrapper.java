/*
 * Wraps an existing ClickableSpan so that clicks go to the wrapped span, while drawing only turns
 * off underlining and does not apply the wrapped span's own draw state.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class ClickableSpanWrapper extends BaseClickableSpan {
  private final ClickableSpan span;

  public ClickableSpanWrapper(ClickableSpan span) {
    this.span = span;
  }

  @Override
  public final void onClick(View widget) {
    this.span.onClick(widget);
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    textPaint.setUnderlineText(/* underlineText= */ false);
  }
}
