/*
 * Live renderer that keeps the latest SegmentPair and, on request, wraps a SkiaTextureProcessor in
 * a SkiaRenderer producer. The processor is built from the host's presenter thread, preprocessor
 * and optional frame, and is given the composition and the screen-to-window height ratio.
 */
package unnamed;

import com.google.android.libraries.video.mediaengine.textures.processors.SkiaTextureProcessor;

import java.time.Duration;
import java.util.Optional;

final class SkiaRenderer2 extends LiveRendererBase {
    /**
     * getFrameInterval returns this fixed 300 ms interval.
     */
    private static final Duration FRAME_DELAY = Duration.ofMillis(300L);
    public SegmentPair composition;

    public SkiaRenderer2(SegmentPair segment, PlaybackHost context) {
        super(segment, context, 0);
        this.composition = segment;
    }

    @Override
    public final synchronized boolean update(TimedClip newSegment, Duration startPosition) {
        // The pair is stored before the base update, so a producer created afterwards uses the new
        // segment.
        composition = (SegmentPair) newSegment;
        return super.update(newSegment, startPosition);
    }

    @Override
    public final Duration getFrameInterval() {
        return FRAME_DELAY;
    }

    @Override
    protected final FrameProducer createRenderer() {
        Object processorState = SkiaTextureProcessor.g;
        PlaybackHost host = this.host;
        ThreadHandle presenter = host.getPresenter();
        Optional preprocessor = host.getPreprocessor();
        Optional optionalFrame = host.getOptionalFrame();
        PlayerConfig4 experimentalFlags = host.getRenderer().experimentalFlags;
        SkiaTextureProcessor processor = new SkiaTextureProcessor(presenter, preprocessor, optionalFrame, host);
        processor.h();
        processor.j(this.composition);
        processor.i(this.getHeightRatio());
        return new SkiaRenderer(this, processor);
    }

    /**
     * Divides the screen height by the window height. Example: 2400 over 1200 gives 2.0. Float
     * division means a zero window height gives infinity, or NaN when both heights are zero.
     */
    public final float getHeightRatio() {
        PlaybackHost host = this.host;
        return (float) host.getScreenSize().getHeight() / (float) host.getWindowSize().getHeight();
    }
}
