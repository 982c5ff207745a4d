/*
 * Joins ReportSink and PlaybackCallbacks3; NONE is a shared NoopPlaybackListener default.
 */
package unnamed;

public interface PlaybackListener7 extends ReportSink, PlaybackCallbacks3 {
    public static final PlaybackListener7 NONE = new NoopPlaybackListener();
}
