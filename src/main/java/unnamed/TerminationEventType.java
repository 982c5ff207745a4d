/*
 * Lists five termination event types, each holding a private wire number that getNumber returns
 * and toString prints; no method here maps a number back to a constant.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum TerminationEventType implements EnumLite {
    TERMINATION_EVENT_TYPE_UNSPECIFIED(0),
    TERMINATION_EVENT_TYPE_RETURNED_TO_APP(1),
    TERMINATION_EVENT_TYPE_OVERLAY_CLOSED(2),
    TERMINATION_EVENT_TYPE_DISCOVERY_VIDEO_PLAYBACK_COMPLETED(3),
    TERMINATION_EVENT_TYPE_WEBVIEW_CLOSED(4),
    ;

    private final int number;

    TerminationEventType(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }

}
