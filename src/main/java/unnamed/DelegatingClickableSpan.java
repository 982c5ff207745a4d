/*
 * Wraps a ClickableSpan, forwarding plain clicks to it unconditionally and long-click queries only
 * when it is an ExtendedClickableSpan. Drawing only turns underlining off.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class DelegatingClickableSpan extends ExtendedClickableSpan {
  private final ClickableSpan span;

  public DelegatingClickableSpan(ClickableSpan span) {
    this.span = span;
  }

  @Override
  public final boolean isClickEnabled() {
    ClickableSpan span = this.span;
    // A plain ClickableSpan counts as click-enabled.
    return !(span instanceof ExtendedClickableSpan) || ((ExtendedClickableSpan) span).isClickEnabled();
  }

  @Override
  public final boolean isLongClickEnabled() {
    ClickableSpan span = this.span;
    // A plain ClickableSpan is never long-click enabled, and onLongClick below reports false for
    // it.
    return (span instanceof ExtendedClickableSpan) && ((ExtendedClickableSpan) span).isLongClickEnabled();
  }

  @Override
  public final boolean onLongClick(View view) {
    ClickableSpan span = this.span;
    return (span instanceof ExtendedClickableSpan) && ((ExtendedClickableSpan) span).onLongClick(view);
  }

  @Override
  public final void onClick(View view) {
    span.onClick(view);
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    // The wrapped span's updateDrawState is not called, so only the underline removal reaches the
    // paint.
    textPaint.setUnderlineText(false);
  }
}
