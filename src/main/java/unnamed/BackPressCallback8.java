/*
 * A back-press callback that starts disabled and does nothing when invoked.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback8 extends OnBackPressedCallback {
   public BackPressCallback8() {
      super(false);
   }

   @Override
   public final void handleOnBackPressed() {
   }
}
