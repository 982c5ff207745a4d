/*
 * Declares the calls and queries a video pipeline exposes on top of TimeChecker; no behaviour is
 * defined here. Most calls take a MediaPlaybackSession, which createFormat produces from an id
 * plus a start and an end value.
 */
package unnamed;

import android.os.Handler;

import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;

import java.time.Duration;

public interface VideoPipeline extends TimeChecker
{
    ceh createDecoder(final MediaPlaybackSession session, final boolean enabled, final Handler handler, final PipelineCallback callback);
    
    /**
     * Takes the same arguments as createDecoder, plus a leading long position.
     */
    ceh createDecoderAt(final long position, final MediaPlaybackSession session, final boolean enabled, final Handler handler, final PipelineCallback callback);
    
    MediaPlaybackSession createFormat(final String id, final long start, final long end);
    
    void onDecoderInitialized(final MediaPlaybackSession session);
    
    void flushDecoder();
    
    void setOutputEnabled(final boolean enabled);
    
    void setOutputSurface(final AbrStateReporter reporter);
    
    void clearOutput();
    
    void onFormatChanged(final MediaPlaybackSession session, final boolean flag);
    
    void onStreamEnded();
    
    void onInputFormatRead(final MediaPlaybackSession session, final boolean flag);
    
    void reset();
    
    void evaluateRestartPrefetch(final RestartPrefetchEvaluationSource source, final boolean flag);
    
    void onPrefetchStarted(final MediaPlaybackSession session, final boolean flag);
    
    void onDecodeError(final MediaPlaybackSession session);
    
    void setPaused(final boolean paused);
    
    void attachListener(final DebugLogger logger, final PlaybackCallbacks5 callbacks);
    
    void onOutputFormatChanged(final MediaPlaybackSession session, final boolean flag);
    
    void onTrackSelected(final String trackId);
    
    void onFrameRendered(final MediaPlaybackSession session);
    
    boolean isReady();
    
    /**
     * The prefetch check takes a java.time.Duration rather than a millisecond count.
     */
    boolean isPrefetchable(final MediaPlaybackSession session, final Duration duration);
    
    /**
     * The task arrives as a Runnable between two boolean flags, and the method answers with a
     * boolean.
     */
    boolean tryPostpone(final boolean flag, final Runnable task, final boolean secondFlag);
    
    void finish();
    
    void onSeek(final MediaPlaybackSession session, final boolean flag);
    
    void onBufferUpdate(final CaptionTrack track, final MediaPlaybackSession session);
}
