/*
 * Renders an animated text clip live by drawing it through a Skia texture processor. The
 * constructor and every update rebuild the segment pair from the clip. createRenderer wires a
 * frame queue that runs a time-offset processor and then the Skia processor into a surface texture
 * source on its own GL thread. It hands the pipeline and its three stages to a session object that
 * later reapplies offsets, segments and aspect ratio. Media engine errors are logged at warning
 * level and passed on to the host.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.android.libraries.video.mediaengine.textures.processors.SkiaTextureProcessor;

import java.time.Duration;
import java.util.Optional;

public final class AnimatedTextSegmentRenderer extends LiveRendererBase implements MediaEngineErrorListener {
    /**
     * Returned by getFrameInterval as the renderer's frame interval, 300 ms.
     */
    private static final Duration RENDER_DELAY = Duration.ofMillis(300);
    private static final ClassLogger LOG = new ClassLogger("qxz");
    public SegmentPair segments;

    public AnimatedTextSegmentRenderer(TimedClip timedClip, PlaybackHost playbackHost) {
        super(timedClip, playbackHost, 3);
        // The segments are built at construction so createRenderer can hand them to the Skia
        // processor straight away.
        this.segments = buildSegments(timedClip);
    }

    @Override
    protected final FrameProducer createRenderer() {
        PlaybackHost hostCopy = this.host;
        // When the flag disables backward buffering, the queue gets no extra capacity. Otherwise
        // the extra capacity is derived from the host's duration by bufferCapacityFor.
        int maxExtraBufferCapacity = ((FeatureFlagsSnapshot) hostCopy.getRenderer().flags).disableBackwardBufferingInSkiaLayers ? 0 : bufferCapacityFor(hostCopy.getDuration());
        TimedFrameQueueBuilder builder = new TimedFrameQueueBuilder();
        builder.maxQueuedTextures = this.maxLayers;
        builder.extraCapacity = maxExtraBufferCapacity;
        builder.config = hostCopy.getRenderer().flags;
        TimeOffsetProcessor timeline = new TimeOffsetProcessor();
        // The timeline processor is offset by the clip's start (baseDuration). The session sets
        // this offset again whenever the clip's timing changes.
        timeline.setOffset(this.state.baseDuration);
        builder.addProcessor(timeline);
        ThreadHandle glThread;
        try {
            // If the dedicated GL thread can't be created, the GlException is wrapped as the cause
            // of a RendererSetupException, so callers see a setup failure.
            glThread = hostCopy.getGlThreadFactory().createThread("AnimatedTextSkiaThread");
        } catch (GlException glException) {
            RendererSetupException setupException = new RendererSetupException("Failed to create dedicated GL thread");
            setupException.initCause(glException);
            throw setupException;
        }
        // This renderer is passed as the error listener, so errors from the processor arrive in
        // onError below.
        SkiaTextureProcessor skiaTextureProcessor = new SkiaTextureProcessor(glThread, hostCopy.getOptionalTarget(), hostCopy.getOptionalSource(), this);
        skiaTextureProcessor.h();
        // Segments and aspect ratio are pushed before the processor joins the pipeline. The
        // session repeats both calls when the clip changes.
        skiaTextureProcessor.j(this.segments);
        skiaTextureProcessor.i(getAspectRatio());
        builder.addProcessor(skiaTextureProcessor);
        hostCopy.dismiss();
        // The sink's frame rate comes from the text effect. Its FrameRateController is built from
        // the renderer timebase and the clip's extraDuration.
        SurfaceTextureSource surfaceTextureSource = new SurfaceTextureSource(hostCopy.getContext(), this.state.uuid, hostCopy.getScreenSize(), ((TextEffect) this.state.content).frameRate, Optional.empty(), new FrameRateController(hostCopy.getRenderer().timebase, this.state.extraDuration, 1), glThread, hostCopy.getRenderer().flags, false, this);
        ProcessingPipeline frameQueue = builder.build();
        // The pipeline is limited to the clip's span, from baseDuration to getTotalDuration.
        frameQueue.setTimeRange(this.state.baseDuration, this.state.getTotalDuration());
        frameQueue.setOutput(surfaceTextureSource);
        surfaceTextureSource.setInputSize(hostCopy.getScreenSize());
        surfaceTextureSource.setThreadFactory(hostCopy.getGlThreadFactory());
        // The source is started only after its output, input size and thread factory have been
        // set.
        surfaceTextureSource.start();
        return new AnimatedTextSession(this, frameQueue, timeline, skiaTextureProcessor, surfaceTextureSource);
    }

    @Override
    public final void onError(MediaEngineError mediaEngineError) {
        MediaEngineLogger mediaEngineLogger = new MediaEngineLogger(LOG, LogLevel.WARNING);
        mediaEngineLogger.attach();
        mediaEngineLogger.log("AnimatedTextSegmentRenderer onError: %s", String.valueOf(mediaEngineError.message));
        this.host.onError(mediaEngineError);
    }

    public final float getAspectRatio() {
        // Divides screen height by window height as floats, for example 1080 / 540 = 2.0. Because
        // this is float division, a zero window height gives Infinity (or NaN if both are zero)
        // rather than an exception.
        return ((float) this.host.getScreenSize().getHeight()) / this.host.getWindowSize().getHeight();
    }

    @Override
    protected final Duration getFrameInterval() {
        return RENDER_DELAY;
    }

    @Override
    public final synchronized boolean update(TimedClip timedClip, Duration duration) {
        this.segments = buildSegments(timedClip);
        return super.update(timedClip, duration);
    }

    private static SegmentPair buildSegments(TimedClip timedClip) {
        // Wraps the single clip in a one-element list together with its text effect's animation.
        // The cast requires the clip's content to be a TextEffect, or a ClassCastException is
        // thrown.
        return SegmentPair.fromSegments(ImmutableList.of(timedClip), ((TextEffect) timedClip.content).animation);
    }
}
