/*
 * Maps the wire numbers 0 to 4 of the toolbar heart state to constants and back.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum ToolbarHeartState implements Internal.EnumLite {
    TOOLBAR_HEART_STATE_UNKNOWN(0),
    TOOLBAR_HEART_STATE_HEARTED(1),
    TOOLBAR_HEART_STATE_UNHEARTED(2),
    TOOLBAR_HEART_STATE_HEARTED_EDITABLE(3),
    TOOLBAR_HEART_STATE_UNHEARTED_EDITABLE(4);

    private final int number;

    private ToolbarHeartState(final int number) {
        this.number = number;
    }

    /**
     * Returns null for any number outside 0 to 4, such as 5 or -1. The entity model's
     * getHeartState and verifier 0 use that null to detect unknown values.
     */
    public static ToolbarHeartState forNumber(final int n) {
        final ToolbarHeartState none = null;
        ToolbarHeartState state = null;
        switch (n) {
            default: {
                state = none;
                break;
            }
            case 4: {
                state = ToolbarHeartState.TOOLBAR_HEART_STATE_UNHEARTED_EDITABLE;
                break;
            }
            case 3: {
                state = ToolbarHeartState.TOOLBAR_HEART_STATE_HEARTED_EDITABLE;
                break;
            }
            case 2: {
                state = ToolbarHeartState.TOOLBAR_HEART_STATE_UNHEARTED;
                break;
            }
            case 1: {
                state = ToolbarHeartState.TOOLBAR_HEART_STATE_HEARTED;
                break;
            }
            case 0: {
                state = ToolbarHeartState.TOOLBAR_HEART_STATE_UNKNOWN;
                break;
            }
        }
        return state;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Prints the wire number, so TOOLBAR_HEART_STATE_HEARTED shows as "1" rather than as its
        // name.
        return Integer.toString(this.number);
    }
}
