package unnamed;

import android.content.Context;

public final class ViewLifecycleProvider implements dya {
    private final Context context;
    private final awuj owner;

    public ViewLifecycleProvider(Context context, awuj owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        // Builds a new dxs on every call, so results are never shared.
        return new dxs(this, this.context, this.owner);
    }
}
