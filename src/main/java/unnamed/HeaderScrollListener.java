package unnamed;

import android.support.v7.widget.RecyclerView;

final class HeaderScrollListener extends dk {
    final ScrollingChromeTreatment scrollingTreatment;

    public HeaderScrollListener(ScrollingChromeTreatment scrollingTreatment) {
        super(null);
        this.scrollingTreatment = scrollingTreatment;
    }

    /**
     * Every p callback recomputes the app bar alpha. Both int arguments are ignored.
     */
    @Override
    public final void p(RecyclerView recyclerView, int i, int i2) {
        this.scrollingTreatment.updateHeaderAlpha();
    }
}
