package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;

public final class ViewLifecycleProvider implements LifecycleOwner {
    private final Context context;
    private final CoroutineContext owner;

    public ViewLifecycleProvider(Context context, CoroutineContext owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        // Builds a new dxs on every call, so results are never shared.
        return new dxs(this, this.context, this.owner);
    }
}
