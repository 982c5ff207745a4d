/*
 * Keeps a transition segment's frame pipeline in step with its owner: a surface texture source
 * renders through the texture processor into a timed frame queue. A timing edit moves the timeline
 * offset and the source duration and gives the processor the composition again. A graphical,
 * canvas, text, animation-source or image edit resizes the source to the host screen and refeeds
 * the processor. Any handled change flushes the queue and resets its time window, and pullFrame
 * reads the queue at the playback time.
 */
package unnamed;

import com.google.android.libraries.video.mediaengine.textures.processors.SkiaTextureProcessor;

import java.time.Duration;

import java.io.IOException;

final class SkiaLayerAdapter extends FrameProducer {
    final SkiaTransitionSegment owner;
    private final TimelineOffset timeline;
    private final SkiaTextureProcessor processor;
    private final SurfaceTextureSource renderer2;

    public SkiaLayerAdapter(SkiaTransitionSegment owner, TimedFrameQueue frameQueue, TimelineOffset timeline, SkiaTextureProcessor skiaTextureProcessor, SurfaceTextureSource surfaceTextureSource) {
        super(owner);
        this.owner = owner;
        this.timeline = timeline;
        this.processor = skiaTextureProcessor;
        this.renderer2 = surfaceTextureSource;
        attachSink(frameQueue);
    }

    @Override
    protected final void seekTo(Duration time) {
        this.renderer2.requestFrame();
        this.frameSink.flush();
        // Frame time is measured from the composition start, so seeking to 4 s with a start of 1 s
        // sets 3 s.
        this.renderer2.setFrameDuration(time.minus(this.owner.composition.startTime));
    }

    @Override
    protected final boolean onEvent(ClipDiff timedClip) {
        boolean b = false;
        if (timedClip.hasChange(ChangeKind.TIMING)) {
            b = true;
            this.timeline.setStartTime(this.owner.composition.startTime);
            this.processor.j(this.owner.composition);
            this.renderer2.setDuration(this.owner.composition.duration);
        }

        // Both sizes follow the host screen size at the moment of the change. The processor then
        // receives the composition and the owner's height ratio again.
        if (timedClip.hasChange(ChangeKind.GRAPHICAL_BACKGROUND_COLOR)
                || timedClip.hasChange(ChangeKind.GRAPHICAL_MODEL_MATRIX)
                || timedClip.hasChange(ChangeKind.GRAPHICAL_Z_INDEX)
                || timedClip.hasChange(ChangeKind.CANVAS_SIZE)
                || timedClip.hasChange(ChangeKind.GRAPHICAL_OPACITY)
                || timedClip.hasChange(ChangeKind.TEXT_PROPERTIES)
                || timedClip.hasChange(ChangeKind.SKOTTIE_SOURCE)
                || timedClip.hasChange(ChangeKind.SKOTTIE_TEXT)
                || timedClip.hasChange(ChangeKind.IMAGE_SOURCE)) {
            b = true;
            this.renderer2.setTargetSize(this.owner.host.getScreenSize());
            this.renderer2.setInputSize(this.owner.host.getScreenSize());
            this.processor.j(this.owner.composition);
            this.processor.i(this.owner.ensureStarted());
        }

        if (b) {
            this.renderer2.requestFrame();
            this.frameSink.flush();
            // The window starts at the state's baseDuration, not at the composition start used for
            // the timeline offset.
            this.frameSink.setTimeRange(this.owner.state.baseDuration, this.owner.state.getTotalDuration());
        }

        return b;
    }

    @Override
    protected final RenderStep pullFrame(Duration playbackTime) {
        return this.frameSink.poll(playbackTime);
    }

    @Override
    public final void close() throws IOException {
        // The listener is cleared before the queue and then the source are closed.
        this.renderer2.requestFrame();
        this.renderer2.setListener(null);
        this.frameSink.close();
        this.renderer2.close();
    }
}
