/*
 * A paragraph span that reserves a fixed leading margin and paints nothing in it. The span's two
 * int fields alone decide how many lines get the margin and how wide it is.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/** Indents the first {@code lineCount} lines of a paragraph. */
public final class HangingIndentSpan implements LeadingMarginSpan.LeadingMarginSpan2 {

  private final int lineCount;
  private final int indent;

  public HangingIndentSpan(int lineCount, int indent) {
    this.lineCount = lineCount;
    this.indent = indent;
  }

  @Override
  public int getLeadingMargin(boolean first) {
    // The layout passes first as true for the first getLeadingMarginLineCount() lines, so only
    // those get the indent. Every later line gets 0.
    return first ? indent : 0;
  }

  @Override
  public int getLeadingMarginLineCount() {
    return lineCount;
  }

  /**
   * Only space is reserved; the margin area is left blank.
   */
  @Override
  public void drawLeadingMargin(
      Canvas canvas,
      Paint paint,
      int x,
      int dir,
      int top,
      int baseline,
      int bottom,
      CharSequence text,
      int start,
      int end,
      boolean first,
      Layout layout) {
    // no-op
  }
}
