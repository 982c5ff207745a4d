/*
 * Drives one animated text session, holding the pipeline sink plus the time-offset processor, Skia
 * processor and surface texture source made by the renderer. Seeks, clip-change events, frame
 * pulls and close all act through these handles. Each time, they read the current clip state from
 * the owning renderer.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.android.libraries.video.mediaengine.textures.processors.SkiaTextureProcessor;

import java.time.Duration;

import java.io.IOException;

final class AnimatedTextSession extends FrameProducer {
    final AnimatedTextSegmentRenderer owner;
    private final TimeOffsetProcessor timeline;
    private final SkiaTextureProcessor processor;
    private final SurfaceTextureSource videoSink;

    public AnimatedTextSession(AnimatedTextSegmentRenderer owner, ProcessingPipeline pipeline, TimeOffsetProcessor timeOffsetProcessor, SkiaTextureProcessor skiaTextureProcessor, SurfaceTextureSource surfaceTextureSource) {
        super(owner);
        this.owner = owner;
        this.timeline = timeOffsetProcessor;
        this.processor = skiaTextureProcessor;
        this.videoSink = surfaceTextureSource;
        attachSink(pipeline);
    }

    @Override
    protected final void seekTo(Duration duration) {
        this.videoSink.requestFrame();
        this.frameSink.flush();
        // The frame duration is made relative to the clip's start. For example, seeking to 5 s in
        // a clip starting at 2 s sets 3 s.
        this.videoSink.setFrameDuration(duration.minus(this.owner.state.baseDuration));
    }

    @Override
    protected final boolean onEvent(ClipDiff clipDiff) {
        boolean changed = false;
        // A timing change re-offsets the timeline, re-sends the segments and caps the sink's frame
        // duration at the clip's extraDuration.
        if (clipDiff.hasChange(ChangeKind.TIMING)) {
            this.timeline.setOffset(this.owner.state.baseDuration);
            this.processor.j(this.owner.segments);
            this.videoSink.setMaxFrameDuration(this.owner.state.extraDuration);
            changed = true;
        }
        // Any of these visual changes resizes the sink to the current screen size and re-sends
        // both the segments and the aspect ratio.
        if (clipDiff.hasChange(ChangeKind.GRAPHICAL_BACKGROUND_COLOR) || clipDiff.hasChange(ChangeKind.GRAPHICAL_MODEL_MATRIX) || clipDiff.hasChange(ChangeKind.GRAPHICAL_Z_INDEX) || clipDiff.hasChange(ChangeKind.CANVAS_SIZE) || clipDiff.hasChange(ChangeKind.GRAPHICAL_OPACITY) || clipDiff.hasChange(ChangeKind.TEXT_PROPERTIES)) {
            this.videoSink.setTargetSize(this.owner.host.getScreenSize());
            this.videoSink.setInputSize(this.owner.host.getScreenSize());
            this.processor.j(this.owner.segments);
            this.processor.i(this.owner.getAspectRatio());
            changed = true;
        }
        // After either kind of change, a frame is requested, the sink is flushed and its time
        // range is reset to the clip's current bounds.
        if (changed) {
            this.videoSink.requestFrame();
            this.frameSink.flush();
            this.frameSink.setTimeRange(this.owner.state.baseDuration, this.owner.state.getTotalDuration());
        }
        return changed;
    }

    @Override
    protected final RenderStep pullFrame(Duration duration) {
        RenderStep step = this.frameSink.render(duration);
        // Only a ready step carries a frame to decorate. Other steps are returned untouched.
        if (step.isReady()) {
            EffectEvent frame = step.getFrame();
            ImmutableList layers = frame.getLayers();
            if (!layers.isEmpty()) {
                // The first layer's transform becomes the primary layer. An empty layer list
                // leaves the frame as it is.
                frame.setPrimaryLayer(((LayerEntry) layers.get(0)).transform);
            }
            duration.minus(this.owner.state.baseDuration);
            // The overlay is rebuilt from the clip's text effect on every pull, so text changes
            // show without extra bookkeeping.
            frame.setOverlay(ProtoHelper.toOverlay((TextEffect) this.owner.state.content));
        }
        return step;
    }

    @Override
    public final void close() throws IOException {
        // The listener is detached before the queue and then the sink are closed.
        this.videoSink.requestFrame();
        this.videoSink.setListener(null);
        this.frameSink.close();
        this.videoSink.close();
    }
}
