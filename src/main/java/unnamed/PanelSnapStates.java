/*
 * Fixed set of the two engagement panel snap states treated as supported: below the player and
 * full bleed.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

public final class PanelSnapStates {
    public static final ImmutableSet SUPPORTED_SNAP_STATES = ImmutableSet.of(
            EngagementPanelSnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_PLAYER,
            EngagementPanelSnapState.ENGAGEMENT_PANEL_SNAP_STATE_FULL_BLEED
    );
}
