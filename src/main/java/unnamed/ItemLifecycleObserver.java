/*
 * Binds the given router into a CommandRouterDelegate while the lifecycle owner is started, and
 * clears it on stop so the delegate holds no router in the stopped state. The other lifecycle
 * events are ignored.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class ItemLifecycleObserver implements DefaultLifecycleObserver {
    private final CommandRouter2 playerState;
    private final CommandRouterDelegate itemStore;

    public ItemLifecycleObserver(CommandRouter2 commandRouter, CommandRouter2 itemStore) {
        this.playerState = commandRouter;
        // The second argument must actually be a CommandRouterDelegate, or construction throws
        // ClassCastException.
        this.itemStore = (CommandRouterDelegate) itemStore;
    }

    @Override
    public final void onStart(LifecycleOwner backgroundExecutor) {
        // Assigned on each start, so after a stop and restart the same router is bound again.
        this.itemStore.router = this.playerState;
    }

    @Override
    public final void onStop(LifecycleOwner backgroundExecutor) {
        // Cleared so the delegate keeps no router reference between stop and the next start.
        this.itemStore.router = null;
    }

    @Override
    public final void onPause(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onCreate(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onResume(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onDestroy(LifecycleOwner backgroundExecutor) {
    }
}
