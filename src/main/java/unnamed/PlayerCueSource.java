/*
 * Exposes a player and its playback session as a CueSource through weak references, so holding
 * this object keeps neither alive. Timing, timeline and mode come from the session, while clock,
 * name and range come from the player. Each getter returns 0 or null once its referent is gone.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class PlayerCueSource implements CueSource {
    public WeakReference player;
    public WeakReference playbackSession;

    public PlayerCueSource(DefaultPlayer player) {
        super();
        this.player = new WeakReference(player);
        // The session reference starts empty, so session-based getters return 0 or null until the
        // public playbackSession field is replaced.
        this.playbackSession = new WeakReference(null);
    }

    private final DefaultPlayer getPlayer() {
        WeakReference weakReference = this.player;
        // A null reference field is treated the same as a cleared one.
        Object referent = weakReference == null ? null : weakReference.get();
        return (DefaultPlayer) referent;
    }

    private final ActivePlaybackSession getPlaybackSession() {
        WeakReference weakReference = this.playbackSession;
        Object referent = weakReference == null ? null : weakReference.get();
        return (ActivePlaybackSession) referent;
    }

    @Override
    public final long getMinMillis() {
        Object object = this.getPlaybackSession();
        // Both bounds fall back to 0, so a missing session reads as a range from 0 to 0.
        return object != null ? ((ActivePlaybackSession) object).getPositionState().startMs : 0L;
    }

    @Override
    public final long getMaxMillis() {
        Object object = this.getPlaybackSession();
        return object != null ? ((ActivePlaybackSession) object).getPositionState().endMs : 0L;
    }

    @Override
    public final PlayerResponse getTimeline() {
        Object object = this.getPlaybackSession();
        // The timeline is the session's user object, cast to PlayerResponse.
        object = object != null ? ((ActivePlaybackSession) object).getUser() : null;
        return (PlayerResponse) object;
    }

    @Override
    public final TimelineTree getClock() {
        Object object = this.getPlayer();
        object = object != null ? ((DefaultPlayer) object).timeline : null;
        return (TimelineTree) object;
    }

    @Override
    public final String getName() {
        Object object = this.getPlayer();
        object = object != null ? ((Player) object).getName() : null;
        return (String) object;
    }

    @Override
    public final PlaybackMode getMode() {
        Object object = this.getPlaybackSession();
        object = object != null ? ((ActivePlaybackSession) object).getMode() : null;
        return (PlaybackMode) object;
    }

    @Override
    public final PlaybackRange getRange() {
        Object object = this.getPlayer();
        object = object != null ? ((Player) object).getRange() : null;
        return (PlaybackRange) object;
    }
}
