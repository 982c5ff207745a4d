/*
 * Snap helper for the reel pager that also keeps pager state in step with snapping. The fling
 * target is stored in pager.pendingPosition, which the scroll listener reads while settling, and
 * is clamped before the header in legacy layout. Snap-view lookup can stop on a full title page,
 * schedule a reload and register a PageLoadCallback that later skips placeholders. Smooth-scroller
 * choice, fling velocity scaling and placeholder skipping are driven by the offline controller's
 * flags and player settings.
 */
package unnamed;
import com.google.common.math.DoubleMath;

import android.view.View;

import com.google.android.libraries.youtube.reel.internal.pager.ReelLinearLayoutManager;

import java.util.Set;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.support.v7.widget.RecyclerView.SmoothScroller;

public final class ReelSnapHelper extends SnapHelper {

    public final ReelPageController pager;

    public ReelSnapHelper(ReelPageController pager) {
        this.pager = pager;
    }

    @Override
    public final int findTargetPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
        ReelPageController pager = this.pager;
        // Stored on the pager as well as returned, since ReelScrollListener uses it once scrolling
        // settles and clears it at idle.
        pager.pendingPosition = super.findTargetPosition(layoutManager, velocityX, velocityY);

        if (!pager.offlineController.isLegacyLayoutEnabled() || !pager.isPageLoaded()) {
            return pager.pendingPosition;
        }

        ReelPageAdapter reelDataList = pager.reelDataList;
        int headerIndex = reelDataList != null ? reelDataList.getHeaderIndex() : -1;

        // Keeps a fling from passing the header. For example, header 7 with target 9 gives 6, and
        // header 0 gives 0 through Math.max.
        if (headerIndex != -1 && pager.pendingPosition >= headerIndex) {
            pager.pendingPosition = Math.max(0, headerIndex - 1);
        }

        return pager.pendingPosition;
    }

    @Override
    public final View findSnapView(LayoutManager layoutManager) {
        View snapView;
        if (layoutManager.getChildCount() > 0) {
            ReelPageController pager = this.pager;
            if (pager.isReelModeActive()) {
                ReelPageAdapter reelDataList = pager.reelDataList;
                int headerIndex = reelDataList == null ? -1 : reelDataList.getHeaderIndex();

                search: {
                    // Searches for a title page only when the current position is at or past the
                    // header and the legacy clamp in findTargetPosition is not active.
                    if (headerIndex != -1 && pager.adapterPosition >= headerIndex && (!pager.offlineController.isLegacyLayoutEnabled() || !pager.isPageLoaded())) {
                        for (int i = 0; i < layoutManager.getChildCount(); i++) {
                            snapView = layoutManager.getChildAt(i);
                            if (snapView != null) {
                                int viewFlags = PageViewHolder.VIEW_FLAGS;
                                Object tag = snapView.getTag();
                                // The view holder is taken from the view's tag; views without one
                                // are skipped.
                                PageViewHolder pageViewHolder = tag instanceof PageViewHolder ? (PageViewHolder) tag : null;

                                // Only a non-compact title holder counts; it is logged as a visual
                                // element.
                                if (pageViewHolder instanceof ReelTitleViewHolder && !((ReelTitleViewHolder) pageViewHolder).isCompact) {
                                    pager.reelLogger.getInteractionLogger().logVisualElement(new VisualElementWrapper(VeTypeRegistry.createVeType(175531)));

                                    ReelSequenceController sequenceController = pager.sequenceController;
                                    // compareAndSet lets only the caller that sees reloadScheduled
                                    // false trigger reloadNext.
                                    if (sequenceController.reloadScheduled.compareAndSet(false, true)) {
                                        sequenceController.reloadNext(ReclaimPriority.CRITICAL);
                                    }

                                    // If registration succeeds, visible-page listeners are
                                    // notified, and the labeled break keeps this title view as the
                                    // snap view. Otherwise the plain break exits the loop and
                                    // snapView becomes null.
                                    if (sequenceController.addListener(new PageLoadCallback(this))) {
                                        for (PageReadyListener pageReadyListener : (Set<PageReadyListener>) pager.visiblePageIds) {
                                            pageReadyListener.onPageReady();
                                        }
                                        break search;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    snapView = null;
                }

                if (snapView != null) {
                    return snapView;
                }
            }
        }

        // The default snap search is used when nothing was chosen above or there are no children.
        snapView = super.findSnapView(layoutManager);
        return snapView;
    }

    @Override
    public final SmoothScroller createSmoothScroller(LayoutManager layoutManager) {
        ReelPageController pager = this.pager;
        AutoOfflineController offlineController = pager.offlineController;
        if (offlineController.isPageTransitionEnabled()) {
            // The custom scroller needs page transitions, a layout manager, and either flag bit
            // 400 or flag bit 1000 with a positive track multiplier.
            if (pager.layoutManager != null && (offlineController.hasSmartDownloadFlagBit400() || offlineController.hasSmartDownloadFlagBit1000() && offlineController.getTrackMultiplier() > 0.0f)) {
                ReelLinearLayoutManager reelLinearLayoutManager = pager.layoutManager;
                return new ReelSmoothScroller(this, pager.recyclerView.getContext(), offlineController, reelLinearLayoutManager.millisecondsPerInch, reelLinearLayoutManager.maxScrollDuration);
            }
        }
        return super.createSmoothScroller(layoutManager);
    }

    @Override
    public final boolean onFling(int velocityX, int velocityY) {
        ReelPageController pager = this.pager;
        PlayerSettings settings = ((ConfigSource4) pager.offlineController.configSource).getSettings().playerSettings;
        PlayerSettings scrollParameters = (settings != null ? settings : PlayerSettings.DEFAULT_INSTANCE);

        double velocityMultiplier = scrollParameters.flingVelocityMultiplier;
        // Multipliers within 0.05 of 0 or 1 leave the fling untouched; only the vertical velocity
        // is ever adjusted, and velocityX passes through unchanged.
        if (DoubleMath.fuzzyEquals(velocityMultiplier, 0.0d, 0.05d) || DoubleMath.fuzzyEquals(velocityMultiplier, 1.0d, 0.05d)) {
            return super.onFling(velocityX, velocityY);
        }

        int maxFlingVelocity = pager.recyclerView.I;
        // A multiplier of -1 always flings at the maximum velocity in the fling's direction.
        int adjustedVelocityY = maxFlingVelocity;
        if (DoubleMath.fuzzyEquals(velocityMultiplier, -1.0d, 0.05d)) {
            if (velocityY < 0) {
                adjustedVelocityY = -maxFlingVelocity;
            }
        } else if (velocityY >= 0) {
            // Other multipliers scale and clamp. For example, multiplier 2 with max 8000 turns
            // 3000 into 6000, and -5000 into -10000, clamped to -8000.
            adjustedVelocityY = Math.min((int) (velocityMultiplier * velocityY), maxFlingVelocity);
        } else {
            adjustedVelocityY = Math.max((int) (velocityMultiplier * velocityY), -maxFlingVelocity);
        }
        return super.onFling(velocityX, adjustedVelocityY);
    }

    /**
     * Posts a wrapped PrefetchRunnable to the pager's executor only when a current position
     * exists, i.e. adapterPosition is 0 or more.
     */
    public final void requestPrefetch() {
        ReelPageController pager = this.pager;
        if (pager.adapterPosition >= 0) {
            this.pager.executor.execute(RunnableWrapper.wrap(new PrefetchRunnable(this, 10)));
        }
    }

    /**
     * Steps back one page when the item at position has view type 10001 and position is above 0.
     * For example, position 5 sets adapterPosition 4 and calls aj(4). Returns whether it stepped.
     */
    public final boolean skipPlaceholderPage(int position) {
        ReelPageController pager = this.pager;
        boolean z = true;
        Adapter adapter = pager.reelDataList;

        if (adapter == null || adapter.getItemViewType(position) != 10001 || position <= 0) {
            z = false;
        }

        if (z) {
            int previousPosition = pager.adapterPosition = position - 1;
            pager.recyclerView.aj(previousPosition);
        }

        return z;
    }
}
