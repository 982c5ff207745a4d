/*
 * Decoration that fades out the text just before the point where a truncated layout is cut off.
 * prepare acts only on truncated Spanned text. It places a one-line rectangle beside an anchor:
 * the first MarkerSpan's start, or the last line's ellipsis start when there is no marker. It then
 * sets up a gradient paint that erases with DST_OUT. drawBackground paints that rectangle, while
 * reset, or a prepare call on untruncated text, leaves it empty so nothing is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Layout;
import android.text.Spanned;

public final class LeadingFadeBackground extends BackgroundStyle {
   private final float fadeWidth;
   private final float fadeSlope;
   private final Paint paint = new Paint();
   /**
    * Assigned only by prepare and reset, so one of them must run before drawBackground.
    */
   private RectF bounds;

   @Override
   public final void drawBackground(Canvas canvas) {
      if (!this.bounds.isEmpty()) {
         canvas.drawRect(this.bounds, this.paint);
      }

   }

   @Override
   public final void prepare(Layout layout, CharSequence text) {
      this.bounds = new RectF();
      if (text instanceof Spanned && layout.getLineCount() != 0 && EllipsisDetector.isTextTruncated(layout, (Spanned)text)) {
         int length = ((Spanned)text).length();
         boolean rtl = false;
         MarkerSpan[] markers = ((Spanned)text).getSpans(0, length, MarkerSpan.class);
         int fadeOffset;
         // The first marker returned by getSpans takes precedence over the ellipsis position.
         if (markers.length > 0) {
            fadeOffset = ((Spanned)text).getSpanStart(markers[0]);
         } else {
            fadeOffset = layout.getLineStart(layout.getLineCount() - 1)
                  + layout.getEllipsisStart(layout.getLineCount() - 1);
         }

         int line = layout.getLineForOffset(fadeOffset);
         if (layout.getParagraphDirection(line) == -1) {
            rtl = true;
         }

         float top = (float)layout.getLineTop(line);
         float bottom = (float)layout.getLineBottom(line);
         // Keeps the anchor at or before the layout's last character, so it always maps to a
         // horizontal position inside the text.
         int offset = Math.min(layout.getLineEnd(layout.getLineCount() - 1) - 1, fadeOffset);
         float left;
         float right;
         // For left-to-right text the rectangle ends at the anchor and reaches back by fadeWidth
         // plus fadeSlope. Right-to-left text mirrors this, so the rectangle starts at the anchor.
         if (!rtl) {
            right = layout.getPrimaryHorizontal(offset);
            left = right - this.fadeSlope - this.fadeWidth;
         } else {
            left = layout.getPrimaryHorizontal(offset);
            right = this.fadeSlope + left + this.fadeWidth;
         }

         this.bounds = new RectF(left, top, right, bottom);
         // The gradient is built in a unit-wide space and then scaled by the total width. With
         // fadeWidth 30 and fadeSlope 10, total is 40 and fraction is 0.75. Alpha therefore rises
         // from transparent to opaque black over 30 pixels and stays opaque for the 10 pixels
         // nearest the anchor, mirrored for right-to-left text.
         float width = this.fadeWidth;
         float total = this.fadeSlope + width;
         float fraction = width / total;
         Shader shader;
         if (!rtl) {
            shader = new LinearGradient(0.0F, 0.0F, fraction, 0.0F, 0, -16777216, Shader.TileMode.CLAMP);
         } else {
            shader = new LinearGradient(1.0F, 0.0F, 1.0F - fraction, 0.0F, 0, -16777216, Shader.TileMode.CLAMP);
         }

         Paint paint = this.paint;
         paint.setShader(shader);
         // DST_OUT removes already drawn pixels in proportion to the paint's alpha, so text under
         // the opaque end is cleared completely and text under the transparent end is kept.
         paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
         Matrix matrix = new Matrix();
         matrix.setScale(total, 1.0F);
         matrix.postTranslate(this.bounds.left, 0.0F);
         shader.setLocalMatrix(matrix);
      }

   }

   @Override
   public final void reset() {
      this.bounds = new RectF();
   }

   @Override
   public final boolean isBoxed() {
      return true;
   }

   public LeadingFadeBackground(float fadeWidth, float fadeSlope) {
      super();
      this.fadeWidth = fadeWidth;
      this.fadeSlope = fadeSlope;
   }
}
