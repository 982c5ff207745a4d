/*
 * Value event that pairs an event type with the affected playback session. Events compare the type
 * by enum identity and the session by equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackItemUpdatedEvent {

    public final PlaybackEventType eventType;

    public final PlaybackSession2 playbackItem;

    public PlaybackItemUpdatedEvent(PlaybackEventType eventType, PlaybackSession2 playbackItem) {
        super();
        this.eventType = eventType;
        this.playbackItem = playbackItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackItemUpdatedEvent)) {
            return false;
        }
        PlaybackItemUpdatedEvent that = (PlaybackItemUpdatedEvent) obj;
        return this.eventType == that.eventType && Intrinsics.areEqual(this.playbackItem, that.playbackItem);
    }

    public final int hashCode() {
        // Both fields must be non-null here, because a null one throws NullPointerException.
        int result = this.eventType.hashCode();
        return 31 * result + this.playbackItem.hashCode();
    }

    public final String toString() {
        // The printed name differs from the class name, so log searches must use
        // PlaybackItemRendererUpdatedEvent.
        return "PlaybackItemRendererUpdatedEvent(eventType=" + this.eventType + ", playbackItem=" + this.playbackItem + ")";
    }
}
