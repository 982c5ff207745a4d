/*
 * Reacts to scrolling in the popup's list; only scroll state changes do anything, and onScroll is
 * ignored.
 */
package unnamed;

import android.widget.AbsListView;

final class ViewScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

   final AutoCompletePopup popup;

   public ViewScrollListener(AutoCompletePopup autocompletepopup)
   {
     this.popup = autocompletepopup;
   }

   public final void onScroll(AbsListView abslistview, int i, int j, int k)
   {
   }

   public final void onScrollStateChanged(AbsListView abslistview, int i)
   {
     // State 1 is AbsListView's touch-scroll state. When it begins, the popup needs the input
     // method and its window has content, the queued resize runnable is taken off the handler and
     // run at once.
     if (i == 1 && (!this.popup.isInputMethodNotNeeded() && this.popup.popupWindow.getContentView() != null))
     {
       AutoCompletePopup autocompletepopup = this.popup;
       autocompletepopup.handler.removeCallbacks(autocompletepopup.resizePopupRunnable);
       DispatchRunnable13 runnable13 = autocompletepopup.resizePopupRunnable;
       runnable13.run();
     }
   }

}
