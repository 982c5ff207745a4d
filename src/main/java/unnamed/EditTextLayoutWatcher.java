/*
 * Watches a view's layout and, when its top or bottom edge moves, posts a DelayedLayoutTask built
 * from this watcher and 10 onto layoutTarget, which must be set by then.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public final class EditTextLayoutWatcher implements View.OnLayoutChangeListener {
   public EditText editText;
   public View layoutTarget;
   public View leftView;
   public View rightView;
   public boolean post = true;
   public final int pixelOffset;

   public EditTextLayoutWatcher(Context context) {
      // The shift doubles the difference: dimensions of 10, 8 and 3 pixels give 10 + (5 << 1) =
      // 20.
      this.pixelOffset = context.getResources().getDimensionPixelSize(2131168815)
            + (context.getResources().getDimensionPixelSize(2131168816) - context.getResources().getDimensionPixelSize(2131169364) << 1);
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      if (top != oldTop || bottom != oldBottom) {
         this.layoutTarget.post(new DelayedLayoutTask(this, 10));
      }
   }
}
