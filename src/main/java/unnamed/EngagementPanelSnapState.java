package unnamed;
import com.google.protobuf.Internal;

/**
 * The snap states an engagement panel can take; the constants are the ones the panel code names.
 */
// Numbers not shown by the code are placeholders.
public enum EngagementPanelSnapState implements Internal.EnumLite {
    ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_PLAYER(0),
    ENGAGEMENT_PANEL_SNAP_STATE_FULL_BLEED(1),
    ENGAGEMENT_PANEL_SNAP_STATE_WRAP_CONTENT(2),
    ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_MINI_PLAYER(3);

    public final int number;

    EngagementPanelSnapState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /** The constant of a number, or null for a number without one. */
    public static EngagementPanelSnapState forNumber(int number) {
        for (EngagementPanelSnapState state : values()) {
            if (state.number == number) {
                return state;
            }
        }
        return null;
    }
}
