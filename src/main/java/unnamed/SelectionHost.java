/*
 * Operations the selection toolbar callback invokes on the object that owns the selection.
 */
package unnamed;

import android.content.Context;

interface SelectionHost {
   void reset();

   Context getContext2();

   CharSequence getSelectedText();

   void copySelection();

   void selectAll();

   void shareSelection();

   void processSelectedText();
}
