/*
 * Final SwipeRefreshLayout subclass that replaces the layout's own onMeasure handling.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshView extends SwipeRefreshLayout
{
    protected SwipeRefreshView() {
        super(null);
    }

    @Override
    public final void onMeasure(final int n, final int n2) {
        throw null;
    }
}
