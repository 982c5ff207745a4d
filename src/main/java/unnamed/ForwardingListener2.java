/*
 * Implements the pipeline interface by looking up the controller's current pipeline on every call
 * and forwarding to it, so a pipeline swap takes effect on the next call without rewiring. With no
 * current pipeline, void calls do nothing, boolean calls return false and factory calls return
 * null. Crossfade adds two hooks when the controller's config enables it. Before decoder creation
 * is forwarded, the session is bound in the shared CrossfadeState to whichever callbacks are
 * primary at that moment. attachListener is forwarded only for the current primary callbacks.
 */
package unnamed;

import android.os.Handler;

import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;
import com.google.android.libraries.youtube.media.interfaces.Time;

import java.time.Duration;
import java.util.Objects;

/**
 * Forwards pipeline calls to the controller's current pipeline, if there is one.
 */
public final class ForwardingListener2 implements VideoPipeline {
    /**
     * Supplies the config, the shared crossfade state and the current-pipeline supplier that each
     * call consults.
     */
    public final PlaybackController9 controller;

    public ForwardingListener2(PlaybackController9 playbackController9) {
        this.controller = playbackController9;
    }

    @Override
    public final PlaybackListener4 createDecoder(PlaybackSession4 playbackSession4, boolean flag, Handler handler, DecoderCallback callback) {
        PlaybackController9 owner = this.controller;
        // The binding is made even when no pipeline is current, and only a session's first binding
        // counts. Example: a session first decoded while P1 is primary stays bound to P1 after P2
        // becomes primary.
        if (owner.config.isCrossfadeEnabled()) {
            CrossfadeState crossfadeState = owner.crossfadeState;
            crossfadeState.bindSession(playbackSession4, crossfadeState.primarySession);
        }
        // Fetched per call rather than cached, so each call reaches whichever pipeline is current
        // now.
        VideoPipeline pipeline = (VideoPipeline) owner.pipelineSupplier.current();
        if (pipeline != null) {
            return pipeline.createDecoder(playbackSession4, flag, handler, callback);
        }
        // The caller receives null when no pipeline is current.
        return null;
    }

    @Override
    public final PlaybackListener4 createDecoderAt(long positionMs, PlaybackSession4 playbackSession4, boolean flag, Handler handler, DecoderCallback callback) {
        PlaybackController9 owner = this.controller;
        // Same crossfade binding as createDecoder, made before the positioned decoder is created.
        if (owner.config.isCrossfadeEnabled()) {
            CrossfadeState crossfadeState = owner.crossfadeState;
            crossfadeState.bindSession(playbackSession4, crossfadeState.primarySession);
        }
        VideoPipeline pipeline = (VideoPipeline) owner.pipelineSupplier.current();
        if (pipeline != null) {
            return pipeline.createDecoderAt(positionMs, playbackSession4, flag, handler, callback);
        }
        return null;
    }

    @Override
    public final PlaybackSession4 createFormat(String key, long start, long end) {
        // Formats get no crossfade binding; they are forwarded as-is.
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            return pipeline.createFormat(key, start, end);
        }
        return null;
    }

    @Override
    public final void onDecoderInitialized(PlaybackSession4 playbackSession4) {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.onDecoderInitialized(playbackSession4);
        }
    }

    @Override
    public final void flushDecoder() {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.flushDecoder();
        }
    }

    @Override
    public final void setOutputEnabled(boolean enabled) {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.setOutputEnabled(enabled);
        }
    }

    @Override
    public final void setOutputSurface(AbrStateReporter abrStateReporter) {
        throw null;
    }

    @Override
    public final void clearOutput() {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.clearOutput();
        }
    }

    @Override
    public final void onFormatChanged(PlaybackSession4 session, boolean flag) {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.onFormatChanged(session, flag);
        }
    }

    @Override
    public final void onStreamEnded() {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.onStreamEnded();
        }
    }

    @Override
    public final boolean acceptsTime(Time time) {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        // Reports false when no pipeline is current.
        return pipeline != null && pipeline.acceptsTime(time);
    }

    @Override
    public final void onInputFormatRead(PlaybackSession4 session, boolean flag) {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.onInputFormatRead(session, flag);
        }
    }

    @Override
    public final void reset() {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.reset();
        }
    }

    @Override
    public final void evaluateRestartPrefetch(RestartPrefetchEvaluationSource restartPrefetchEvaluationSource, boolean flag) {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.evaluateRestartPrefetch(restartPrefetchEvaluationSource, flag);
        }
    }

    @Override
    public final void onPrefetchStarted(PlaybackSession4 session, boolean flag) {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.onPrefetchStarted(session, flag);
        }
    }

    @Override
    public final void onDecodeError(PlaybackSession4 session) {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.onDecodeError(session);
        }
    }

    @Override
    public final void setPaused(boolean paused) {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.setPaused(paused);
        }
    }

    @Override
    public final void attachListener(DebugLogger debugLogger, PlaybackCallbacks5 playbackCallbacks5) {
        PlaybackController9 owner = this.controller;
        // With crossfade on, listeners for non-primary callbacks are dropped without notice;
        // Objects.equals tolerates null. With crossfade off, every listener is forwarded.
        if (!owner.config.isCrossfadeEnabled() || Objects.equals(playbackCallbacks5, owner.crossfadeState.primarySession)) {
            VideoPipeline pipeline = (VideoPipeline) owner.pipelineSupplier.current();
            if (pipeline != null) {
                pipeline.attachListener(debugLogger, playbackCallbacks5);
            }
        }
    }

    @Override
    public final void onOutputFormatChanged(PlaybackSession4 session, boolean flag) {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.onOutputFormatChanged(session, flag);
        }
    }

    @Override
    public final void onTrackSelected(String trackId) {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.onTrackSelected(trackId);
        }
    }

    @Override
    public final void onFrameRendered(PlaybackSession4 session) {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.onFrameRendered(session);
        }
    }

    @Override
    public final boolean isReady() {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        // Not ready when no pipeline is current.
        return pipeline != null && pipeline.isReady();
    }

    @Override
    public final boolean isPrefetchable(PlaybackSession4 playbackSession4, Duration duration) {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        // A missing pipeline means nothing is prefetchable.
        return pipeline != null && pipeline.isPrefetchable(playbackSession4, duration);
    }

    @Override
    public final boolean tryPostpone(boolean flag, Runnable runnable, boolean otherFlag) {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        // With no pipeline, false is returned and the runnable is neither run nor kept.
        return pipeline != null && pipeline.tryPostpone(flag, runnable, otherFlag);
    }

    @Override
    public final void finish() {
        // Only the pipeline current at call time is finished.
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.finish();
        }
    }

    @Override
    public final void onSeek(PlaybackSession4 session, boolean flag) {
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.onSeek(session, flag);
        }
    }

    @Override
    public final void onBufferUpdate(CaptionTrack2 captionTrack2, PlaybackSession4 session) {
        // Caption track and session pass through unchanged to the current pipeline.
        VideoPipeline pipeline = (VideoPipeline) this.controller.pipelineSupplier.current();
        if (pipeline != null) {
            pipeline.onBufferUpdate(captionTrack2, session);
        }
    }
}
