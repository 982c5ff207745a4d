/*
 * Span that shifts its text's baseline by half the paint's ascent and widens the line's metrics so
 * the shifted text is not clipped. Each measure or draw pass records the paint's ascent and
 * descent. chooseHeight later uses those values, or an estimate when none are recorded yet, to
 * push the line's descent outward in mode 1 or its ascent outward in mode 2.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.LineHeightSpan;
import android.text.style.MetricAffectingSpan;

public final class BaselineShiftSpan extends MetricAffectingSpan implements LineHeightSpan {
   private final int mode;
   private final float ratio;
   private int ascentOffset;
   private int descentOffset;

   /**
    * With an ascent of -20, mode 1 adds 10 to baselineShift and mode 2 subtracts 10. Any other
    * mode only records the metrics.
    */
   private final void applyBaselineShift(TextPaint paint) {
      this.ascentOffset = (int)paint.ascent();
      this.descentOffset = (int)paint.descent();
      if (this.mode == 1) {
         paint.baselineShift -= Math.round((float)this.ascentOffset / 2.0F);
      } else if (this.mode == 2) {
         paint.baselineShift += Math.round((float)this.ascentOffset / 2.0F);
      }

   }

   @Override
   public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
      int ascent = this.ascentOffset;
      int descent = this.descentOffset;
      // When nothing has been recorded, sizes come from ratio, or from the line's own
      // ascent-plus-descent height when ratio is not positive. A size of 20 gives ascent -15 and
      // descent 5.
      if (ascent == 0) {
         if (descent == 0) {
            float size = this.ratio;
            if (!(size > 0.0F)) {
               size = (float)(Math.abs(fm.ascent) + Math.abs(fm.descent));
            }

            ascent = -Math.round(0.75F * size);
            descent = Math.round(size * 0.25F);
         } else {
            ascent = 0;
         }
      }

      int halfShift = Math.round((float)ascent / 2.0F);
      // With ascent -20 and descent 6, mode 1 requires descent and bottom to be at least 16, and
      // mode 2 requires ascent and top to be at most -30. Metrics already beyond those limits are
      // left as they are.
      if (this.mode == 1) {
         int limit = -halfShift + descent;
         if (fm.descent < limit) {
            fm.descent = limit;
         }

         if (fm.bottom < limit) {
            fm.bottom = limit;
         }
      } else if (this.mode == 2) {
         int limit = halfShift + ascent;
         if (fm.ascent > limit) {
            fm.ascent = limit;
         }

         if (fm.top > limit) {
            fm.top = limit;
         }
      }

   }

   @Override
   public void updateDrawState(TextPaint paint) {
      this.applyBaselineShift(paint);
   }

   @Override
   public void updateMeasureState(TextPaint paint) {
      this.applyBaselineShift(paint);
   }

   public BaselineShiftSpan(int mode, float ratio) {
      super();
      this.mode = mode;
      this.ratio = ratio;
   }
}
