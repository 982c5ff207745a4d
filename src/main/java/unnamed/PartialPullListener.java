/*
 * Watches a RecyclerView's scrolling and an AppBarLayout's offset to detect when a pull reaches an
 * edge. It first records that the user has dragged the list. If the app bar later becomes fully
 * collapsed, it cancels the reveal on the host fragment and remembers this. When the bar then
 * returns to offset 0, it reports onEdgeReached. Any list scroll with a negative dy also reports
 * onEdgeReached. After detach, every callback does nothing.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.support.v7.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class PartialPullListener extends RecyclerView.OnScrollListener implements AppBarLayout.OnOffsetChangedListener {
    public static final GoogleLogger logger;
    private final CloseConfirmationHost callbacks;
    /**
     * Set once by detach and never cleared; it silences all listener callbacks.
     */
    private boolean disabled;
    private boolean hasScrolled;
    private boolean wasAtTop;
    
    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/ui/filterchipbar/PartialPullListener");
    }
    
    public PartialPullListener(final CloseConfirmationHost callbacks) {
        this.hasScrolled = false;
        this.wasAtTop = false;
        this.disabled = false;
        this.callbacks = callbacks;
    }
    
    /**
     * Runs only the first time. Removal is posted to each view's queue, so it happens after the
     * current callback returns. If either view is null, the listener stays disabled but still
     * attached, and a warning is logged.
     */
    public final void detach(final RecyclerView recyclerView, final AppBarLayout appBarLayout) {
        if (!this.disabled) {
            this.disabled = true;
            if (recyclerView != null && appBarLayout != null) {
                recyclerView.post(new SwitchRunnable2(this, recyclerView, 2, null));
                appBarLayout.post(new SwitchRunnable2(this, appBarLayout, 3));
                return;
            }
            ((GoogleLogger.Api)((GoogleLogger.Api)PartialPullListener.logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/rendering/ui/filterchipbar/PartialPullListener", "detatchFromTargetViews", 89, "PartialPullListener.java")).log("Disabled PartialPullListener but did not remove it, as one or more of the target  views was null.");
        }
    }
    
    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int n) {
        if (!this.disabled) {
            // n is the app bar's vertical offset, which is negative while collapsing. Its absolute
            // value equals getTotalScrollRange() when the bar is fully collapsed.
            if (Math.abs(n) == appBarLayout.getTotalScrollRange() && this.hasScrolled) {
                this.wasAtTop = true;
                ((TopLevelBrowseFragment)this.callbacks.fragment).cancelReveal();
                return;
            }
            // Offset 0 means fully expanded; this fires only after the collapse branch above has
            // set wasAtTop.
            if (n == 0 && this.wasAtTop) {
                this.callbacks.onEdgeReached();
            }
        }
    }
    
    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
        // State 1 is SCROLL_STATE_DRAGGING, so only a user drag sets hasScrolled; flings and
        // programmatic scrolls do not.
        if (!this.disabled && !this.hasScrolled && n == 1) {
            this.hasScrolled = true;
        }
    }
    
    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        if (!this.disabled && n2 < 0) {
            this.callbacks.onEdgeReached();
        }
    }
}
