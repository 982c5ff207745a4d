package unnamed;

import kotlinx.coroutines.Deferred;

/**
 * Adapts a Deferred to Cancelable; cancel cancels the deferred without giving a cause.
 */
public final class JobCanceller implements Cancelable {
    public final Deferred scope;

    public JobCanceller(Deferred scope) {
        this.scope = scope;
    }

    @Override
    public final void cancel() {
        this.scope.cancel(null);
    }
}
