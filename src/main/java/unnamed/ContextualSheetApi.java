/*
 * Contract shared by both contextual sheet popups: swap header, body and footer views, show,
 * dismiss, query visibility, and attach action callbacks and a dismiss listener.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public interface ContextualSheetApi {
   void update(View bodyView, View headerView, View footerView);

   View getView();

   void setOnDismissListener(PopupWindow.OnDismissListener listener);

   void show();

   void addListener(SheetActionCallback listener);

   boolean isShowing();

   void dismiss();
}
