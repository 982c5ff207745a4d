package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Only the settling-to-idle transition resets the offset. A drag that ends without a fling keeps
 * the accumulated offset and the current fade.
 */
public final class ReelScrollFadeListener extends RecyclerViewScrollListener {
    final AdOverlayPresenter owner;
    private int scrollOffset;
    private int lastScrollState;

    public ReelScrollFadeListener(AdOverlayPresenter adOverlayPresenter) {
        super(null);
        this.owner = adOverlayPresenter;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 2 is SCROLL_STATE_SETTLING and 0 is SCROLL_STATE_IDLE. When a fling comes to rest,
        // the next drag starts from full opacity.
        if (this.lastScrollState == 2 && i == 0) {
            this.scrollOffset = 0;
        }
        this.lastScrollState = i;
    }

    // Fades the overlay out as the list is dragged up to half its height away.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int height = recyclerView.getHeight() / 2;
        // A height below 2 gives 0 here, so before layout nothing is faded and the division below
        // never gets a zero divisor.
        if (height > 0) {
            this.scrollOffset = Math.max(-height, Math.min(height, this.scrollOffset + i2));
            // For example, with a 1000 px list the half is 500. An offset of 250 either way gives
            // alpha 0.5, and ±500 gives 0.
            float fMax = Math.max(0.0f, Math.min(1.0f, 1.0f - ((float) Math.min(Math.abs(this.scrollOffset), height) / height)));
            ViewGroup viewGroup = this.owner.container;
            if (viewGroup != null) {
                viewGroup.setAlpha(fMax);
            }
        }
    }
}
