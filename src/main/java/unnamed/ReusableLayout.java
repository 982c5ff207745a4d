/*
 * Pairs a Layout with the size it was built for and decides whether that layout can serve a new
 * size.
 */
package unnamed;

import android.text.Layout;
import android.util.Size;

public final class ReusableLayout {
   private final Layout layout;
   private final Size size;
   public final boolean singleLine;
   private final boolean fixedWidth;

   /**
    * Returns the stored layout when width and height are unchanged. It also returns it for a wider
    * width at the same height when the layout is not fixed-width, has exactly one unellipsized
    * line, and is left-aligned (ALIGN_NORMAL in left-to-right text or ALIGN_OPPOSITE in
    * right-to-left text), so the extra width only adds space on the right. In every other case,
    * including a null argument, it returns null.
    */
   public static final Layout reuseLayout(ReusableLayout reusable, float width, float height) {
      Layout result = null;
      if (reusable != null) {
         Size size = reusable.size;
         boolean canReuse = false;
         if (size.getWidth() == width && size.getHeight() == height) {
            canReuse = true;
         }

         if (canReuse) {
            result = reusable.layout;
         } else if (width > size.getWidth() && size.getHeight() == height && !reusable.fixedWidth && reusable.layout != null && reusable.layout.getLineCount() == 1) {
            if (reusable.layout.getEllipsisCount(0) <= 0) {
               Layout.Alignment alignment = reusable.layout.getAlignment();
               int direction = reusable.layout.getParagraphDirection(0);
               if (alignment == Layout.Alignment.ALIGN_NORMAL && direction == 1) {
                  canReuse = true;
               } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE && direction == -1) {
                  canReuse = true;
               }
            }

            if (canReuse) {
               result = reusable.layout;
            }
         }
      }

      return result;
   }

   public ReusableLayout(Layout layout, Size size, boolean singleLine, boolean fixedWidth) {
      super();
      this.layout = layout;
      this.size = size;
      this.singleLine = singleLine;
      this.fixedWidth = fixedWidth;
   }
}
