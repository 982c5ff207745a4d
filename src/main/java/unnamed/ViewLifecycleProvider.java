/*
 * LifecycleOwner that builds its Lifecycle lazily as a dxs from the stored Context and
 * CoroutineContext together with itself. The instance is created without synchronization, so
 * concurrent first calls can each build one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;

public final class ViewLifecycleProvider implements LifecycleOwner {
    private final Context context;
    private final CoroutineContext owner;
    private androidx.lifecycle.Lifecycle lifecycle;

    public ViewLifecycleProvider(Context context, CoroutineContext owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        // Builds the dxs on first call and returns the same one afterwards.
        if (this.lifecycle == null) {
            this.lifecycle = new dxs(this, this.context, this.owner);
        }
        return this.lifecycle;
    }
}
