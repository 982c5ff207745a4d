/*
 * Lists the player's docked, full and transitional layouts and answers grouped questions about
 * them. isExpanded and isShown switch on ordinal(), so reordering or inserting constants changes
 * their answers. The other helpers compare constants directly.
 */
package unnamed;

public enum PlayerDockState {
    DISMISSED,
    MINIMIZED,
    MAXIMIZED_NOW_PLAYING,
    MAXIMIZED_NOW_PLAYING_HALF_EXPANDED,
    MAXIMIZED_PLAYER_ADDITIONAL_VIEW,
    DOCKED_ENGAGEMENT_PANEL_BELOW_MINI_PLAYER,
    DOCKED_ENGAGEMENT_PANEL_BELOW_PLAYER,
    FULLSCREEN,
    SLIDING_VERTICALLY,
    QUEUE_EXPANDING,
    DOCKED_ENGAGEMENT_PANEL_EXPANDING,
    SLIDING_HORIZONTALLY;

    /**
     * Static, so a null argument simply returns false.
     */
    public static boolean isCompact(PlayerDockState playerDockState) {
        return playerDockState == MINIMIZED || playerDockState == MAXIMIZED_PLAYER_ADDITIONAL_VIEW || playerDockState == DOCKED_ENGAGEMENT_PANEL_BELOW_MINI_PLAYER;
    }

    public final boolean isDockedEngagement() {
        return this == DOCKED_ENGAGEMENT_PANEL_BELOW_MINI_PLAYER || this == DOCKED_ENGAGEMENT_PANEL_BELOW_PLAYER || this == DOCKED_ENGAGEMENT_PANEL_EXPANDING;
    }

    public final boolean isHalfExpanded() {
        return this == MAXIMIZED_NOW_PLAYING_HALF_EXPANDED || this == DOCKED_ENGAGEMENT_PANEL_BELOW_PLAYER;
    }

    /**
     * An empty argument list returns false.
     */
    public final boolean isAnyOf(PlayerDockState... playerDockStateArr) {
        for (PlayerDockState playerDockState : playerDockStateArr) {
            if (this == playerDockState) {
                return true;
            }
        }
        return false;
    }

    public final boolean isExpanded() {
        // False for DISMISSED, MINIMIZED, SLIDING_VERTICALLY and SLIDING_HORIZONTALLY; every other
        // constant counts as expanded.
        switch (ordinal()) {
            case 0:
            case 1:
            case 8:
            case 11:
                return false;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
                return true;
            default:
                throw new RuntimeException(null, null);
        }
    }

    public final boolean isShown() {
        // Differs from isExpanded only for SLIDING_VERTICALLY, which is shown but not expanded.
        // DISMISSED, MINIMIZED and SLIDING_HORIZONTALLY are not shown.
        switch (ordinal()) {
            case 0:
            case 1:
            case 11:
                return false;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return true;
            default:
                throw new RuntimeException(null, null);
        }
    }
}
