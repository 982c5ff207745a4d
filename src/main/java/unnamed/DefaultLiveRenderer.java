/*
 * Concrete live renderer with a fixed 100 ms frame interval, which is also the lead-in and
 * trailing margin when lookahead is enabled. createRenderer builds a FrameProducer2 for the clip,
 * connects it to a new sink, draws a first frame at time zero and wraps both in a
 * CanvasLiveRenderer.
 */
package unnamed;

import java.time.Duration;

public final class DefaultLiveRenderer extends LiveRendererBase {
  private static final Duration FRAME_INTERVAL = Duration.ofMillis(100L);

  public DefaultLiveRenderer(TimedClip state, PlaybackHost host) {
    super(state, host);
  }

  @Override
  protected final Duration getFrameInterval() {
    return FRAME_INTERVAL;
  }

  @Override
  protected final FrameProducer createRenderer() {
    FrameProducer2 canvasRenderer = new FrameProducer2(this.state.uuid, this.host.getPresenter(), this.host);
    canvasRenderer.setRotation(((PlainEffect) this.state.content).backgroundColor);
    FrameSource sink = new LiteTraceEvent(new LiteTraceEventBuilder());
    sink.connect(canvasRenderer);
    canvasRenderer.submitFrame(this.host.getController());
    canvasRenderer.postRender(Duration.ZERO, this.host.getScreenSize());
    return new CanvasLiveRenderer(this, canvasRenderer, sink);
  }
}
