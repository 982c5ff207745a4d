/*
 * Receives each value of a fragment's view lifecycle owner LiveData and attaches a fresh
 * LifecycleCallbacks4 to every non-null owner, so each view the fragment creates gets its own
 * callbacks.
 */
package unnamed;
import androidx.lifecycle.Observer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

public final class ViewLifecycleOwnerObserver implements Observer {
    public final LifecycleAwarePresenter presenter;
    public final Fragment fragment;

    public ViewLifecycleOwnerObserver(LifecycleAwarePresenter presenter, Fragment fragment) {
        this.presenter = presenter;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LifecycleOwner backgroundExecutor = (LifecycleOwner) obj;
        // A null value, emitted when the fragment's view is destroyed, is ignored.
        if (backgroundExecutor != null) {
            backgroundExecutor.getLifecycle().addObserver(new LifecycleCallbacks4(this.presenter, this.fragment));
        }
    }
}
