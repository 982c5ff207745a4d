/*
 * Lifecycle observer that holds its owner only through a WeakReference, so the observer by itself
 * does not keep the owner reachable. On destroy it sets the owner's z field to null if the owner
 * still exists. Every other lifecycle event is ignored.
 */
package unnamed;

import java.lang.ref.WeakReference;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class vx implements DefaultLifecycleObserver {
    private final WeakReference a;

    public vx(wh owner) {
        this.a = new WeakReference<>(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        WeakReference reference = this.a;
        if (reference.get() != null) {
            ((wh) reference.get()).z = null;
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }
}
