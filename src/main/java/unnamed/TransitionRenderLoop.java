/*
 * Produces transition output frames for a GraphicalTransitionSource and delivers them one by one
 * until an iteration yields no frame or finds no listener. Each iteration, under frameLock, either
 * takes a frame handed in through setOutputFrame or, when rendering is allowed and a backpressure
 * permit is free, asks the transition's left and right renderers for frames at the clock's elapsed
 * time plus the transition position. The two results are combined into a RenderResult and attached
 * to a fresh output frame, either passing the inputs through with transform metadata or redrawing
 * them into new frames. Delivery then happens under listenerLock, and an undelivered frame is
 * released.
 */
package unnamed;

import android.opengl.GLES20;

import java.time.Duration;
import java.util.Optional;

public final class TransitionRenderLoop implements Runnable {
  public final GraphicalTransitionSource source;

  public TransitionRenderLoop(GraphicalTransitionSource source) {
    this.source = source;
  }

  @Override
  public void run() {
    // Only a delivered frame continues the loop; every other path reaches a break.
    while (!Thread.currentThread().isInterrupted()) {
      var finalSource = source;
      EffectEvent newOutputFrame;
      // Breaking out of this block skips the reset to null at its end, carrying a frame on to
      // delivery.
      dispatch:
      {
        synchronized (finalSource.frameLock) {
          // A frame handed in through setOutputFrame is dispatched first.
          newOutputFrame = finalSource.outputFrame;
          // A handed-in frame is sent first and needs neither a permit nor a clock check.
          if (newOutputFrame != null) {
            finalSource.outputFrame = null;
            break dispatch;
          }
          // tryAcquire comes last, so a permit is taken only when the other checks already pass.
          if (finalSource.started
              && !finalSource.stopRequested
              && !finalSource.isRateLimited()
              && finalSource.backpressure.tryAcquire()) {
            var renderer = (GraphicalTransitionRenderer) finalSource.transition;
            var outputFrameRateController = finalSource.clock;
            // Transition animates by time elapsed since playback start.
            var transitionElapsedDuration = outputFrameRateController.getCurrentDuration();
            var incomingOutgoingRendererTransitionStartTime =
                transitionElapsedDuration.plus(renderer.position);

            RenderStep incomingRenderResult;
            RenderStep outgoingRenderResult;
            var transition = renderer.request;
            // True when the incoming segment ends after the outgoing one starts; an end of 5 s and
            // a start of 4 s give 1 s, so they overlap.
            final boolean segmentsOverlap =
                transition.incomingSegment != null
                    && transition.outgoingSegment != null
                    && TimeChecks.isPositive(
                        transition.incomingSegment.getEndTime()
                            .minus(transition.outgoingSegment.startTime));

            // Without overlap, the incoming time is capped at its buffer duration minus one
            // FRAME_DURATION, and the outgoing time is raised to at least its playback duration;
            // with a 3 s buffer a 3.2 s request becomes 3 s less one frame.
            if (!segmentsOverlap && renderer.leftRenderer != null && renderer.rightRenderer != null) {
              incomingRenderResult =
                  Optional.ofNullable(renderer.leftRenderer)
                      .map(
                          fl ->
                              fl.createTrimmedSegment(
                                  (Duration)
                                      ComparableUtil.min(
                                          incomingOutgoingRendererTransitionStartTime,
                                          // Make sure the incoming frame ends when outgoing starts.
                                          renderer.leftRenderer
                                              .getBufferDuration()
                                              .minus(GraphicalTransitionRenderer.FRAME_DURATION))))
                      .orElse(RenderStep.SKIP);

              outgoingRenderResult =
                  Optional.ofNullable(renderer.rightRenderer)
                      .map(
                          fr ->
                              fr.createTrimmedSegment(
                                  (Duration)
                                      ComparableUtil.max(
                                          incomingOutgoingRendererTransitionStartTime,
                                          // Make sure the outgoing frame starts no earlier than
                                          // its playback duration.
                                          renderer.rightRenderer.getPlaybackDuration())))
                      .orElse(RenderStep.SKIP);
            } else {
              // Otherwise both renderers get the unclamped time, and a missing renderer counts as
              // SKIP.
              incomingRenderResult =
                  Optional.ofNullable(renderer.leftRenderer)
                      .map(fl -> fl.createTrimmedSegment(incomingOutgoingRendererTransitionStartTime))
                      .orElse(RenderStep.SKIP);
              outgoingRenderResult =
                  Optional.ofNullable(renderer.rightRenderer)
                      .map(fr -> fr.createTrimmedSegment(incomingOutgoingRendererTransitionStartTime))
                      .orElse(RenderStep.SKIP);
            }

            RenderResult renderResult;
            // Both SKIP gives SKIP and either WAIT gives WAIT; otherwise only OK frames are kept,
            // and when neither is OK the result is SKIP.
            if (incomingRenderResult.equals(RenderStep.SKIP)
                && outgoingRenderResult.equals(RenderStep.SKIP)) {
              new MediaEngineLogger(GraphicalTransitionRenderer.logger, LogLevel.INFO)
                  .log(
                      "GraphicalTransitionRenderer: Both incoming and outgoing render results are SKIP.");
              renderResult = RenderResult.SKIP;
            } else if (incomingRenderResult.equals(RenderStep.WAIT)
                || outgoingRenderResult.equals(RenderStep.WAIT)) {
              renderResult = RenderResult.WAIT;
            } else {
              var incomingType = incomingRenderResult.type;
              var outgoingType = outgoingRenderResult.type;
              var incomingOkFrame =
                  incomingType.equals(StepType.OK) ? incomingRenderResult.getFrame() : null;
              var outgoingOkFrame =
                  outgoingType.equals(StepType.OK) ? outgoingRenderResult.getFrame() : null;
              if (incomingOkFrame == null && outgoingOkFrame == null) {
                MediaEngineLogger entry = new MediaEngineLogger(GraphicalTransitionRenderer.logger, LogLevel.SEVERE);
                entry.attach();
                entry.log(
                    "GraphicalTransitionRenderer: incoming render result is %s and outgoing render render result is %s. Transition start time is %s duration is %s playback position is %s",
                    incomingType,
                    outgoingType,
                    renderer.position,
                    renderer.request.duration,
                    transitionElapsedDuration);
                renderResult = RenderResult.SKIP;
              } else {
                renderResult = new RenderResult(incomingOkFrame, outgoingOkFrame, null);
              }
            }

            // Only a result holding at least one frame is turned into an output frame.
            if (!renderResult.equals(RenderResult.WAIT)
                && !renderResult.equals(RenderResult.SKIP)
                && renderResult.hasFrames()) {
              var transitionRenderer = finalSource.renderer;
              var finalOutputMode = finalSource.rotationMode;
              // A mode of 0 throws out of run while frameLock is held.
              if (finalOutputMode == 0) {
                throw new NullPointerException();
              }
              EffectEvent metaRenderResult;
              // Modes 2 and 3 keep the frame the output was sized after in metaRenderResult, whose
              // rotation, matrix and color data are copied later.
              if (finalOutputMode == 2) {
                // Size the output after the incoming frame, or the outgoing one if it is missing
                metaRenderResult =
                    renderResult.incomingFrame != null
                        ? renderResult.incomingFrame
                        : renderResult.outgoingFrame;
                transitionRenderer.setSize(
                    metaRenderResult.getWidth(), metaRenderResult.getHeight());
              } else if (finalOutputMode == 3) {
                // Size the output after the outgoing frame, or the incoming one if it is missing
                metaRenderResult =
                    renderResult.outgoingFrame != null
                        ? renderResult.outgoingFrame
                        : renderResult.incomingFrame;
                transitionRenderer.setSize(
                    metaRenderResult.getWidth(), metaRenderResult.getHeight());
              } else {
                // Any other mode requires frameSize to have been set.
                transitionRenderer.setSize(
                    finalSource.frameSize.getWidth(), finalSource.frameSize.getHeight());
                metaRenderResult = null;
              }

              newOutputFrame = finalSource.createFrame(); // Acquire a new output frame
              // When no output frame is available the inputs are released and the permit is
              // returned below without advancing the clock.
              if (newOutputFrame == null) {
                renderResult.releaseFrames();
              } else {
                newOutputFrame.setTimestampUs(
                    DurationConverter.toMicros(outputFrameRateController.getCurrentDuration()));
                var wasLeft = renderResult.incomingFrame;
                long leftFrameTimestamp =
                    Optional.ofNullable(wasLeft).map(frame -> frame.getContentTimestamp()).orElse(0L);
                var wasRight = renderResult.outgoingFrame;
                long rightFrameTimestamp =
                    Optional.ofNullable(wasRight).map(frame -> frame.getContentTimestamp()).orElse(0L);
                // Missing inputs count as 0, so left 40000 and no right frame give 40000.
                newOutputFrame.setContentTimestamp(Math.max(leftFrameTimestamp, rightFrameTimestamp));
                // With Skia rendering, frames without their own transform or alpha are passed
                // through together with per-frame transform metadata.
                final boolean isSkiaTransitionRenderingEnabled =
                    ((EnginePlayerConfig) finalSource.config).useSkiaForTransitions;
                RenderResult transformedResult;
                // Inputs pass through unchanged only when every present input has an identity
                // transform and an alpha of 1, each described by a transform rule named image_0 or
                // image_1.
                if (isSkiaTransitionRenderingEnabled
                    && (wasLeft == null
                        || (wasLeft.getTransform().isIdentity() && wasLeft.getAlpha() == 1.0f))
                    && (wasRight == null
                        || (wasRight.getTransform().isIdentity() && wasRight.getAlpha() == 1.0f))) {
                  if (renderResult.hasFrames()) {
                    var timingBuilder =
                        GraphicalTransitionSource.newTimingBuilder(finalSource.playbackPosition);
                    if (wasLeft != null) {
                      timingBuilder.appendPerFrame(
                          GraphicalTransitionSource.buildTransform(
                              wasLeft, "image_0", finalSource.rotationMode));
                    }
                    if (wasRight != null) {
                      timingBuilder.appendPerFrame(
                          GraphicalTransitionSource.buildTransform(
                              wasRight, "image_1", finalSource.rotationMode));
                    }
                    transformedResult =
                        new RenderResult(
                            wasLeft,
                            wasRight,
                            GraphicalTransitionSource.buildVideoMetadata(
                                (VideoMetadata) timingBuilder.build()));
                  } else {
                    transformedResult = RenderResult.WAIT;
                  }
                } else {
                  // Otherwise each present input is redrawn into a new frame, with flipY for modes
                  // 2 and 3.
                  var outputMode = finalSource.rotationMode;
                  if (outputMode == 0) {
                    throw new NullPointerException();
                  }
                  boolean orientationNormalize = outputMode == 2 || outputMode == 3;
                  var newLeftRenderResult =
                      wasLeft != null ? finalSource.transformFrame(wasLeft, orientationNormalize) : null;
                  var newRightRenderResult =
                      wasRight != null ? finalSource.transformFrame(wasRight, orientationNormalize) : null;

                  // When any redraw got no frame, the redrawn frames that exist are released and
                  // the result becomes WAIT.
                  if ((wasLeft != null && newLeftRenderResult == null)
                      || (wasRight != null && newRightRenderResult == null)) {
                    Optional.ofNullable(newLeftRenderResult).ifPresent(f -> f.release());
                    Optional.ofNullable(newRightRenderResult).ifPresent(f -> f.release());
                    transformedResult = RenderResult.WAIT;
                  } else {
                    // Transformed inputs still carry timing metadata when Skia is enabled, but no
                    // per-frame rules.
                    AudioMetadata metadata =
                        isSkiaTransitionRenderingEnabled
                            ? GraphicalTransitionSource.buildVideoMetadata(
                                (VideoMetadata)
                                    GraphicalTransitionSource.newTimingBuilder(
                                            finalSource.playbackPosition)
                                        .build())
                            : null;
                    transformedResult =
                        new RenderResult(newLeftRenderResult, newRightRenderResult, metadata);
                  }
                }

                // On WAIT the output and the input frames are released; the clock is not advanced,
                // so the same time is tried again later.
                if (transformedResult.equals(RenderResult.WAIT)) {
                  newOutputFrame.release();
                  renderResult.releaseFrames();
                  newOutputFrame = null;
                } else {
                  newOutputFrame.setTransitionResult(transformedResult);
                  // Clears the output after the result is attached, using the same bind and clear
                  // as the redraw frames.
                  finalSource.clearFrame(newOutputFrame);
                  // Copy the properties of the frame the output was sized after
                  if (metaRenderResult != null) {
                    newOutputFrame.setFrameRotation(metaRenderResult.getFrameRotation());
                    newOutputFrame.setTexMatrix(metaRenderResult.getTexMatrix());
                    newOutputFrame.setColorSpace(metaRenderResult.getColorSpace());
                    newOutputFrame.setColorRange(metaRenderResult.getColorRange());
                  }
                  renderResult.releaseFrames();
                  // Blocks until all GL commands issued so far are complete, so every draw is
                  // finished before the frame is dispatched.
                  GLES20.glFinish();
                  // The clock moves on only after a frame was produced.
                  outputFrameRateController.advance();
                }
              }
              if (newOutputFrame != null) {
                // A produced frame keeps its permit, because the release below is skipped.
                break dispatch;
              }
            }
            // A SKIP still advances the clock, so the next attempt asks for a later time instead
            // of retrying this one.
            if (renderResult.equals(RenderResult.SKIP)) {
              outputFrameRateController.advance();
            }
            // The permit comes back whenever this attempt dispatches no frame.
            finalSource.backpressure.release();
          }
        }
        // Reached when nothing was handed in and either rendering was not allowed or it produced
        // no frame.
        newOutputFrame = null;
      }
      if (newOutputFrame == null) {
        break;
      }
      // Delivery is under listenerLock, so a concurrent close cannot clear the listener halfway
      // through.
      synchronized (finalSource.listenerLock) {
        if (finalSource.listener != null) {
          finalSource.listener.onFrame(newOutputFrame);
          continue;
        }
        // The isReleased check avoids releasing a frame twice before the loop stops.
        if (!newOutputFrame.isReleased()) {
          newOutputFrame.release();
        }
      }
      break;
    }
  }
}
