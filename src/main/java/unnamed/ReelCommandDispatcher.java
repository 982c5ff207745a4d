/*
 * Fans each command event out to subscribers by one of two routes, chosen per call by a feature
 * flag. With the Rx flag on, commands go to the events PublishSubject; otherwise they go to the
 * weakly held CommandListener set. The named helper methods, and onPlaybackResponse, each wrap
 * their arguments in a command object and pass it to dispatch. Because the flag is read again at
 * add, remove and dispatch time, a listener registered while it was off receives nothing once it
 * turns on.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class ReelCommandDispatcher extends BasePlaybackListener {
    private final FeatureConfig flags;
    public final ReelErrorReporter errorReporter;

    public final PublishSubject events;

    /** Synchronized all access on this set. */
    final Set listeners;

    public ReelCommandDispatcher(FeatureConfig flags, ReelErrorReporter errorReporter) {
        super(0);
        this.flags = flags;
        this.errorReporter = errorReporter;
        // Backed by a WeakHashMap, so a listener nobody else references can be collected and
        // silently drop out. Callers keep their own strong reference.
        this.listeners = Collections.newSetFromMap(new WeakHashMap());
        this.events = PublishSubject.create();
    }

    public final void addListener(CommandListener listener) {
        // With the Rx route on, registration is skipped entirely. Consumers then receive commands
        // only by subscribing to events.
        if (!flags.rxDispatchEnabled()) {
            synchronized (this) {
                listeners.add(listener);
            }
        }
    }

    public final void removeListener(CommandListener listener) {
        if (!flags.rxDispatchEnabled()) {
            synchronized (this) {
                listeners.remove(listener);
            }
        }
    }

    public final void dispatch(CaptionAction command) {
        if (flags.rxDispatchEnabled()) {
            // PublishSubject delivers only to current subscribers, so a command emitted before
            // anyone subscribes is lost.
            events.onNext(command);
        } else {
            List listeners2;

            // Snapshot under the same lock as add and remove, then call listeners outside it. A
            // listener may add or remove itself during onCommand without a
            // ConcurrentModificationException and without holding this monitor.
            synchronized (this) {
                listeners2 = new ArrayList(listeners);
            }

            int i = 0;

            for (int size = listeners2.size(); i < size; i++) {
                ((CommandListener)listeners2.get(i)).onCommand(command);
            }
        }
    }

    @Override
    public final void onPlaybackResponse(StartEvent startEvent, PlayerResponse response, String cpn) {
        dispatch(new PlayerResponseEvent(startEvent, response, cpn));
    }

    public final void dispatchWatchA(CommandProto endpoint, ReelItemWatchResponse response, boolean isPrefetch) {
        dispatch(new EndpointResponseFlag(endpoint, response, isPrefetch));
    }

    public final void dispatchWatchB(CommandProto endpoint, ReelItemWatchResponse response, boolean fromSequencer) {
        dispatch(new EndpointResponseFlagAlt(endpoint, response, fromSequencer));
    }

    public final void dispatchWatchC(CommandProto endpoint, ReelItemWatchResponse response) {
        dispatch(new EndpointResponse(endpoint, response));
    }

    public final void dispatchWatchD(String cpn, ChunkError error, CommandProto navigationEndpoint) {
        dispatch(new CommandError(cpn, error, navigationEndpoint));
    }
}
