/*
 * ImageSpan that centres its drawable on the middle of the font's line box and adds extraPadding
 * on both sides. getSize widens the reported metrics so the line fits the centred image, and draw
 * uses the same centre. One FontMetricsInt is reused across calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

final class PaddedImageSpan extends ImageSpan {
  public PaddedImageSpan(Context context, Bitmap bitmap) {
    super(context, bitmap, 0);
  }

  public PaddedImageSpan(Drawable drawable) {
    super(drawable, 0);
  }

  int extraPadding;
  private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

  @Override
  public final void draw(
      Canvas canvas,
      CharSequence text,
      int start,
      int end,
      float x,
      int top,
      int y,
      int bottom,
      Paint paint) {
    Drawable drawable = getDrawable();
    canvas.save();
    Paint.FontMetricsInt fontMetricsInt = fontMetrics;
    paint.getFontMetricsInt(fontMetricsInt);
    Rect bounds = drawable.getBounds();
    int typefaceHeight = fontMetricsInt.bottom - fontMetricsInt.top;
    int yOffset = y + fontMetricsInt.bottom;
    int drawableHeight = bounds.height() / 2;
    float dx = x + extraPadding;
    // The top is the line box centre below baseline y minus half the image height, matching the
    // ascent from getSize.
    int dy = yOffset - typefaceHeight / 2 - drawableHeight;
    canvas.translate(dx, dy);
    drawable.draw(canvas);
    canvas.restore();
  }

  @Override
  public final int getSize(
      Paint paint,
      CharSequence text,
      int start,
      int end,
      Paint.FontMetricsInt fontMetricsInt) {
    Drawable drawable = getDrawable();
    Rect bounds = drawable.getBounds();

    Paint.FontMetricsInt paintFontMetrics = fontMetrics;
    paint.getFontMetricsInt(paintFontMetrics);
    int topPadding = paintFontMetrics.ascent - paintFontMetrics.top;
    int bottomPadding = paintFontMetrics.bottom - paintFontMetrics.descent;

    int typefaceHeight = paintFontMetrics.bottom - paintFontMetrics.top;
    int baselineY = paintFontMetrics.bottom;
    int baselineYCenter = baselineY - typefaceHeight / 2;
    int halfImageHeight = bounds.height() / 2;
    // For example, font top -20, ascent -18, descent 4, bottom 5 and image height 30: the centre
    // is 5 - 12 = -7, ascent -22, descent 8, top -24 and bottom 9.
    int computedAscent = baselineYCenter - halfImageHeight;
    int computedDescent = baselineYCenter + halfImageHeight;
    int computedTop = computedAscent - topPadding;
    int computedBottom = computedDescent + bottomPadding;

    if (fontMetricsInt != null) {
      fontMetricsInt.ascent = computedAscent;
      fontMetricsInt.descent = computedDescent;
      fontMetricsInt.top = computedTop;
      fontMetricsInt.bottom = computedBottom;
    }

    // This uses bounds.right, not width, plus padding on both sides; for example, right 40 and
    // padding 3 give 46.
    return bounds.right + (extraPadding << 1);
  }
}
