/*
 * Abstract base for MuteChanged, SubtitleTrack and VideoStage, which all build it through the
 * marker constructor with null.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CaptionEvent {
    private CaptionEvent() {
    }

    public CaptionEvent(DefaultConstructorMarker marker) {
        this();
    }
}
