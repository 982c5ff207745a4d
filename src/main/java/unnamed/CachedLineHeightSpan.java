/*
 * Line height span that sets each line it covers to a fixed height, or to a multiple of the line's
 * original height. It caches the font metrics first seen for a line's start and end offsets.
 * Repeated chooseHeight calls on the same line therefore compute from those original values rather
 * than from metrics this span already changed. The cache is cleared whenever measuring reaches the
 * span's first line again.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

public final class CachedLineHeightSpan implements LineHeightSpan {
   private final float baseHeight;
   private final float heightRatio;
   private final boolean fillToLine;
   private int cachedTop;
   private int cachedBottom;
   private int cachedAscent;
   private int cachedDescent;
   private int cachedStart;
   private int cachedEnd;

   @Override
   public synchronized void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
      // The span starts over at its first line, so the cached metrics are dropped.
      if (text instanceof Spanned && start == ((Spanned)text).getSpanStart(this)) {
         this.cachedTop = -1;
         this.cachedBottom = -1;
         this.cachedAscent = -1;
         this.cachedDescent = -1;
         this.cachedStart = -1;
         this.cachedEnd = -1;
      }

      int top = fm.top;
      int bottom = fm.bottom;
      int ascent = fm.ascent;
      int descent = fm.descent;
      // A new line range replaces the cached metrics; the same range keeps the values first seen
      // for it.
      if (start != this.cachedStart || end != this.cachedEnd) {
         this.cachedTop = top;
         this.cachedBottom = bottom;
         this.cachedAscent = ascent;
         this.cachedDescent = descent;
      }

      this.cachedStart = start;
      this.cachedEnd = end;
      // A non-zero heightRatio overrides baseHeight by scaling the cached top-to-bottom height. A
      // result of zero or less leaves fm unchanged.
      float height = this.baseHeight;
      if (this.heightRatio != 0.0F) {
         height = (float)(this.cachedBottom - this.cachedTop) * this.heightRatio;
      }

      if (height > 0.0F) {
         // The extra space is split with the odd pixel going below. For example, top -20, bottom 5
         // and a target height of 30 give halfExtra 2.5, a new bottom of 8 and a new top of -22.
         double halfExtra = (height - (float)(this.cachedBottom - this.cachedTop)) / 2.0F;
         int newBottom = (int)(this.cachedBottom + Math.ceil(halfExtra));
         int newTop = (int)(this.cachedTop - Math.floor(halfExtra));
         // fillToLine keeps the new total height but re-centres it on the cached ascent and
         // descent. With total 30, ascent -18 and descent 4, extraSpace is 8, giving ascent -22
         // and descent 8; top and bottom then copy those values.
         if (this.fillToLine) {
            int total = newBottom - newTop;
            int extraSpace = total - (this.cachedDescent - this.cachedAscent);
            fm.ascent = this.cachedAscent - Math.floorDiv(extraSpace, 2);
            fm.descent = fm.ascent + total;
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
         } else {
            fm.top = newTop;
            fm.bottom = newBottom;
            fm.ascent = fm.top;
            fm.descent = fm.bottom;
         }
      }
   }

   public CachedLineHeightSpan(float baseHeight, float heightRatio, boolean fillToLine) {
      super();
      this.baseHeight = baseHeight;
      this.heightRatio = heightRatio;
      this.fillToLine = fillToLine;
      this.cachedTop = -1;
      this.cachedBottom = -1;
      this.cachedAscent = -1;
      this.cachedDescent = -1;
      this.cachedStart = -1;
      this.cachedEnd = -1;
   }
}
