/*
 * Renders a transition segment pair on its own GL thread, building on LiveRendererBase.
 * createRenderer joins a timed frame queue, a timeline offset, the texture processor and a surface
 * texture source, and wraps them in SkiaLayerAdapter, which then handles seeks and clip changes.
 * Segment-scoped errors are reissued once per clip of the pair, each carrying that clip's id,
 * before they reach the host. update keeps the composition field current so the adapter reads the
 * newest pair.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import com.google.android.libraries.video.mediaengine.textures.processors.SkiaTextureProcessor;

import java.time.Duration;
import java.util.Optional;

import java.util.UUID;

public final class SkiaTransitionSegment extends LiveRendererBase implements MediaEngineErrorListener {
    /**
     * Returned by getFrameInterval as a fixed 300 ms.
     */
    private static final Duration DEFAULT_DURATION = Duration.ofMillis(300L);
    public SegmentPair composition;

    public SkiaTransitionSegment(SegmentPair composition, PlaybackHost host) {
        super(composition, host, 3);
        this.composition = composition;
    }

    @Override
    public final void onError(MediaEngineError error) {
        // Segment errors are reissued through CallbackConsumer3 case 0 for each entry of
        // byEndTime, each naming that clip's uuid; any other error goes to the host unchanged.
        if (error.context instanceof SegmentErrorContext) {
            this.composition.byEndTime.forEach(new CallbackConsumer3(this, error, 0));
        } else {
            this.host.onError(error);
        }
    }

    @Override
    public final synchronized boolean update(TimedClip state, Duration playbackTime) {
        // The field is replaced before the base update runs, so anything the base update triggers
        // sees the new pair. A state that is not a SegmentPair throws ClassCastException.
        this.composition = (SegmentPair) state;
        return super.update(state, playbackTime);
    }

    @Override
    protected final Duration getFrameInterval() {
        return DEFAULT_DURATION;
    }

    @Override
    protected final FrameProducer createRenderer() {
        PlaybackHost controller = this.host;
        int layerCount = 0;
        // The queue's extra capacity stays 0 when the config disables backward buffering;
        // otherwise it is derived from the host's duration.
        if (!((EnginePlayerConfig) controller.getRenderer().config).disableBackwardBufferingInSkiaLayers) {
            layerCount = getLayerCount(controller.getDuration());
        }

        int extraCapacity = layerCount;
        int unset = FrameQueueDefaults.UNSET;

        TimedFrameQueueBuilder localObject = new TimedFrameQueueBuilder();

        localObject.maxQueuedTextures = this.maxLayers;
        localObject.extraCapacity = extraCapacity;
        localObject.config = controller.getRenderer().config;
        TimelineOffset rblTimeline = new TimelineOffset();
        rblTimeline.setStartTime(this.composition.startTime);
        localObject.addProcessor(rblTimeline);

        ThreadHandle thread;
        try {
            // A failure to create the thread surfaces as an unchecked MediaEngineRuntimeException
            // that keeps the original exception as its cause.
            thread = controller.getController().createThread("EngineSkiaLayerThread");
        } catch (GlThreadException ex) {
            MediaEngineRuntimeException wrapped = new MediaEngineRuntimeException("Failed to create a dedicated GL thread");
            wrapped.initCause(ex);
            throw wrapped;
        }

        PlaybackHost controller3 = this.host;
        Object processorLock = SkiaTextureProcessor.g;
        Optional highResSource = controller3.getOptionalTarget();
        Optional optionalSink = controller3.getOptionalSink();

        PlayerConfig4 config = controller3.getRenderer().config;

        SkiaTextureProcessor processor = new SkiaTextureProcessor(thread, highResSource, optionalSink, controller3);

        // The processor gets the composition and the height ratio before it is added to the queue
        // builder.
        processor.h();
        processor.j(this.composition);
        processor.i(ensureStarted());
        localObject.addProcessor(processor);

        controller3.dismiss();
        PlaybackClock clock = controller3.getRenderer().clock;
        Duration duration = this.composition.duration;

        FrameRateController frameRateController = new FrameRateController(clock, duration, 1);
        Context context = controller3.getContext();
        UUID id = this.composition.uuid;
        Size frameSize = controller3.getScreenSize();
        int frameRate = ((BaseTimeline) this.state.timeline).frameRate;

        Optional emptyOption = Optional.empty();

        PlayerConfig4 config2 = controller3.getRenderer().config;

        SurfaceTextureSource renderer = new SurfaceTextureSource(context, id, frameSize, frameRate, emptyOption, frameRateController, thread, config2, false, this);

        TimedFrameQueue frameSink = localObject.build();

        TimedClip state = this.state;
        // The queue's window is set before its source is attached, sized and started.
        frameSink.setTimeRange(state.baseDuration, state.getTotalDuration());

        frameSink.setSource(renderer);

        renderer.setInputSize(controller3.getScreenSize());

        renderer.prepare2(controller3.getController());

        renderer.start3();
        return new SkiaLayerAdapter(this, frameSink, rblTimeline, processor, renderer);
    }

    /**
     * Returns screen height divided by window height; for example, 1080 over 720 gives 1.5.
     * Casting before dividing avoids integer division, and a zero window height gives Infinity or
     * NaN instead of throwing.
     */
    public final float ensureStarted() {
        PlaybackHost controller = this.host;
        return (float) controller.getScreenSize().getHeight() / controller.getWindowSize().getHeight();
    }
}
