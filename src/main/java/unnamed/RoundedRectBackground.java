/*
 * Draws a filled, anti-aliased rounded box behind the text this span covers, following the span
 * across lines. prepare builds a Path from the layout's own text, with one rectangle per line. The
 * first line is clipped at the span start, and the last line at the span end or at a trailing
 * MarkerSpan. drawForeground paints the path and reset drops it. In a multi-line box only the
 * outer ends are rounded; middle lines are plain rectangles.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Spanned;

public final class RoundedRectBackground extends BackgroundStyle {
   private final float cornerRadius;
   private final RectF padding;
   private final Paint paint;
   private Path path;

   /**
    * Returns null when the layout has no lines, its text is not Spanned, this span is not
    * attached, or the span starts at or beyond the end of the last line.
    */
   private Path buildPath(Layout layout) {
      if (layout.getLineCount() != 0) {
         CharSequence text = layout.getText();
         if (text instanceof Spanned) {
            Spanned spanned = (Spanned)text;
            int end = layout.getLineEnd(layout.getLineCount() - 1);
            int start = spanned.getSpanStart(this);
            if (start != -1 && start < end) {
               // If the span end is -1, the layout end is kept. The last line index is clamped, so
               // an end past the layout still maps to an existing line.
               int spanEnd = spanned.getSpanEnd(this);
               if (spanEnd != -1) {
                  end = spanEnd;
               }

               int firstLine = layout.getLineForOffset(start);
               int endLine = layout.getLineForOffset(end);
               int lastLine = Math.min(layout.getLineCount() - 1, endLine);
               // The direction of the start character sets the direction for every line of the
               // box.
               boolean rtl = layout.isRtlCharAt(start);
               Path result = new Path();
               int line = firstLine;

               while(true) {
                  if (line > lastLine) {
                     return result;
                  }

                  try {
                     RectF rect = SharedHelpers.getLineRectF(layout, line);
                     float radius = ProtoHelpers.minOfFloats(rect.height() / 2.0F, rect.width() / 2.0F, this.cornerRadius);
                     if (line == firstLine) {
                        float startX = layout.getPrimaryHorizontal(start);
                        if (rtl) {
                           rect.right = startX;
                        } else {
                           rect.left = startX;
                        }
                     }

                     if (line == lastLine) {
                        int length = spanned.length();
                        int markerStart;
                        findMarker: {
                           // A trailing marker counts only if it covers the text's last character
                           // and starts at or before the span end. Otherwise markerStart stays 0,
                           // so a marker that starts at offset 0 is treated as absent.
                           if (length != 0) {
                              length--;
                              for (MarkerSpan marker : spanned.getSpans(length, length, MarkerSpan.class)) {
                                 if (marker.trailing) {
                                    markerStart = spanned.getSpanStart(marker);
                                    if (end >= markerStart) {
                                       break findMarker;
                                    }
                                 }
                              }
                           }

                           markerStart = 0;
                        }

                        // With no marker, the box is trimmed at the span end when the span stops
                        // before the line does. A marker's start takes priority over the span end.
                        if (end < layout.getLineEnd(lastLine) && markerStart == 0) {
                           RectEdgeSetter.setRectEdge(rtl, layout.getPrimaryHorizontal(end), rect);
                        } else if (markerStart > 0) {
                           RectEdgeSetter.setRectEdge(rtl, layout.getPrimaryHorizontal(markerStart), rect);
                        }
                     }

                     RectF insets = new RectF();
                     RectF padding = this.padding;
                     boolean rtlCorners;
                     // Explicit padding is applied unchanged to every line, including the middle
                     // ones.
                     if (padding == null) {
                        // Without explicit padding, the rounded ends extend by the corner radius.
                        insets.left = line == firstLine ? radius : 0.0F;
                        insets.top = 0.0F;
                        insets.right = line == lastLine ? radius : 0.0F;
                        insets.bottom = 0.0F;
                        // In right-to-left text the first line's rounded start is on the right, so
                        // the insets swap sides.
                        if (rtl) {
                           float left = insets.left;
                           insets.left = insets.right;
                           insets.right = left;
                           padding = insets;
                           rtlCorners = true;
                        } else {
                           padding = insets;
                           rtlCorners = false;
                        }
                     } else {
                        rtlCorners = rtl;
                     }

                     rect.set(rect.left - padding.left, rect.top - padding.top, rect.right + padding.right, rect.bottom + padding.bottom);
                     // A one-line span has all corners rounded. Otherwise the first and last lines
                     // take the top-rounded or bottom-rounded radii from SharedHelpers, swapped
                     // for right-to-left text, and the lines in between stay square.
                     if (line == firstLine) {
                        if (firstLine == lastLine) {
                           result.addRoundRect(rect, new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, Path.Direction.CW);
                        } else if (rtlCorners) {
                           result.addRoundRect(rect, SharedHelpers.bottomRoundedRadii(radius), Path.Direction.CW);
                        } else {
                           result.addRoundRect(rect, SharedHelpers.topRoundedRadii(radius), Path.Direction.CW);
                        }
                     } else if (line == lastLine) {
                        if (rtlCorners) {
                           result.addRoundRect(rect, SharedHelpers.topRoundedRadii(radius), Path.Direction.CW);
                        } else {
                           result.addRoundRect(rect, SharedHelpers.bottomRoundedRadii(radius), Path.Direction.CW);
                        }
                     } else {
                        result.addRect(rect, Path.Direction.CW);
                     }

                     ++line;
                  } catch (IndexOutOfBoundsException e) {
                     break;
                  }
               }
            }
         }
      }

      return null;
   }

   @Override
   public final void drawForeground(Canvas canvas) {
      Path path = this.path;
      if (path != null) {
         canvas.drawPath(path, this.paint);
      }

   }

   /**
    * The text argument is ignored; the path is built from layout.getText().
    */
   @Override
   public final void prepare(Layout layout, CharSequence text) {
      this.path = this.buildPath(layout);
   }

   @Override
   public final void reset() {
      this.path = null;
   }

   /**
    * color is a packed ARGB int. padding may be null to use the default insets based on the corner
    * radius.
    */
   public RoundedRectBackground(int color, float cornerRadius, RectF padding) {
      super();
      this.cornerRadius = cornerRadius;
      this.padding = padding;
      Paint paint = new Paint();
      paint.setColor(color);
      paint.setAntiAlias(true);
      this.paint = paint;
   }
}
