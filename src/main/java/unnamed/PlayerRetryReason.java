/*
 * Retry reasons for the player, each paired with a short fixed string, for example REPEATED_ERROR
 * with "re".
 */
package unnamed;

public enum PlayerRetryReason {
    TRANSITIONED_TO_NEXT("ttn"),
    TRANSITIONING("tst"),
    NULL_LOAD_VIDEO_PARAMS_ON_ERROR("nloe"),
    NULL_LOAD_VIDEO_PARAMS_ON_RETRY("nlor"),
    STALE_PLAYER_EVENTS_ON_ERROR("speoe"),
    STALE_PLAYER_EVENTS_ON_RETRY("speor"),
    ALREADY_RETRYING("ar"),
    QUEUED_VIDEO_ERROR("qve"),
    PREVIOUS_VIDEO_ERROR("pve"),
    REPEATED_ERROR("re"),
    LOAD_NEXT_VIDEO("lnv");

    /**
     * Set once per constant; all eleven strings are distinct.
     */
    public final String code;

    private PlayerRetryReason(String str) {
        this.code = str;
    }
}
