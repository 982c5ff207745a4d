/*
 * Wraps a FragmentManager to pop, save and restore named back stacks, and tracks whether a
 * navigation happened and whether a saved back stack awaits restoring.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;

public final class FragmentNavigator {

    public final boolean animated;

    public final NavigationMetadata metadata;

    public final FragmentManager host;

    public boolean navigated;

    public boolean pending;

    public FragmentNavigator(final NavigationMetadata metadata, final FragmentManager host, final boolean animated) {
        this.metadata = metadata;
        this.host = host;
        this.animated = animated;
        host.findFragmentById(2131428675);
    }

    public final void navigateTo(final String tag, final boolean animated) {
        navigated = true;
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so with animated set the entry named
        // tag is popped as well.
        host.popBackStack(tag, animated ? 1 : 0);
    }

    public final void pushBackstack(final String tag) {
        FragmentManager manager = host;
        manager.restoreBackStack(tag);
        // Cleared after restoring, so pending is true only between popBackstackTo and the next
        // pushBackstack.
        pending = false;
    }

    public final void popBackstackTo(final String tag) {
        FragmentManager manager = host;
        manager.saveBackStack(tag);
        pending = true;
    }
}
