/*
 * Fades out the bottom of a truncated layout over its last maxLines lines, shifted upward by
 * fadeHeight. prepare computes a full-width rectangle and a vertical gradient that runs from
 * transparent at its top to opaque black at its bottom. The gradient is drawn with DST_OUT, so
 * text under the lower part is erased. drawBackground paints the rectangle, while reset, or a
 * prepare call on untruncated text, leaves it empty.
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

public final class TopFadeBackground extends BackgroundStyle {
   private final float fadeHeight;
   private float maxLines;
   /**
    * Only prepare and reset assign bounds, so one of them must run before drawBackground.
    */
   private RectF bounds;
   private final Paint paint = new Paint();

   @Override
   public final void drawBackground(Canvas canvas) {
      if (!this.bounds.isEmpty()) {
         canvas.drawRect(this.bounds, this.paint);
      }

   }

   @Override
   public final void prepare(Layout layout, CharSequence text) {
      this.bounds = new RectF();
      if (text instanceof Spanned && layout.getLineCount() != 0 && this.maxLines > 0.0F && EllipsisDetector.isTextTruncated(layout, (Spanned)text)) {
         // maxLines is clamped to the line count for this layout only, so later prepare calls
         // keep the configured value.
         float lines = Math.min(this.maxLines, (float)layout.getLineCount());
         int line = layout.getLineCount() - (int)lines;
         float top = (float)layout.getLineTop(line);
         float wholeLines = (float)(int)lines;
         // A fractional line count moves the fade start up into the previous line.
         if (lines != wholeLines && lines > 0.0F) {
            int lineTop = layout.getLineTop(line);
            line--;
            top -= (float)(lineTop - layout.getLineTop(line)) - (1.0F - (lines - wholeLines)) * (float)(layout.getLineBottom(line) - layout.getLineTop(line));
         }

         // Both vertical edges move up by fadeHeight, so a strip of that height at the bottom of
         // the layout is not covered.
         float left = layout.getLineLeft(0);
         float right = (float)layout.getWidth();
         float bottom = (float)layout.getLineBottom(layout.getLineCount() - 1);
         float offset = this.fadeHeight;
         this.bounds = new RectF(left, top - offset, right, bottom - offset);
         // The unit gradient is stretched to the rectangle's height and moved to its top, so alpha
         // reaches full only at the bottom edge.
         Shader shader = new LinearGradient(0.0F, 0.0F, 0.0F, 1.0F, 0, -16777216, Shader.TileMode.CLAMP);
         Matrix matrix = new Matrix();
         matrix.setScale(1.0F, this.bounds.height());
         matrix.postTranslate(0.0F, this.bounds.top);
         shader.setLocalMatrix(matrix);
         Paint paint = this.paint;
         paint.setShader(shader);
         paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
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

   public TopFadeBackground(float maxLines, float fadeHeight) {
      super();
      this.maxLines = maxLines;
      this.fadeHeight = fadeHeight;
   }
}
