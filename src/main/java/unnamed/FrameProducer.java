/*
 * Base for the frame sources of a LiveRendererBase. Subclasses handle clip changes and seeks,
 * while pullFrame reads a step from the attached FrameSink and, when it holds a frame, has the
 * renderer draw it at the clip-relative time. The completion callback may be set before or after
 * the sink is attached, and both synchronized setters copy it to the sink.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;
import com.google.common.base.Preconditions;

public abstract class FrameProducer implements AutoCloseable {
    private Runnable completionCallback;
    public FrameSink frameSink;
    public ListenableFuture pendingFuture;
    public Optional pendingRequest;
    LiveRendererBase renderer;
    public Duration position;

    protected FrameProducer(LiveRendererBase renderer) {
        this.renderer = renderer;
        this.pendingRequest = Optional.empty();
        this.position = Duration.ZERO;
    }

    protected abstract boolean onEvent(ClipDiff event);

    protected abstract void seekTo(Duration pos);

    /**
     * Throws NullPointerException if no sink is attached. Example: a pull at 5 s with a base
     * duration of 2 s draws the frame at 3 s.
     */
    protected RenderStep pullFrame(Duration duration) {
        FrameSink sink = this.frameSink;
        sink.getClass();
        RenderStep step = sink.pull(duration);
        if (step.isReady()) {
            EffectEvent frame = step.getFrame();
            LiveRendererBase rendererBase = this.renderer;
            TimedClip state = rendererBase.state;
            rendererBase.drawFrame(frame, (Graphical) state.content, duration.minus(state.baseDuration));
        }
        return step;
    }

    protected ListenableFuture getFuture() {
        return Futures.immediateVoidFuture();
    }

    public final synchronized void setCallback(Runnable callback) {
        this.completionCallback = callback;
        FrameSink sink = this.frameSink;
        if (sink != null) {
            sink.callback = callback;
        }
    }

    public final synchronized void attachSink(FrameSink sink) {
        // Only one sink may be attached, and a second call throws IllegalStateException.
        Preconditions.checkState(this.frameSink == null);
        this.frameSink = sink;
        Runnable callback = this.completionCallback;
        if (callback != null) {
            sink.callback = callback;
        }
    }

    /**
     * Leaves renderer and position null, unlike the other constructor.
     */
    public FrameProducer() {
        this.pendingRequest = Optional.empty();
    }
}
