/*
 * Keeps a ListPopupWindow in step with its adapter's data. When the data changes, a popup that is
 * already showing is shown again; when the data is invalidated, the popup is dismissed.
 */
package unnamed;

import android.database.DataSetObserver;
import androidx.appcompat.widget.ListPopupWindow;

final class ViewDataObserver extends DataSetObserver
{
    public ViewDataObserver(ListPopupWindow autocompletepopup)
    {
        super();
        popup = autocompletepopup;
    }

    public final void onChanged()
    {
        if(popup.isShowing())
        {
            popup.show();
        }
    }

    public final void onInvalidated()
    {
        popup.dismiss();
    }

    final ListPopupWindow popup;
}
