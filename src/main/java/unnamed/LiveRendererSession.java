/*
 * Bundles the source, frame queue and graph settings that ScheduledRenderer creates when a
 * transition goes live. configure pushes the transition's segment layout, size and duration into
 * the source under its frameLock. For Skottie transitions it also installs a FrameTimeEffect in
 * the graph context, rebuilding or updating the graph as the effect-list comparison demands.
 * started records whether ScheduledRenderer has started the source, and stopIfStarted and close
 * undo that.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.util.Size;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

import java.io.IOException;

/**
 * Holds the objects used to render a {@link Transition4} live.
 */
final class LiveRendererSession
    implements AutoCloseable {

  final ScheduledRenderer renderer;
  /**
   * Set by ScheduledRenderer after it starts the source or repositions it on a seek; cleared only
   * by stopIfStarted.
   */
  public boolean started;
  public final GraphicalTransitionSource source;
  public final TimedFrameQueue graph;
  private final GraphContext streamConfig;
  private final GraphRegistry streamOptions;


  public LiveRendererSession(
      ScheduledRenderer renderer,
      GraphicalTransitionSource source,
      TimedFrameQueue graph,
      GraphContext streamConfig,
      GraphRegistry streamOptions) {
    this.renderer = renderer;
    this.started = false;
    this.source = source;
    this.graph = graph;
    this.streamConfig = streamConfig;
    this.streamOptions = streamOptions;
  }

  /**
   * Does nothing when not started, so repeated calls stop the source only once.
   */
  final void stopIfStarted() {
    if (started) {
      source.stop();
      started = false;
    }
  }

  final boolean configure(Transition4 request, int layer, Size size) {
    Duration tolerance = ScheduledRenderer.TOLERANCE;
    int rotationMode;
    // An incoming segment alone gives 2, an outgoing segment alone gives 3, and both or neither
    // give 1.
    rotationMode =
        request.incomingSegment != null && request.outgoingSegment == null
            ? 2
            : request.outgoingSegment != null && request.incomingSegment == null ? 3 : 1;
    GraphicalTransitionSource source = this.source;
    boolean useShaders = rotationMode == 1;
    // The layer is only passed on as a texture count in mode 1; other modes get 0.
    int maxTextures = rotationMode == 1 ? layer : 0;
    Duration duration = request.duration;
    // These fields are written under frameLock because ScheduledRenderer reads and flips them
    // under the same lock. Its start check needs frameSize and a non-zero rotationMode, so
    // configure must run first.
    synchronized (source.frameLock) {
      source.rotationMode = rotationMode;
      source.pendingFrame = maxTextures;
      source.frameSize = size;
      source.playbackPosition = duration;
      source.clock.setMaxDuration(duration);
    }
    streamOptions.setPosition(renderer.position);
    boolean modified = false;
    if (request instanceof SkottieTransition) {
      SkottieTransition skottieTransition = (SkottieTransition) request;
      // The effect is only given a frame size when both segments are present.
      Size skottieSize =
          skottieTransition.incomingSegment != null && skottieTransition.outgoingSegment != null
              ? size
              : null;
      PlaybackHostImpl hostImpl = (PlaybackHostImpl) renderer.context;
      Effect2 skottieEffect =
          new FrameTimeEffect(
              request.uuid,
              skottieTransition.skottieSource,
              skottieSize,
              useShaders,
              hostImpl.renderOptions.playerConfig
          );
      skottieEffect.setStartTime(renderer.position);
      skottieEffect.setDuration(request.duration);
      GraphContext streamConfig = this.streamConfig;
      String runtimeOptions;
      if (((PlayerSettings) hostImpl.renderOptions.playerConfig).useSkottieRuntimeOptions) {
        runtimeOptions =
            skottieEffect.getCalculatorOptions("gl_skottie_renderer_calculator_runtime_options");
      } else {
        runtimeOptions = null;
      }
      // The previous values are kept so the change can be judged after the new ones are written.
      Optional previousEffects = streamConfig.effects;
      String previousInput = streamConfig.inputStream;
      String previousOutput = streamConfig.outputStream;
      String previousOptions = streamConfig.runtimeOptions;
      streamConfig.effects = Optional.of(skottieEffect);
      streamConfig.inputStream = "incoming_video_stream";
      streamConfig.outputStream = "outgoing_video_stream";
      streamConfig.runtimeOptions = runtimeOptions;
      // The old side is a list of zero or one effects, compared against the single new effect.
      EffectListChange change =
          EffectUtils.compare(
              (ImmutableList)
                  (previousEffects.isPresent()
                          ? Optional.ofNullable(ImmutableList.of(previousEffects.get()))
                          : previousEffects)
                      .orElse(EmptyItemList.INSTANCE),
              ImmutableList.of(skottieEffect));
      // A change of stream names or runtime options counts as a modification even when the effect
      // comparison finds nothing to do.
      if (!"incoming_video_stream".equals(previousInput)
          || !"outgoing_video_stream".equals(previousOutput)
          || !Objects.equals(runtimeOptions, previousOptions)) {
        modified = true;
      }
      // Ordinal 0 rebuilds the graph with no effects, 1 rebuilds it with the new effects, and 2
      // updates the existing graph in place. Ordinal 3 returns early with only the stream-name
      // result, and every other outcome marks the session modified.
      switch (change.ordinal()) {
        case 0:
          streamConfig.graph = streamConfig.buildGraph(Optional.empty());
          streamConfig.applyGraph(streamConfig.graph);
          break;
        case 1:
          streamConfig.graph = streamConfig.buildGraph(streamConfig.effects);
          streamConfig.applyGraph(streamConfig.graph);
          break;
        case 2:
          streamConfig.applyGraph(
              streamConfig.graphRunner.update(
                  streamConfig.graph, new CaseCallback(streamConfig, skottieEffect, 15, null)));
          break;
        case 3:
          return modified;
        default:
          break;
      }
      modified = true;
    }
    return modified;
  }

  @Override
  public void close() throws IOException {
    // The source is stopped and its listener removed before the queue and the source are closed.
    GraphicalTransitionSource source = this.source;
    source.stop();
    source.setListener(null);
    graph.close();
    source.close();
  }

}
