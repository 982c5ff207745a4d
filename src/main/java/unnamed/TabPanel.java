/*
 * Presenter whose view stacks a TabLayout above a PagerView inside a vertical LinearLayout; both
 * are inflated from layout resources using the stored Context. getView rebuilds all three views on
 * every call and stores them in fields. The remaining overrides do nothing, report no primary or
 * secondary state, decline dispatch, and report the panel as neither visible nor displayed.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Optional;

public final class TabPanel extends BasePresenter {
    private final Context context;
    private LinearLayout container;
    private TabLayout tabs;
    private PagerView pager;

    public TabPanel(final Context context) {
        this.context = context;
    }

    public TabPanel() {
        throw null;
    }

    @Override
    public final View getView() {
        final Context context = this.context;
        final LayoutInflater from = LayoutInflater.from(context);
        // Inflated with a null root, so the root layout params in the resource are ignored until
        // the view is added to the container.
        this.tabs = (TabLayout)from.inflate(2131624994, null);
        this.pager = (PagerView)from.inflate(2131624222, null);
        (this.container = new LinearLayout(context)).setOrientation(1);
        this.container.addView((View)this.tabs);
        this.container.addView((View)this.pager);
        return (View)this.container;
    }

    @Override
    public final boolean dispatch(final String s, final int n, final Runnable runnable) {
        // Always returns false, so callers see nothing as handled.
        return false;
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final Optional getPrimaryState() {
        // No state is ever exposed; the secondary state below is absent too.
        return Optional.absent();
    }

    @Override
    public final Optional getSecondaryState() {
        return Optional.absent();
    }

    @Override
    public final void setMode(final ContinuationData continuationData) {
    }

    @Override
    public final void onStateIdle() {
    }

    @Override
    public final void onStateShown() {
    }

    @Override
    public final void onStateCollapsed() {
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final boolean isDisplayed() {
        return false;
    }

    @Override
    public final void onStart() {
    }
    @Override
    public final void onStop() {
    }
    @Override
    public final void onPause() {
    }
    @Override
    public final void onStateReady() {
    }
}
