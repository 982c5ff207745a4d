/*
 * Ties a coroutine scope to an activity's lifetime through two teardown paths. When the lifecycle
 * reports destruction, it cancels the scope and removes itself from the registry. When the
 * registry releases it instead, it cancels the scope and stops observing the component's
 * lifecycle. Either way the scope ends, and this object drops the registration that the other path
 * would otherwise use.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class LifecycleRegistrar2 implements Releasable, DefaultLifecycleObserver {
    private final ReleasableRegistry registry;
    private final ActivityComponentAdapter component;
    private final CoroutineScope scope;

    public LifecycleRegistrar2(ReleasableRegistry registry, ActivityComponentAdapter lifecycleSafeActivityComponent, CoroutineScope scope) {
        this.registry = registry;
        this.component = lifecycleSafeActivityComponent;
        this.scope = scope;
    }

    @Override
    public final void onDestroy(LifecycleOwner backgroundExecutor) {
        CoroutineScopeKt.cancel(this.scope, null);
        this.registry.unregister(this);
    }

    /**
     * The remaining lifecycle callbacks need no work.
     */
    @Override
    public final void onPause(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onStart(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void release() {
        CoroutineScopeKt.cancel(this.scope, null);
        this.component.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onStop(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onCreate(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onResume(LifecycleOwner backgroundExecutor) {
    }
}
