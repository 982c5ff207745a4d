/*
 * Keeps a canvas clip's FrameProducer2 and the FrameSource fed by it up to date as the clip
 * changes. The output is refreshed only from onEvent: a background color, model matrix or canvas
 * size change invalidates the sink and redraws at time zero with the current screen size, and
 * seeking does nothing. Closing clears the producer's listener, then closes the sink and the
 * producer.
 */
package unnamed;

import java.time.Duration;

import java.io.IOException;

final class CanvasLiveRenderer extends FrameProducer {
  final DefaultLiveRenderer owner;
  private final FrameProducer2 canvasRenderer;

  public CanvasLiveRenderer(
      DefaultLiveRenderer renderer,
      FrameProducer2 canvasRenderer,
      FrameSource sink) {
    super(renderer);
    this.owner = renderer;
    this.canvasRenderer = canvasRenderer;
    this.attachSink(sink);
  }

  @Override
  protected final boolean onEvent(ClipDiff event) {
    boolean backgroundChanged = event.hasChange(ChangeKind.GRAPHICAL_BACKGROUND_COLOR);
    if (backgroundChanged) {
      this.canvasRenderer.setRotation(
          ((PlainEffect) this.owner.state.content).backgroundColor);
    }
    boolean changed = event.hasChange(ChangeKind.GRAPHICAL_MODEL_MATRIX)
        || event.hasChange(ChangeKind.CANVAS_SIZE)
        || backgroundChanged;

    if (changed) {
      FrameSource sink = this.frameSink;
      // getClass throws NullPointerException when no sink is attached, so a missing sink fails
      // before invalidate.
      sink.getClass();
      sink.invalidate();
      this.canvasRenderer.postRender(Duration.ZERO, this.owner.host.getScreenSize());
    }

    // Tells LiveRendererBase.update whether this diff changed the output.
    return changed;
  }

  @Override
  protected final void seekTo(Duration seekTarget) {
  }

  @Override
  public final void close() throws IOException {
    this.canvasRenderer.setListener(null);
    FrameSource sink = this.frameSink;
    sink.getClass();
    sink.close();
    this.canvasRenderer.close();
  }
}
