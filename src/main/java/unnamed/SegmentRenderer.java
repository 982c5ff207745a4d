/*
 * Frame producer that TextSegmentRenderer builds when timed text rendering is off. A
 * FrameProducer2 controller feeds the queue, and each ready frame is positioned with the owner's
 * shared bounding box. Text, background, matrix or canvas changes reapply runtime options, flush
 * the queue and re-render at time zero. Closing releases the future, controller and queue and
 * clears the box.
 */
package unnamed;

import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;

import java.io.IOException;

final class SegmentRenderer extends FrameProducer {

  final TextSegmentRenderer owner;
  final ListenableFuture future;
  final FrameProducer2 controller;
  final Graphical effect;

  public SegmentRenderer(TextSegmentRenderer textSegmentRenderer, ListenableFuture future, FrameProducer2 controller, Graphical overlay, TimedFrameQueue timedFrameQueue) {
    super(textSegmentRenderer);
    this.owner = textSegmentRenderer;
    this.future = future;
    this.controller = controller;
    this.effect = overlay;
    attachSink(timedFrameQueue);
  }

  @Override
  protected final void seekTo(Duration duration) {
  }

  @Override
  protected final boolean onEvent(ClipDiff clipDiff) {
    boolean z = false;
    if (clipDiff.has(ChangeKind.TEXT_PROPERTIES) || clipDiff.has(ChangeKind.GRAPHICAL_BACKGROUND_COLOR) || clipDiff.has(ChangeKind.GRAPHICAL_MODEL_MATRIX) || clipDiff.has(ChangeKind.CANVAS_SIZE)) {
      z = true;
      TextSegmentRenderer textSegmentRenderer = this.owner;
      textSegmentRenderer.applyRuntimeOptions(this.effect);
      // Flushed before re-rendering so frames built with the old options are not pulled
      // afterwards.
      this.frameSink.flush();
      this.controller.render(Duration.ZERO, textSegmentRenderer.host.getCanvasSize());
    }
    return z;
  }

  @Override
  public final RenderStep pullFrame(Duration duration) {
    RenderStep playbackStep = this.frameSink.nextFrame(duration);
    if (playbackStep.hasFrame()) {
      EffectEvent frame = playbackStep.getFrame();
      TextSegmentRenderer textSegmentRenderer = this.owner;
      BoundingBox boundingBox = (BoundingBox) textSegmentRenderer.boundingBox.get();
      // With no box yet there is no size for the transform, so a ready frame is held back with
      // WAIT.
      if (boundingBox == null) {
        playbackStep = RenderStep.WAIT;
      } else {
        TextNode textNode = (TextNode) textSegmentRenderer.state.content;
        PlaybackHost host = textSegmentRenderer.host;
        Size size = boundingBox.size;
        frame.setTransform(NodeUtils.computeTransform(textNode, size, host.getCanvasSize()));
        frame.setAlpha(((TextEffect) textSegmentRenderer.state.content).opacity);
      }
    }
    return playbackStep;
  }

  @Override
  public final void close() throws IOException {
    this.future.cancel(false);
    FrameProducer2 controller = this.controller;
    controller.setCallback(null);
    this.frameSink.close();
    controller.close();
    // Cleared so a later producer waits for a fresh packet instead of reusing this size.
    this.owner.boundingBox.set(null);
  }

  @Override
  protected final ListenableFuture getFuture() {
    return this.future;
  }
}
