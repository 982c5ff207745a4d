/*
 * Contract for a playback session. It covers starting playback of a video with its format list and
 * fast-start options, attaching a controller pair, removing streams, running work on the session's
 * internal executor, and stopping and releasing. It also exposes Onesie parameters, buffer state
 * and per-video selectable formats.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseParams;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;

public interface PlaybackSession5 extends PlaybackSessionBase {
    boolean startPlayback(String videoId, long playbackRequestCounter, FormatList sabrPlaybackConfig, boolean isFastStartEnabled, boolean isLatencyVideo, String fastStartCodecs, int fastStartSeekPositionMs, boolean hadRapidRestart, boolean shouldClearConfigAfterCommit);

    void removeStream(MediaPlaybackSession session);

    void runOnInternalExecutor(Runnable runnable);

    void release();

    OnesieResponseParams getOnesieParams();

    SabrBufferManager getPlaybackState2();

    void attachController(SabrPlaybackController2 controller, PlaybackController listener);

    void stop();

    SelectableFormatsOuterClass$SelectableFormats getSelectableFormats2(String videoId);
}
