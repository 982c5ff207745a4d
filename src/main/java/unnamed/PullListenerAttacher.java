/*
 * When an animation ends, installs partial-pull handling on the fragment, but only if it has a
 * filter chip bar. It signals the refresh presenter, then adds a touch handler to the first
 * RecyclerView. It also creates a pull listener that follows both that view's scrolling and the
 * app bar's offset. Both the handler and the listener are stored on the fragment.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.support.v7.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/** Attaches partial pull listeners to the views of a TopLevelBrowseFragment. */
public final class PullListenerAttacher implements AnimationEndCallback {

  public final TopLevelBrowseFragment fragment;

  public PullListenerAttacher(TopLevelBrowseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onEnd() {
  
      if (fragment.filterChipBar != null) {
          SwipeRefreshPresenter au = fragment.refreshPresenter;
          
          if (au != null)
            au.accept(3);
          
          // Replaces any handler already stored in fragment.scrollListener.
          fragment.scrollListener = new PartialPullTouchHandler(fragment.filterChipBar, fragment.pullConfig, new CloseConfirmationHost(fragment, null));
          
          // Only the first RecyclerView gets the touch handler; an empty list skips it.
          if (!fragment.recyclerViews.isEmpty())
            ((RecyclerView) fragment.recyclerViews.get(0)).addOnItemTouchListener(fragment.scrollListener);
          
          // Created even when it cannot be attached below, so fragment.pullListener is always set
          // on this path.
          fragment.pullListener = new PartialPullListener(new CloseConfirmationHost(fragment));
          
          if (!fragment.recyclerViews.isEmpty() && fragment.appBarLayout != null) {
              
              PartialPullListener pullListener = fragment.pullListener;
              RecyclerView recyclerView = (RecyclerView) fragment.recyclerViews.get(0);
              AppBarLayout appBarLayout = fragment.appBarLayout;
              
              if (recyclerView == null || appBarLayout == null) {
                  ((GoogleLogger.Api) ((GoogleLogger.Api) PartialPullListener.logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/rendering/ui/filterchipbar/PartialPullListener", "attachToTargetViews", 64, "PartialPullListener.java")).log("Could not attach PartialPullListener listener as one or more target views was null.");
                  return;
              }
            
              // The same listener follows both list scrolling and app bar offset changes.
              recyclerView.addOnScrollListener(pullListener);
              appBarLayout.addOnOffsetChangedListener(pullListener);
          }
      }
  }
}
