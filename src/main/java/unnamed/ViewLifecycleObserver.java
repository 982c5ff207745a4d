/*
 * Fragment lifecycle observer added by LifecycleAwarePresenter.registerLifecycleObserver. It
 * forwards each fragment lifecycle event to the presenter's matching hook. From creation to
 * destruction it also watches the view lifecycle owner LiveData, so each new view gets its own
 * LifecycleCallbacks4.
 */
package unnamed;
import androidx.lifecycle.Observer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

final class ViewLifecycleObserver implements DefaultLifecycleObserver {
    private final Observer observer;
    private final Fragment fragment;
    final LifecycleAwarePresenter presenter;

    public ViewLifecycleObserver(LifecycleAwarePresenter presenter, Fragment fragment) {
        this.presenter = presenter;
        this.fragment = fragment;
        this.observer = new ViewLifecycleOwnerObserver(presenter, fragment);
    }

    @Override
    public final void onDestroy(LifecycleOwner backgroundExecutor) {
        // observeForever is not tied to any lifecycle, so the observer must be removed here or it
        // would outlive the fragment; clearing attached then lets the presenter register again.
        this.fragment.getViewLifecycleOwnerLiveData().removeObserver(this.observer);
        LifecycleAwarePresenter presenter = this.presenter;
        presenter.onDestroy();
        presenter.attached = false;
    }

    @Override
    public final void onPause(LifecycleOwner backgroundExecutor) {
        this.presenter.onPause();
    }

    @Override
    public final void onStart(LifecycleOwner backgroundExecutor) {
        this.presenter.onStart();
    }

    @Override
    public final void onStop(LifecycleOwner backgroundExecutor) {
        this.presenter.onStop();
    }

    @Override
    public final void onCreate(LifecycleOwner backgroundExecutor) {
        this.fragment.getViewLifecycleOwnerLiveData().observeForever(this.observer);
        this.presenter.onCreate();
    }

    @Override
    public final void onResume(LifecycleOwner backgroundExecutor) {
        this.presenter.onResume();
    }
}
