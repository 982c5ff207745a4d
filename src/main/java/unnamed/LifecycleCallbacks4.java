/*
 * Observer attached to one view lifecycle, created by ViewLifecycleOwnerObserver for each new
 * view. It forwards view creation to onViewReady and view destruction to onFragmentDestroy and
 * ignores the other events.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

final class LifecycleCallbacks4 implements DefaultLifecycleObserver {
    final LifecycleAwarePresenter presenter;
    private final Fragment fragment;

    public LifecycleCallbacks4(LifecycleAwarePresenter presenter, Fragment fragment) {
        this.presenter = presenter;
        this.fragment = fragment;
    }

    @Override
    public final void onDestroy(LifecycleOwner backgroundExecutor) {
        this.presenter.onFragmentDestroy();
    }

    @Override
    public final void onPause(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onStart(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onStop(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onCreate(LifecycleOwner backgroundExecutor) {
        Fragment fragment = this.fragment;
        // requireView succeeds here because this lifecycle belongs to the fragment's view, which
        // exists once that lifecycle reaches CREATED.
        this.presenter.onViewReady(fragment.requireView());
    }

    @Override
    public final void onResume(LifecycleOwner backgroundExecutor) {
    }
}
