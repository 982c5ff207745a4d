/*
 * No-op metric span used only to mark a text position, which LeadingFadeBackground and
 * RoundedRectBackground look up with getSpans.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class MarkerSpan extends MetricAffectingSpan {
   public final boolean trailing;

   @Override
   public void updateDrawState(TextPaint paint) {
   }

   @Override
   public void updateMeasureState(TextPaint paint) {
   }

   public MarkerSpan(boolean trailing) {
      super();
      this.trailing = trailing;
   }
}
