/*
 * Base character style for text decorations: every hook is a no-op, updateDrawState is final and
 * leaves the paint untouched, and isBoxed defaults to false.
 */
package unnamed;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class BackgroundStyle extends CharacterStyle {
   @Override
   public final void updateDrawState(TextPaint paint) {
   }

   public void drawBackground(Canvas canvas) {
   }

   public void drawForeground(Canvas canvas) {
   }

   public void prepare(Layout layout, CharSequence text) {
   }

   public void reset() {
   }

   public boolean isBoxed() {
      return false;
   }
}
