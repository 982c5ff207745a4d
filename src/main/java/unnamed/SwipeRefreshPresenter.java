/*
 * Ties a SwipeRefreshLayout to refresh state changes and pull gestures. State updates set the
 * spinner and whether pulling is allowed, and a pull is passed to the current refresh target.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshPresenter implements RefreshStateListener, SwipeRefreshLayout.OnRefreshListener {
    private final HapticsController refreshController;
    private final SwipeRefreshLayout refreshLayout;
    public boolean refreshEnabled = true;
    public RefreshTarget refreshTarget;

    public SwipeRefreshPresenter(SwipeRefreshLayout swipeRefreshLayout, HapticsController hapticsController) {
        this.refreshLayout = swipeRefreshLayout;
        this.refreshController = hapticsController;
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public final void onRefreshStateChanged(int i) {
        // State 1 allows pulling with the spinner hidden, and 2 allows pulling and shows the
        // spinner. Any other value disables pulling and hides the spinner.
        if (i != 1) {
            if (i != 2) {
                this.refreshEnabled = false;
                this.refreshLayout.setRefreshing(false);
            } else {
                this.refreshEnabled = true;
                this.refreshLayout.setRefreshing(true);
            }
        } else {
            this.refreshEnabled = true;
            this.refreshLayout.setRefreshing(false);
        }
        this.refreshLayout.setEnabled(this.refreshEnabled);
    }

    @Override
    public final void onRefresh() {
        RefreshTarget target = this.refreshTarget;
        // With no target, or an inactive one, the spinner stops at once.
        if (target == null || !target.isActive()) {
            this.refreshLayout.setRefreshing(false);
            return;
        }
        // The click plays before the target is notified.
        this.refreshController.playClick();
        this.refreshTarget.onDetach();
    }
}
