/*
 * Event wrapping a single TrackEvent; equality is null-safe through Intrinsics.areEqual and has a
 * same-reference shortcut.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleTrack extends CaptionEvent {
    public final TrackEvent event;

    public SubtitleTrack(TrackEvent event) {
        super(null);
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean isEqual = false;
            if (obj instanceof SubtitleTrack) {
                SubtitleTrack that = (SubtitleTrack) obj;
                if (Intrinsics.areEqual((Object) this.event, (Object) that.event)) {
                    isEqual = true;
                }
            }
            return isEqual;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls event.hashCode() directly, so hashing requires a non-null event even though equals
        // accepts null.
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints a null event as null.
        return "SubtitleTrack(event=" + this.event + ")";
    }
}
