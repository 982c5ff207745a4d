/*
 * Image span that places its drawable against the line's font metrics instead of using ImageSpan's
 * own alignment; alignment 4 centres it vertically. For that mode, getSize also rewrites the
 * line's metrics around the centred image. Both methods reuse one FontMetricsInt field, which is
 * refilled from the paint on each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class VerticalImageSpan extends ImageSpan {
   private final android.graphics.Paint.FontMetricsInt fontMetrics = new android.graphics.Paint.FontMetricsInt();
   private final int verticalAlignment;

   @Override
   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      android.graphics.Paint.FontMetricsInt metrics = this.fontMetrics;
      Drawable drawable = this.getDrawable();
      paint.getFontMetricsInt(metrics);
      Rect bounds = drawable.getBounds();
      int fontHeight = metrics.bottom - metrics.top;
      // By default the drawable's bottom sits on the font's bottom, and alignment 3 lifts it by
      // the descent. Alignment 4 centres it: with top -30, bottom 10, y 100 and height 20,
      // translateY is 80, so the image spans 80 to 100 around the font centre at 90.
      int lineBottom = y + metrics.bottom;
      int translateY = lineBottom - bounds.bottom;
      if (this.verticalAlignment == 3) {
         translateY -= metrics.descent;
      } else if (this.verticalAlignment == 4) {
         translateY = lineBottom - (fontHeight + bounds.height()) / 2;
      }

      canvas.save();
      canvas.translate(x, (float)translateY);
      drawable.draw(canvas);
      canvas.restore();
   }

   @Override
   public int getSize(Paint paint, CharSequence text, int start, int end, android.graphics.Paint.FontMetricsInt fm) {
      int size;
      // All other alignments keep ImageSpan's own size and metrics.
      if (this.verticalAlignment != 4) {
         size = super.getSize(paint, text, start, end, fm);
      } else {
         Rect bounds = this.getDrawable().getBounds();
         android.graphics.Paint.FontMetricsInt metrics = this.fontMetrics;
         paint.getFontMetricsInt(metrics);
         int topPadding = metrics.ascent - metrics.top;
         int bottomPadding = metrics.bottom - metrics.descent;
         // The image height is centred on the font's middle, while the gaps between ascent and top
         // and between descent and bottom are kept. With top -30, ascent -25, descent 8, bottom 10
         // and height 20, the result is ascent -20, descent 0, top -25 and bottom 2.
         int center = metrics.bottom - (metrics.bottom - metrics.top) / 2;
         int halfHeight = bounds.height() / 2;
         if (fm != null) {
            fm.ascent = center - halfHeight;
            fm.descent = center + halfHeight;
            fm.top = fm.ascent - topPadding;
            fm.bottom = fm.descent + bottomPadding;
         }

         // The width is the drawable's right bound, counted from x 0.
         size = bounds.right;
      }

      return size;
   }

   public VerticalImageSpan(Drawable drawable, int verticalAlignment) {
      super(drawable);
      this.verticalAlignment = verticalAlignment;
   }
}
