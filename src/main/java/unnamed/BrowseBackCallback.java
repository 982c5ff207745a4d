/*
 * Handles a back press on the browse side of the music activity. It first posts a load-start
 * event. It then either dismisses a showing overlay or pops one fragment off the navigator's back
 * stack, and a taste-builder fragment on top is told of the press before the pop. When the pop
 * leaves the stack empty, the page navigator's page is set to null. The owner's offline state is
 * refreshed at the end of each press, whichever branch ran.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import dagger.Lazy;

final class BrowseBackCallback extends OnBackPressedCallback {
    final MusicActivityPeer owner;

    public BrowseBackCallback(MusicActivityPeer owner) {
        // Starts disabled, so the dispatcher only calls handleOnBackPressed after something calls
        // setEnabled(true) on this callback.
        super(false);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        MusicActivityPeer owner = this.owner;
        ((EventBus) owner.eventBusProvider.get()).post(
                new LoadStartEvent(0));
        Lazy overlayProvider = owner.overlayControllerProvider;
        // An overlay takes priority: while it shows, the press only dismisses it and the back
        // stack is left alone.
        if (((OverlayController) overlayProvider.get()).isShowing()) {
            ((OverlayController) overlayProvider.get()).dismiss();

        } else {
            Lazy backStackNavigatorProvider = owner.backStackNavigatorProvider;
            Fragment currentFragment =
                    ((BackStackNavigator) backStackNavigatorProvider.get()).getCurrentFragment();
            // The taste-builder fragment only gets notified here; the back-stack pop below still
            // runs for it like any other fragment.
            if (currentFragment instanceof TasteBuilderFragment) {
                ((TasteBuilderFragment)currentFragment).onBackPressed();
            }
            BackStackNavigator navigator = (BackStackNavigator)
                    backStackNavigatorProvider.get();
            FragmentManager fragmentManager = navigator.fragmentManager;
            // With an empty back stack nothing is popped and the page is not reset, so the press
            // only posts the event and refreshes offline state.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                try {
                    // An IllegalStateException from the pop is caught and logged as a warning, so
                    // the press still reaches updateOfflineState instead of aborting.
                    fragmentManager.popBackStackImmediate();
                    // The stack is counted again after the pop, so the page is cleared only when
                    // this press removed the last entry, e.g. going from one entry to zero.
                    if (fragmentManager.getBackStackEntryCount() == 0) {
                        ((PageNavigator)
                                navigator.pageNavigatorProvider.get()).setPage(null);
                    }

                } catch (IllegalStateException illegalStateException) {
                    String message =
                            "State loss when popping from back stack.";
                    SharedHelpers.logException(BackStackNavigator.logger.atWarning(),
                            message,
                            "com/google/android/apps/youtube/music/util/BackStackUtil",
                            "navigateBack",
                            '\u00bb',
                            "BackStackUtil.java",
                            illegalStateException);
                }
            }
        }
        owner.updateOfflineState();
    }
}
