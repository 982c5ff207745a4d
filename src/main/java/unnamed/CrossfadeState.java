/*
 * Tracks which callbacks object is primary, which are prefetching or fading out, and which
 * playback sessions are bound to which callbacks. Reads go through concurrent maps and a volatile
 * field without locking, while each writer here updates several structures under lock.
 * NO_OP_CALLBACKS is the no-primary sentinel, and all three writers ignore it. bindSession records
 * a session's first binding and calls addPrefetch, which makes the callbacks primary if none is
 * set or marks them as prefetch. setPrimary promotes callbacks and marks the previous primary as
 * fading out.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;

/**
 * State tracker for active player instances. Current primary session and state maps are cheaply
 * readable, while track-to-session and session-set bindings remain serialized.
 */
public final class CrossfadeState {

    /**
     * Every write in this class takes this lock, so the maps and primarySession change together.
     */
    public final Object lock = new Object();

    /**
     * Maps a playback session to its callbacks; the first binding for a session wins.
     */
    public final ConcurrentHashMap sessionsByTrack = new ConcurrentHashMap<>();
    /**
     * Maps callbacks to the set of sessions bound to them, using concurrent sets.
     */
    public final ConcurrentHashMap sessionSets = new ConcurrentHashMap<>();
    /**
     * Maps callbacks to their role; this class never removes entries.
     */
    public final ConcurrentHashMap statesBySession = new ConcurrentHashMap<>();
    /**
     * Volatile so getSessionFor and other readers see the latest primary without locking.
     */
    public volatile PlaybackCallbacks5 primarySession;

    public CrossfadeState() {
        PlaybackCallbacks5 noOps = PlaybackCallbacks5.NO_OP_CALLBACKS;
        this.primarySession = noOps;
    }

    public final PlaybackCallbacks5 getSessionFor(PlaybackSession4 session) {
        PlaybackCallbacks5 playbackCallbacks5;
        // A null or unbound session falls back to the current primary.
        if (session != null && (playbackCallbacks5 = (PlaybackCallbacks5) sessionsByTrack.get(session)) != null) {
            return playbackCallbacks5;
        }
        return primarySession;
    }

    public final void setPrimary(PlaybackCallbacks5 playbackCallbacks5) {
        PlaybackCallbacks5 noOps = PlaybackCallbacks5.NO_OP_CALLBACKS;
        if (!Intrinsics.areEqual(playbackCallbacks5, noOps)) {
            synchronized (lock) {
                this.sessionSets.putIfAbsent(playbackCallbacks5, Collections.newSetFromMap(new ConcurrentHashMap<>()));
                // The previous primary is marked fading only when it is a real callbacks object
                // and differs from the new one, so setting the same primary again keeps it
                // PRIMARY.
                if (!Intrinsics.areEqual(this.primarySession, noOps) && !Intrinsics.areEqual(this.primarySession, playbackCallbacks5)) {
                    this.statesBySession.put(this.primarySession, PlayerRole.OUTGOING_FADING);
                }
                this.primarySession = playbackCallbacks5;
                // Overwrites any earlier role, e.g. AUXILIARY_PREFETCH becomes PRIMARY.
                this.statesBySession.put(playbackCallbacks5, PlayerRole.PRIMARY);
            }
        }
    }

    public final void addPrefetch(PlaybackCallbacks5 playbackCallbacks5) {
        PlaybackCallbacks5 noOps = PlaybackCallbacks5.NO_OP_CALLBACKS;
        if (!Intrinsics.areEqual(playbackCallbacks5, noOps)) {
            synchronized (lock) {
                sessionSets.putIfAbsent(playbackCallbacks5, Collections.newSetFromMap(new ConcurrentHashMap<>()));
                // The first real callbacks becomes primary; later ones keep any existing role, so
                // a primary or fading entry is not demoted to prefetch.
                if (Intrinsics.areEqual(primarySession, noOps)) {
                    primarySession = playbackCallbacks5;
                    statesBySession.put(playbackCallbacks5, PlayerRole.PRIMARY);
                } else {
                    statesBySession.putIfAbsent(playbackCallbacks5, PlayerRole.AUXILIARY_PREFETCH);
                }
            }
        }
    }

    public final void bindSession(PlaybackSession4 track, PlaybackCallbacks5 session) {
        // Throws NullPointerException on a null session before any state is touched.
        session.getClass();
        if (!Intrinsics.areEqual(session, PlaybackCallbacks5.NO_OP_CALLBACKS)) {
            synchronized (this.lock) {
                // Only the first binding for a session registers it; a later binding of the same
                // session to other callbacks is ignored. The nested addPrefetch takes the same
                // lock again, which synchronized allows.
                if (((PlaybackCallbacks5) this.sessionsByTrack.putIfAbsent(track, session)) == null) {
                    addPrefetch(session);
                    Set set = (Set) this.sessionSets.get(session);
                    // addPrefetch has just ensured a set exists for these callbacks.
                    if (set != null) {
                        set.add(track);
                    }
                }
            }
        }
    }
}
