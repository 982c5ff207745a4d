/*
 * A value class pairing a playback-item-changed event with a player-state event. The constructor
 * rejects nulls, and equals, hashCode and toString are built from both fields.
 */
package unnamed;

public final class PlayerEvents {
    public final JamSelectionChecker playbackItemChangedEvent;
    public final YouTubePlayerStateEvent playerStateEvent;

    public PlayerEvents() {
        // The no-argument constructor always throws NullPointerException, so instances come only
        // from the two-argument constructor.
        throw null;
    }

    public PlayerEvents(JamSelectionChecker playbackItemChangedEvent, YouTubePlayerStateEvent playerStateEvent) {
        // Checks the first argument first, so when both are null the message names
        // playbackItemChangedEvent.
        if (playbackItemChangedEvent != null) {
            this.playbackItemChangedEvent = playbackItemChangedEvent;
            if (playerStateEvent != null) {
                this.playerStateEvent = playerStateEvent;
                return;
            }
            throw new NullPointerException("Null playerStateEvent");
        }
        throw new NullPointerException("Null playbackItemChangedEvent");
    }

    @Override
    public final boolean equals(Object obj) {
        PlayerEvents playerEvents;
        if (obj == this) {
            return true;
        }
        // Equal only to another PlayerEvents whose two events are each equal; the assignment
        // inside the condition runs only after the instanceof check passes.
        if (!(obj instanceof PlayerEvents) || !this.playbackItemChangedEvent.equals((playerEvents = (PlayerEvents) obj).playbackItemChangedEvent) || !this.playerStateEvent.equals(playerEvents.playerStateEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes with the multiplier 1000003: (h1 ^ 1000003) * 1000003, then XOR
        // with h2, so swapping the two values usually changes the result.
        return this.playerStateEvent.hashCode() ^ ((this.playbackItemChangedEvent.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "PlayerEvents{playbackItemChangedEvent=" + this.playbackItemChangedEvent.toString() + ", playerStateEvent=" + this.playerStateEvent.toString() + "}";
    }
}
