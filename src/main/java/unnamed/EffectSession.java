/*
 * Live renderer for filter-effect clips that ticks every 250 ms. createRenderer builds a TraceSpan
 * from the host and the FilterEffect content and applies the current crop. It then assembles a
 * GraphConfig with the clip's layers and hands both to a new EffectRenderer. ensureStarted and
 * getLiveMargin decide whether a crop rectangle is in force, and EffectRenderer calls them again
 * when the clip changes.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

/**
 * A {@link LiveRendererBase} for a {@link FilterEffect}.
 */
public final class EffectSession extends LiveRendererBase {

  private static final Duration FRAME_INTERVAL = Duration.ofMillis(250);


  public final ThreadHandle settings;


  public EffectSession(TimedClip state, PlaybackHost host) {
    super(state, host, 2);
    settings = host.getPresenter();
  }

  @Override
  protected Duration getFrameInterval() {
    return FRAME_INTERVAL;
  }

  @Override
  protected FrameProducer createRenderer() {
    PlaybackHost host = this.host;
    TimedClip state;
    FilterEffect content;
    TraceSpan processor =
        new TraceSpan(
            host.getContext(),
            this.state.uuid,
            host.getScreenSize(),
            (content = (FilterEffect) (state = this.state).content).options,
            state.extraDuration,
            content.mode,
            ensureStarted(),
            host.getPresenter(),
            host.getAdapter(),
            host.getRenderer().flags,
            host
        );
    // The crop is read again after the processor is built and applied together with resetEffects.
    // EffectRenderer.onEvent follows the same order when a crop change arrives.
    Optional ensureStarted = ensureStarted();
    resetEffects();
    Optional crop = ensureStarted;
    processor.setCropRect(crop);
    processor.setController(host.getController());
    GraphConfigBuilder config = GraphConfig.builder();
    config.presenter = host.getPresenter();
    config.surfaceProvider = host.getSurfaceProvider();
    config.eventLogger = host.getEventLogger();
    config.textureCache = host.getTextureCache();
    config.frameClock = host.getFrameClock();
    config.host = host;
    config.uuid = state.uuid;
    config.flags = host.getRenderer().flags;
    config.layout = host.getLayout();
    config.adapter = host.getAdapter();
    // The screen size is only put in the config when this player flag is set; otherwise it stays
    // unset.
    if (((PlayerSettings) host.getRenderer().flags).useSourceSizeForCrop) {
      config.screenSize = host.getScreenSize();
    }
    GraphConfig newConfig = new GraphConfig(config);
    newConfig.setLayers(state.getLayers());
    return new EffectRenderer(this, processor, newConfig);
  }

  // Returns the filter's crop rectangle when getLiveMargin() is true, otherwise an empty Optional.
  public Optional ensureStarted() {
    return getLiveMargin() ? Optional.of(((FilterEffect) state.content).getCropRect()) : Optional.empty();
  }

  @Override
  protected boolean isUpdateSkipped(ClipDiff diff) {
    // Image-source changes are the only kind of change for which this returns true.
    return diff.hasChange(ChangeKind.IMAGE_SOURCE);
  }

  // True when the filter's flag is set and, in scoped mode, it also has entries.
  public boolean getLiveMargin() {
    FilterEffect content = (FilterEffect) state.content;
    boolean scoped = host.getRenderer().scoped;
    return content.reversed && (!scoped || !content.getEntries().isEmpty());
  }

  public void resetEffects() {
    ProtoHelper.checkRect((FilterEffect) state.content);
  }
}
