/*
 * An ActionDialogPresenter variant that keeps references to its scroll container, layouts, title,
 * icon, a scroll position and an expanded flag. When the dialog is configured, it attaches a
 * cancel listener and a show listener, both bound to this presenter.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollableDialog extends ActionDialogPresenter {

    public int scrollPosition;
    public LinearLayout contentLayout;
    public LinearLayout buttonLayout;
    public ScrollView scrollView;
    public TextView titleView2;
    public ImageView iconView;
    public boolean isExpanded;

    public ScrollableDialog(Context context, AlertDialog.Builder dialogBuilder, CommandRouter2 commandRouter2, ImageLoader imageLoader) {
        super(context, dialogBuilder, commandRouter2, imageLoader);
    }

    @Override
    protected final void configureDialog(AlertDialog alertDialog) {
        alertDialog.setOnCancelListener(new CancelListener2(this, 3));
        // Both listeners receive this instance, so they can read and update the public view fields
        // above.
        alertDialog.setOnShowListener(new ShowListener(this, 2, null));
    }

    // 计算 view 相对 scrollView 的纵向偏移
    public final int getOffsetFromScrollView(View view) {
        int i;
        // A null view ends the recursion with 0.
        if (view == null) {
            i = 0;
        } else if (view.getParent() == this.scrollView) {
            i = view.getTop();
        } else {
            // Adds the view's top to the offset of its parent until it reaches a direct child of
            // scrollView. For example, a view at top 40 inside a layout at top 100 that sits
            // directly in scrollView gives 40 + 100 = 140.
            i = view.getTop();
            i += getOffsetFromScrollView((View) view.getParent());
        }
        return i;
    }
}
