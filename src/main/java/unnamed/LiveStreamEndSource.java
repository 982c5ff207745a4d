/*
 * Where the end of a live stream was learned from, each value carrying a one-letter code, e.g. "h"
 * for the heartbeat.
 */
package unnamed;

public enum LiveStreamEndSource {
    LIVE_STREAM_END_SOURCE_UNKNOWN("u"),
    LIVE_STREAM_END_SOURCE_HEARTBEAT("h"),
    LIVE_STREAM_END_SOURCE_MEDIA_EMBEDDED("e"),
    LIVE_STREAM_END_SOURCE_MEDIA_RESPONSE("r");
    
    public final String code;

    private LiveStreamEndSource(String code) {
        this.code = code;
    }
}
