package unnamed;

/**
 * Snap states the panel supports: below the player and full bleed.
 */
public final class PanelSnapStates {
    public static final agsd SUPPORTED_SNAP_STATES = agsd.q(
            EngagementPanelSnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_PLAYER,
            EngagementPanelSnapState.ENGAGEMENT_PANEL_SNAP_STATE_FULL_BLEED
    );
}
