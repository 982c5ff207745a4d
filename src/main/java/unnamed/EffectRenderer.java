/*
 * Drives a TraceSpan processor for one EffectSession and keeps it in step with the clip's timing
 * and crop. The constructor chains the processor's future through two callbacks that run with
 * session.settings, and keeps the result so close can cancel it. Seeks become clip-relative times.
 * Clip changes adjust the processor or are ignored, and any applied change resets the processor,
 * flushes the attached frame sink and re-sends the durations. Frames are only pulled once a sink
 * is attached.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;

import java.io.IOException;

/**
 * {@link FrameProducer} for an {@link EffectSession}.
 */
public final class EffectRenderer extends FrameProducer {

  public final EffectSession session;
  public final GraphRegistry frameState = new GraphRegistry();
  public final TraceSpan processor;
  final ListenableFuture completion;

  public EffectRenderer(EffectSession session,
      TraceSpan processor, GraphConfig config) {
    super(session);
    this.session = session;
    this.processor = processor;
    this.pendingRequest = Optional.of(config);
    final ListenableFuture value = processor.future;
    ListenableFuture transformed =
        FutureChains.transform(value, new SwitchFunction11(this, 20), session.settings);
    // Exceptions from the transformed future go to a second callback instead of failing
    // completion, and close cancels this combined future.
    this.completion = FutureHandlers.catching(transformed, Exception.class, new DispatchingFunction6(this, 1), session.settings);
    this.frameState.setPosition(session.state.baseDuration);
  }

  @Override
  protected void seekTo(Duration baseTime) {
    TraceSpan processor = this.processor;
    if (processor.isActive() && frameSink != null) {
      processor.reset();
      frameSink.flush();
    }
    Duration arg1 = session.state.baseDuration;
    // Processor time is relative to the clip start: a base duration of 5 s and a seek to 7 s give
    // 2 s.
    processor.seekTo(baseTime.minus(arg1));
  }

  @Override
  protected boolean onEvent(ClipDiff diff) {
    boolean modified = false;
    if (diff.hasChange(ChangeKind.TIMING)) {
      TraceSpan processor = this.processor;
      EffectSession session = this.session;
      processor.setExtraDuration(session.state.extraDuration);
      frameState.setPosition(session.state.baseDuration);
      modified = true;
    }
    if (diff.hasChange(ChangeKind.APPLIED_EFFECTS)) {
      modified = true;
    }
    // The crop is recomputed either on the explicit flag or when determineCrop sees a relevant
    // change.
    boolean applyNow =
        diff.hasChange(ChangeKind.APPLY_EFFECTS_AFTER_CROP) || determineCrop(diff);
    if (applyNow) {
      TraceSpan processor = this.processor;
      EffectSession session = this.session;
      // Empty when there is no live margin, which clears the crop on the processor.
      Optional margin = session.ensureStarted();
      session.resetEffects();
      processor.setCropRect(margin);
      modified = true;
    }
    // The reset and flush drop frames made with the old settings before the sink gets the new base
    // and total durations.
    if (modified && frameSink != null) {
      processor.reset();
      frameSink.flush();
      FrameSink sink = this.frameSink;
      TimedClip state = session.state;
      sink.configureDuration(state.baseDuration, state.getTotalDuration());
    }
    return modified;
  }

  @Override
  protected RenderStep pullFrame(Duration baseTime) {
    // Until a sink is attached this returns WAIT, so callers retry instead of pulling from
    // nothing.
    return frameSink == null ? RenderStep.WAIT : super.pullFrame(baseTime);
  }

  @Override
  public void close() throws IOException {
    // Passing false lets a running callback finish. The event sink is detached before anything is
    // closed, so the processor no longer sends to it.
    completion.cancel(false);
    TraceSpan processor = this.processor;
    processor.reset();
    processor.setEventSink(null);
    if (frameSink != null) {
      frameSink.close();
    }
    processor.close();
  }

  private boolean determineCrop(ClipDiff diff) {
    // The cast assumes the session's content is a FilterEffect, as EffectSession itself does.
    return (((FilterEffect) session.state.content).reversed
            && diff.hasChange(ChangeKind.EFFECT_PRESENCE))
        || (session.getLiveMargin() && diff.hasChange(ChangeKind.CROP_MATRIX));
  }
}
