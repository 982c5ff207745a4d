/*
 * Produces frames for a segment whose setup is still held by a future, with a surface texture
 * source feeding a timed frame queue. Seeks, timing changes and effect changes each request a
 * frame from the source and flush queued frames before the new timing applies. close cancels the
 * future and clears the listener, then closes the queue and the source.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;

import java.io.IOException;

final class PendingSkiaSegment extends FrameProducer {
    final AsyncSkiaSegment owner;
    private final ListenableFuture future;
    private final TimelineOffset timeline;
    private final SurfaceTextureSource renderer3;

    public PendingSkiaSegment(AsyncSkiaSegment owner, ListenableFuture listenableFuture, FrameRequest request, TimelineOffset timeline, TimedFrameQueue frameQueue, SurfaceTextureSource surfaceTextureSource) {
        super(owner);
        this.owner = owner;
        this.future = listenableFuture;
        // pendingRequest is inherited and is set here, so the base class has the request from
        // construction.
        this.pendingRequest = Optional.of(request);
        this.timeline = timeline;
        this.renderer3 = surfaceTextureSource;
        attachSink(frameQueue);
    }

    @Override
    protected final synchronized void seekTo(Duration time) {
        this.renderer3.requestFrame();
        this.frameSink.flush();
        // Source time is relative to the owner's start time: seeking to 5 s with a start of 2 s
        // sets 3 s.
        this.renderer3.setFrameDuration(time.minus(this.owner.state.startTime));
    }

    @Override
    protected final boolean onEvent(ClipDiff timedClip) {
        // A change to applied effects alone forces a refresh. A timing change also moves the
        // timeline offset and the source duration first.
        boolean b = timedClip.hasChange(ChangeKind.APPLIED_EFFECTS);

        if (timedClip.hasChange(ChangeKind.TIMING)) {
            this.timeline.setStartTime(this.owner.state.startTime);

            this.renderer3.setDuration(this.owner.state.duration);
            b = true;
        }

        if (b) {
            this.renderer3.requestFrame();
            this.frameSink.flush();
            this.frameSink.setTimeRange(this.owner.state.startTime, this.owner.state.getTotalDuration());
        }

        return b;
    }

    @Override
    public final void close() throws IOException {
        // cancel(false) does not interrupt work that is already running.
        this.future.cancel(false);
        this.renderer3.requestFrame();
        this.renderer3.setListener(null);
        this.frameSink.close();
        this.renderer3.close();
    }

    @Override
    protected final ListenableFuture getFuture() {
        return this.future;
    }

}
