/*
 * On each playback event, adds itself to the SessionTracker's listeners, but only while a
 * PlayerConfig boolean flag is on. It also exposes the dispatcher, the config and an executor that
 * runs tasks one at a time.
 */
package unnamed;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class ListenerRegistration implements PlaybackCallback {
    public final EventDispatcher dispatcher;
    private final SessionTracker registry;
    public final PlayerConfig config;
    public final Executor executor;

    public ListenerRegistration(EventDispatcher eventDispatcher, SessionTracker sessionTracker, PlayerConfig playerConfig, Executor executor) {
        this.dispatcher = eventDispatcher;
        this.registry = sessionTracker;
        this.config = playerConfig;
        // The sequential wrapper runs tasks submitted through this field one after another, in
        // submission order, even when the given executor is a pool.
        this.executor = MoreExecutors.newSequentialExecutor(executor);
    }

    @Override
    public final void onPlaybackEvent() {
        // When this flag reads false, the event is ignored and nothing is registered.
        if (this.config.shortFlags.getBooleanFlagSafe(164, 45668748L, false)) {
            this.registry.listeners.add(this);
        }
    }
}
