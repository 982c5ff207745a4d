/*
 * One-shot back stack listener that waits for its fragment to become the top of the
 * BackStackNavigator's stack, then detaches itself and posts follow-up work to the navigator's
 * handler.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

public final class BackStackPopListener implements FragmentManager.OnBackStackChangedListener {
    final Fragment fragment;
    public final BackStackNavigator navigator;

    public BackStackPopListener(final BackStackNavigator navigator, final Fragment fragment) {
        this.fragment = fragment;
        this.navigator = navigator;
    }

    @Override
    public final void onBackStackChanged() {
        final BackStackNavigator navigator = this.navigator;
        if (navigator.isTop(this.fragment)) {
            // Removing the listener before posting ensures that later back stack changes cannot
            // post the work twice.
            navigator.fragmentManager.removeOnBackStackChangedListener(this);
            // Posting defers the work to a later handler message instead of running it inside the
            // back stack callback.
            navigator.handler.post(new DispatchingRunnable2(this, 13));
        }
    }

    /**
     * This and the three callbacks below are no-ops.
     */
    public final void onFragmentChanged(final Fragment fragment2, final boolean b) {
    }

    public final void onStateSaved() {
    }

    public final void onTransitionEnd() {
    }

    public final void onTransitionStart() {
    }
}
