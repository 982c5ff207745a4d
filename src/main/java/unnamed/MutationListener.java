/*
 * Handles the outcome of section list mutations for a BrowseFragment: on success it may schedule a
 * refresh, and on error it logs the code and message.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class MutationListener implements MutationCallback {
  final BrowseFragment fragment;
  final boolean scheduleHide;

  public MutationListener(BrowseFragment fragment, boolean scheduleHide) {
    this.scheduleHide = scheduleHide;
    this.fragment = fragment;
  }

  @Override
  public final void onComplete() {
    // A paused fragment only records deferredRefresh. A running one schedules ActionRunnable3 kind
    // 3, which calls refresh() 750 ms later, unless a deferred refresh is already recorded.
    if (scheduleHide) {
      if (fragment.isPaused) {
        fragment.deferredRefresh = true;
      } else if (!fragment.deferredRefresh) {
        fragment.scheduler.schedule(
            new ActionRunnable3(fragment, 3), 750L,
            TimeUnit.MILLISECONDS);
      }
    }
  }

  @Override
  public final void onError(TaggedEntries taggedEntries) {
    BrowseFragment.LOG.atSevere().withCause(new RuntimeException(taggedEntries.message))
            .withInjectedLogSite(
                "com/google/android/apps/youtube/music/browse/BrowseFragment$2",
                "onError",
                965,
                "BrowseFragment.java")
            .log(
                "BrowseFragment section list mutation operations error. Code: %s, %s",
                taggedEntries.code,
                taggedEntries.message);
  }
}
