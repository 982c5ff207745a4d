/*
 * Streaming enablement states, each carrying a short code string exposed through the code field.
 */
package unnamed;

public enum StreamingStatus {
    ENABLED("u"),
    DISABLED_FOR_PLAYBACK("f"),
    DISABLED_DUE_TO_OFFLINE("o"),
    DISABLED_BY_PLAYER_CONFIG("dp"),
    DISABLED_BY_SABR_STREAMING_URI("su");
    
    public final String code;

    StreamingStatus(String code) {
        this.code = code;
    }
}
