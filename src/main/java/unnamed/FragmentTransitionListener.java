/*
 * Prepares a fragment's view when a transition starts and moves the fragment on when it ends.
 * onTransitionStart does its work only while started is false, and then branches on
 * lifecycleImpact. On end, the fragment's transitioning flag is cleared and the state manager in
 * holder moves the fragment to its expected state.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.view.View;

import java.util.Objects;

final class FragmentTransitionListener extends FragmentOperation {
    private final FragmentStateManager2 holder;

    public FragmentTransitionListener(int i, int i2, FragmentStateManager2 holder) {
        super(i, i2, (Fragment) Objects.requireNonNull(holder.fragment));
        this.holder = holder;
    }

    @Override
    public final void onTransitionEnd() {
        super.onTransitionEnd();
        // The flag is cleared before moveToExpectedState runs, so that call reads the updated
        // value.
        this.fragment.mTransitioning = false;
        this.holder.moveToExpectedState();
    }

    @Override
    public final void onTransitionStart() {
        // Once started is set, further calls do nothing.
        if (!this.started) {
            super.onTransitionStart();
            int i = this.lifecycleImpact;
            // For impact value 2: remember the focused child, attach the view if it has no parent,
            // then apply the alpha the fragment recorded after its view was created.
            if (i == 2) {
                FragmentStateManager2 holder = this.holder;
                Object obj = holder.fragment;
                obj.getClass();
                Fragment fragment = (Fragment) obj;
                View findFocus = fragment.mView.findFocus();
                if (findFocus != null) {
                    fragment.setFocusedView(findFocus);
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(findFocus);
                        Objects.toString(obj);
                    }
                }
                View requireView = this.fragment.requireView();
                // A detached view is added to the container and made fully transparent first, so
                // it does not show before its final alpha is set below.
                if (requireView.getParent() == null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(obj);
                        Objects.toString(requireView);
                    }
                    holder.addViewToContainer();
                    requireView.setAlpha(0.0f);
                }
                // A transparent but visible view (View.VISIBLE, 0) is made View.INVISIBLE (4).
                // This keeps it out of sight while it keeps its layout space.
                if (requireView.getAlpha() == 0.0f && requireView.getVisibility() == 0) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(requireView);
                    }
                    requireView.setVisibility(4);
                }
                // For example, a newly attached view goes to alpha 0 and is made invisible, then
                // takes this recorded alpha.
                requireView.setAlpha(fragment.getPostOnViewCreatedAlpha());
                if (FragmentManager.isLoggingEnabled(2)) {
                    fragment.getPostOnViewCreatedAlpha();
                    return;
                }
                return;
            }
            // For impact value 3, focus is only cleared from the fragment's view. Any other value
            // does nothing here.
            if (i == 3) {
                Object obj2 = this.holder.fragment;
                obj2.getClass();
                View requireView2 = ((Fragment) obj2).requireView();
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(requireView2.findFocus());
                    Objects.toString(requireView2);
                    Objects.toString(obj2);
                }
                requireView2.clearFocus();
            }
        }
    }
}
