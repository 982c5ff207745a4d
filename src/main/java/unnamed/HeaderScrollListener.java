/*
 * Recomputes the owning treatment's header alpha on every scroll event and ignores the scroll
 * deltas, so the app bar fade follows the header's position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class HeaderScrollListener extends RecyclerView.OnScrollListener {
    final ScrollingChromeTreatment scrollingTreatment;

    public HeaderScrollListener(ScrollingChromeTreatment scrollingTreatment) {
        this.scrollingTreatment = scrollingTreatment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        this.scrollingTreatment.updateHeaderAlpha();
    }
}
