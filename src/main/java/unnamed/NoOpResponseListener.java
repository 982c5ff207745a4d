/*
 * Listener that ignores every response and result and never reports itself done; await delegates
 * to ListenerUtils with this listener, and ResponseListener5.NONE holds a shared instance.
 */
package unnamed;

import java.util.Optional;

final class NoOpResponseListener implements ResponseListener5 {
    @Override
    public final boolean isDone() {
        return false;
    }

    @Override
    public final void onResponse(OfflineRequest response) {
    }

    @Override
    public final void await() throws RequestException2 {
        ListenerUtils.submitEmptyOptional(this);
    }

    @Override
    public final void onResult(Optional optional) {
    }

    public NoOpResponseListener() {
    }
}
