/*
 * Caches the child views of one ExpandableItem row, looked up once when ItemAdapter2 creates the
 * row's holder. The compact flag decides whether the divider view or the two detail views are
 * looked up; the other group stays null, and bindView checks for null before using them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

final class ViewHolder {
    public final FrameLayout iconContainer;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final ImageView secondaryIconView;
    public final TextView titleView;
    public final View rootView;
    public TextView primaryDetailView = null;
    public TextView secondaryDetailView = null;
    public View dividerView = null;

    public ViewHolder(View containerView, boolean useCompact) {
        titleView = containerView.findViewById(R.id.title);
        iconView = (ImageView) containerView.findViewById(2131429082);
        secondaryIconView = (ImageView) containerView.findViewById(2131429084);
        progressBar = (ProgressBar) containerView.findViewById(2131429176);
        iconContainer = (FrameLayout) containerView.findViewById(2131429083);
        // The flag must match the one bindView reads, or the group it expects is left null.
        if (useCompact) {
            dividerView = containerView.findViewById(R.id.content);
        } else {
            primaryDetailView = containerView.findViewById(2131429090);
            secondaryDetailView = containerView.findViewById(2131429091);
        }
        // rootView is the row container itself, which bindView resizes and gives a background.
        rootView = containerView;
    }
}
