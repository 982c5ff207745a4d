/*
 * Tracks the current player handle and a version taken from its page event's position, and tells
 * listeners when that version changes. setCurrent swaps the handle and detaches the one it
 * replaces. It then sends a forced page event's payload to each registration, either inline or on
 * that registration's executor, depending on a flag. isSameSession and isCurrentVersion compare
 * handles against the current one, and get supplies view state from the session holder or a
 * fallback. Handles are cast to DefaultPlayer, so other PlayerHandle types throw
 * ClassCastException.
 */
package unnamed;

import java.util.HashSet;
import java.util.Observer;
import java.util.Set;

public final class ActivePlayerTracker extends MediaProvider {
    private final PlaybackModalityManager playbackConfig;
    public final Set listeners;
    public SessionHolder sessionHolder;
    public PlayerHandle current;
    public PlayerHandle previous;
    /**
     * Null until createObserver runs; after that it holds a ControllerObserver that relays updates
     * to this tracker's notifyObservers.
     */
    public Observer observer;
    private final PlaybackFeatureConfig playbackFlags;
    public int version;

    public ActivePlayerTracker(PlaybackModalityManager playbackConfig, PlaybackFeatureConfig playbackFlags) {
        this.version = 4;
        this.playbackConfig = playbackConfig;
        this.playbackFlags = playbackFlags;
        this.listeners = new HashSet();
    }

    public final void createObserver() {
        this.observer = new ControllerObserver(this);
    }

    public final void setCurrent(PlayerHandle next) {
        PageEvent pageEvent;
        pageEvent = ((DefaultPlayer) next).pageEvent;
        // Example: with version 4, a page event at position 7 sets version to 7 and notifies
        // listeners; position 4 still replaces the handle but returns before notifying.
        int currentVersion = this.version;
        int pageEventVersion = pageEvent.position;
        boolean changed = currentVersion != pageEventVersion;
        if (changed) {
            this.version = pageEventVersion;
        }
        if (this.current != null && this.current != next) {
            ActivePlayerTracker.detach((DefaultPlayer) this.current);
        }
        this.previous = null;
        this.current = next;
        if (!changed) {
            return;
        }
        for (ListenerRegistration registration : (Set<ListenerRegistration>) this.listeners) {
            // Only forced page events reach listeners. With the flag off, the payload is
            // dispatched on this thread; otherwise each registration's executor runs it.
            if (!pageEvent.forced) continue;
            if (!registration.config
                    .mainFlags.getBooleanFlagSafe(212, 45698624L, false)) {
                registration.dispatcher.dispatch((SessionPayload) pageEvent.payload);
                continue;
            }
            registration.executor.execute(RunnableWrapper.wrap(new DispatchRunnable(registration, pageEvent, 6)));
        }
    }

    private static void detach(DefaultPlayer playerSession) {
        playerSession.stateHolder.detached = true;
        PlayerController controller = playerSession.activeController;
        if (controller != null) {
            controller.deactivate();
        }
    }

    public final boolean isSameSession(PlayerHandle session) {
        boolean bySessionVersion = this.playbackFlags.mainFlags.getBooleanFlagSafe(309, 45742506L, false);
        if (!bySessionVersion) {
            return session.equals(this.current);
        }
        if (this.current == null) {
            return false;
        }
        // With the flag on, two handles count as the same session when their page events share a
        // position, even if they are different objects.
        PageEvent pageEvent = ((DefaultPlayer) session).pageEvent;
        PageEvent currentPageEvent = ((DefaultPlayer) this.current).pageEvent;
        return pageEvent.position == currentPageEvent.position;
    }

    public final boolean isCurrentVersion(PageEvent pageEvent) {
        return pageEvent.position == this.version && this.current != null && ((PlayerReadiness) this.current).isReady();
    }

    @Override
    public final Object get() {
        SessionHolder sessionHolder = this.sessionHolder;
        return sessionHolder != null
                ? ((MediaViewStateSource) sessionHolder.getObservable()).get()
                : this.playbackFlags.storageFlags.getBooleanFlagSafe(22, 45423434L, false)
                        ? ((MediaViewStateSource) this.playbackConfig.notifier).get()
                        : LayoutSpec.EMPTY;
    }
}
