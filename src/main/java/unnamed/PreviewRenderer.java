/*
 * Live renderer that ticks every 100 ms and shows a 64x64 snapshot of a clip. createRenderer wires
 * a FrameProducer2 to a LiteTraceEvent sink, posts one render at thumbnailSize, and wraps both in
 * a SnapshotRenderer, which ignores seeks and clip changes.
 */
package unnamed;

import android.util.Size;

import java.time.Duration;

/** Renderer that renders a clip at a fixed 64x64 size. */
public final class PreviewRenderer extends LiveRendererBase {

  static final Size thumbnailSize = new Size(64, 64);
  private static final Duration FRAME_INTERVAL = Duration.ofMillis(100);


  @Override
  protected Duration getFrameInterval() {
    return FRAME_INTERVAL;
  }

  @Override
  protected FrameProducer createRenderer() {
    PlaybackHost host = this.host;
    FrameProducer2 producer =
        new FrameProducer2(
                state.uuid,
                host.getPresenter(),
                host
        );
    FrameSink sink = new LiteTraceEvent(new LiteTraceEventBuilder());
    sink.setProducer(producer);
    producer.submitFrame(host.getController());
    // The render is posted once, at time zero, when the renderer is created.
    producer.postRender(Duration.ZERO, thumbnailSize);
    return new SnapshotRenderer(this, producer, sink);
  }

  public PreviewRenderer(TimedClip state, PlaybackHost host) {
    super(state, host);
  }
}
