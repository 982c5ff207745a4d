/*
 * Moves reel playback to the next or previous page by scrolling the reel RecyclerView held in the
 * shared fragment state. When reel ads are enabled, entries that are not preferred are skipped in
 * both directions. A move cancels the timeout timer, records the PageEvent and target position in
 * the fragment state, and scrolls. Going back from the first page seeks the player to 0 instead.
 * advance and rewind set the volatile state field before moving.
 */
package unnamed;

import android.content.Context;
import dagger.Lazy;

public final class ReelNavigator {
    private final PlaybackService playerNavigator;
    private final ReelRetryHandler retryHandler;
    private final Context context;
    public final AutoOfflineController flags;
    public final ReelFragmentState reelFragment;
    /**
     * Starts at 1; advance sets 3 and rewind sets 2, while advanceAuto leaves it unchanged.
     */
    public volatile int state;

    public ReelNavigator(ReelFragmentState reelFragment, PlaybackService navigator, AutoOfflineController flags, ReelRetryHandler retryHandler, ObserveScheduler q, Lazy provider, Context context1) {
        this.state = 1;
        // Each argument is null-checked through getClass; q and provider are checked but not kept.
        reelFragment.getClass();
        this.reelFragment = reelFragment;
        navigator.getClass();
        this.playerNavigator = navigator;
        flags.getClass();
        this.flags = flags;
        retryHandler.getClass();
        this.retryHandler = retryHandler;
        q.getClass();
        provider.getClass();
        context1.getClass();
        this.context = context1;
    }

    /**
     * Targets the page after adapterPosition and scrolls to it if it exists. Otherwise, during a
     * transition that needs no refresh, it scrolls only when the index is within the header index.
     * Failing both, the retry handler is told there is no next reel when the context is not
     * active.
     */
    public final void moveForward(PageEvent pageEvent) {
        ReelFragmentState reelFragmentState = this.reelFragment;
        int i = reelFragmentState.adapterPosition + 1;
        checks: {
            if (reelFragmentState.isReelAdsEnabled) {
                // Skip forward over pages that are not preferred.
                while (true) {
                    ReelItemList reelItemList = reelFragmentState.reelDataList;
                    // Example: position 2, entries 3 and 4 not preferred and entry 5 preferred
                    // gives i = 5; a null entry also stops the skip.
                    if (reelItemList == null || i > reelItemList.getLastIndex()) {
                        break;
                    }
                    ReelItemList reelItemList2 = reelFragmentState.reelDataList;
                    ReelEntry reelPage;
                    if (reelItemList2 == null) {
                        reelPage = null;
                    } else {
                        reelPage = reelItemList2.getItem(i);
                    }
                    if (reelPage == null || reelPage.preferred) {
                        break;
                    }
                    i++;
                }
                ReelItemList reelItemList3 = reelFragmentState.reelDataList;
                // Skipping past the last index goes straight to the no-next-reel check and
                // bypasses the transition branch below.
                if (reelItemList3 != null && i > reelItemList3.getLastIndex()) {
                    break checks;
                }
            }
            ReelItemList reelItemList4 = reelFragmentState.reelDataList;
            if (reelItemList4 != null && i <= reelItemList4.getLastIndex()) {
                reelFragmentState.timeoutTimer.cancel();
                // pendingEvent and pendingPosition are stored before the scroll call, so they are
                // set when it starts.
                reelFragmentState.pendingEvent = pageEvent;
                reelFragmentState.reelRecyclerView.aK(true);
                reelFragmentState.pendingPosition = i;
                reelFragmentState.reelRecyclerView.aj(i);
                return;
            }
            if (reelFragmentState.isTransitioning() && !reelFragmentState.sequenceController.refreshNeeded) {
                reelFragmentState.timeoutTimer.cancel();
                ReelItemList reelItemList5 = reelFragmentState.reelDataList;
                // The index here is past the last item; it is scrolled to only when it does not
                // exceed the header index, and the method returns either way.
                if (reelItemList5 != null && i <= reelItemList5.getHeaderIndex()) {
                    reelFragmentState.pendingEvent = pageEvent;
                    reelFragmentState.reelRecyclerView.aj(i);
                }
                return;
            }
        }
        // The retry handler hears of the end only when ContextState.isActive reports false.
        if (!ContextState.isActive(this.context)) {
            this.retryHandler.onNoNextReel();
        }
    }

    /**
     * At position 0 or below the player seeks to the start instead of moving. Example: position 4,
     * entries 3 and 2 not preferred and entry 1 preferred targets 1; if every earlier entry is
     * skipped, i2 reaches -1 and the player seeks to 0.
     */
    public final void moveBackward(PageEvent pageEvent) {
        ReelEntry reelPage;
        int i = this.reelFragment.adapterPosition;
        if (i <= 0) {
            this.playerNavigator.seekToPosition(0L);
            return;
        }
        int i2 = i - 1;
        if (this.reelFragment.isReelAdsEnabled) {
            boolean z = false;
            while (true) {
                // A null list ends the skip with z set but i2 unchanged, so the move still goes
                // ahead.
                if (this.reelFragment.reelDataList != null && i2 >= 0) {
                    if (this.reelFragment.reelDataList == null) {
                        reelPage = null;
                    } else {
                        reelPage = this.reelFragment.reelDataList.getItem(i2);
                    }
                    if (reelPage == null || reelPage.preferred) {
                        break;
                    } else {
                        i2--;
                    }
                } else {
                    z = true;
                    break;
                }
            }
            if (z && i2 < 0) {
                this.playerNavigator.seekToPosition(0L);
                return;
            }
        }
        ReelFragmentState reelFragmentState = this.reelFragment;
        reelFragmentState.timeoutTimer.cancel();
        reelFragmentState.pendingEvent = pageEvent;
        reelFragmentState.reelRecyclerView.aK(true);
        reelFragmentState.pendingPosition = i2;
        reelFragmentState.reelRecyclerView.aj(i2);
    }

    /**
     * Automatic advance uses event type 2 and keeps isSeek; advance uses type 4 when seeking and 0
     * otherwise, always with false.
     */
    public final void advanceAuto(boolean isSeek) {
        moveForward(new PageEvent(2, isSeek));
    }

    public final void advance(boolean isSeek) {
        this.state = 3;
        moveForward(isSeek ? new PageEvent(4, false) : new PageEvent(0, false));
    }

    public final void rewind() {
        this.state = 2;
        moveBackward(new PageEvent(0, false));
    }
}
