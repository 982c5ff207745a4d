/*
 * Mutable holder with package-visible fields; lastTouchIndex starts at -1, the others at their
 * defaults.
 */
package unnamed;

import android.text.Layout;

final class SelectionState3 {
   float scrollX;
   float scrollY;
   Layout layout;
   int textOffset;
   boolean dirty;
   int lastTouchIndex = -1;

   public SelectionState3() {
   }
}
