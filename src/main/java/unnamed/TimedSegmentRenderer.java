/*
 * Frame producer for the timed text pipeline. A SurfaceTextureSource feeds the queue, and each
 * ready frame is positioned from the owner's bounding box and given the text's opacity. Seeks and
 * handled clip changes stop the source and flush the queue first, so stale frames are not pulled.
 * Closing releases the future, source and queue and clears the shared box.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;

import java.io.IOException;

final class TimedSegmentRenderer extends FrameProducer {

  final TextSegmentRenderer owner;
  final ListenableFuture future;
  final SurfaceTextureSource controller;
  final Graphical effect;

  final TimingTracker timingTracker;

  public TimedSegmentRenderer(TextSegmentRenderer textSegmentRenderer, ListenableFuture future, SurfaceTextureSource controller, Graphical overlay, TimedFrameQueue frameQueue, TimingTracker timingTracker) {
    super(textSegmentRenderer);
    this.owner = textSegmentRenderer;
    this.future = future;
    this.controller = controller;
    this.effect = overlay;
    this.timingTracker = timingTracker;
    attachSink(frameQueue);
  }

  @Override
  protected final void seekTo(Duration duration) {
    this.controller.stop();
    TimedFrameQueue frameQueue = this.frameSink;
    frameQueue.getClass();
    frameQueue.flush();
    // Source time is relative to the clip: seeking to 5 s on a clip starting at 2 s seeks the
    // source to 3 s.
    this.controller.seekTo(duration.minus(this.owner.state.baseDuration));
  }

  @Override
  protected final boolean onEvent(ClipDiff clipDiff) {
    boolean z = false;
    // Timing changes move the tracker's start and the source's duration to the clip's new values.
    if (clipDiff.has(ChangeKind.TIMING)) {
      this.timingTracker.setStartTime(this.owner.state.baseDuration);
      this.controller.setDuration(this.owner.state.extraDuration);
      z = true;
    }
    if (clipDiff.has(ChangeKind.TEXT_PROPERTIES) || clipDiff.has(ChangeKind.GRAPHICAL_BACKGROUND_COLOR) || clipDiff.has(ChangeKind.GRAPHICAL_MODEL_MATRIX) || clipDiff.has(ChangeKind.CANVAS_SIZE)) {
      z = true;
      this.owner.applyRuntimeOptions(this.effect);
      // Only a canvas change resizes the output and surface; other visual changes just reapply
      // options.
      if (clipDiff.has(ChangeKind.CANVAS_SIZE) != false) {
        this.controller.setOutputSize(this.owner.host.getCanvasSize());
        this.controller.setSurfaceSize(this.owner.host.getCanvasSize());
      }
    }
    // Any handled change restarts from an empty queue, with its range reset because a timing
    // change may have moved the clip.
    if (z != false) {
      this.controller.stop();
      TimedFrameQueue frameQueue = this.frameSink;
      frameQueue.getClass();
      frameQueue.flush();
      TimedFrameQueue frameQueue2 = this.frameSink;
      frameQueue2.getClass();
      TimedClip timedClip = this.owner.state;
      frameQueue2.setTimeRange(timedClip.baseDuration, timedClip.getEndTime());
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
      // With no box yet there is no size for the transform, so the frame waits.
      if (boundingBox == null) {
        playbackStep = RenderStep.WAIT;
      } else {
        TextNode textNode = (TextNode) textSegmentRenderer.state.content;
        PlaybackHost host = textSegmentRenderer.host;
        frame.setTransform(NodeUtils.computeTransform(textNode, boundingBox.size, host.getCanvasSize()));
        duration.minus(textSegmentRenderer.state.baseDuration);
        frame.setOpacity(ProtoHelper.opacityOf((TextEffect) textSegmentRenderer.state.content));
      }
    }
    return playbackStep;
  }

  @Override
  public final void close() throws IOException {
    this.future.cancel(false);
    this.controller.stop();
    this.controller.setCallback(null);
    TimedFrameQueue frameQueue = this.frameSink;
    frameQueue.getClass();
    frameQueue.close();
    this.controller.close();
    // Cleared so a later producer waits for a fresh packet rather than reusing this size.
    this.owner.boundingBox.set(null);
  }

  @Override
  protected final ListenableFuture getFuture() {
    return this.future;
  }
}
