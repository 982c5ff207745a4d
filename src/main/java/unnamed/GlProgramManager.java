/*
 * Lazily creates one FrameFilter per ProgramType, caches it, and tracks which types still need
 * creating. addPending works out the needed types from the enabled effects, removes those already
 * cached, and reports whether any remain. flushPending then creates them and, for convolution with
 * size tracking, prepares it for the recorded frame size before clearing the set. Program creation
 * compiles GL shaders, so flushPending and getProgram need a current context.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class GlProgramManager {
  private final PlayerFlags2 settings;
  /**
   * Raw-typed map from ProgramType to FrameFilter, so reads are cast.
   */
  final Map programs = new HashMap<>();
  final Set pendingTypes = new HashSet<>();
  private RangeMetrics frameSize;

  public GlProgramManager(PlayerFlags2 settings) {
    this.settings = settings;
  }

  /**
   * The class is chosen by ordinal, with 4 giving film grain and 5 giving invert colour. A new
   * program is compiled once and cached, and unknown ordinals throw.
   */
  public FrameFilter getProgram(ProgramType type) {
    FrameFilter program = (FrameFilter) programs.get(type);
    if (program == null) {
      switch (type.ordinal()) {
        case 0:
          program = new PassthroughGlProgram();
          break;
        case 1:
          program = new RecompositionGlProgram();
          break;
        case 2:
          program = new BicubicUpscaler();
          break;
        case 3:
          // The convolution filter is built from a provider flag and from whether size tracking is
          // on.
          final PlayerConfig7 config = this.settings;
          program =
              new ConvolutionFilter(
                  config.flagProvider.getBooleanFlagFromProvider(491, 45846590L),
                  config.isConvolutionSizeTrackingEnabled());
          break;
        case 5:
          program = new InvertColorGlProgram();
          break;
        case 4:
          program = new FilmGrainGlProgram();
          break;
        default:
          throw new RuntimeException(null, null);
      }
      program.createProgram();
      programs.put(type, program);
    }
    return program;
  }

  public void flushPending() {
    for (ProgramType type : (Set<ProgramType>) pendingTypes) {
      final FrameFilter program = getProgram(type);
      // For a cached convolution filter with resizing enabled, data is prepared for the recorded
      // frame width and height.
      if (settings.isConvolutionSizeTrackingEnabled() && program instanceof ConvolutionFilter) {
        ConvolutionFilter convProgram = (ConvolutionFilter) program;
        if (frameSize != null) {
          if (convProgram.resizeEnabled) {
            convProgram.getProgram(frameSize.width, frameSize.height);
          }
        }
      }
    }
    pendingTypes.clear();
    // The frame size is cleared after a flush, so the next addPending must supply it again.
    if (settings.isConvolutionSizeTrackingEnabled()) {
      frameSize = null;
    }
  }

  public boolean addPending(AoyrWrapper effects) {
    // Every effect also queues passthrough.
    if (effects.isRecompositionEnabled()) {
      pendingTypes.add(ProgramType.RECOMPOSITION);
      pendingTypes.add(ProgramType.PASSTHROUGH);
    }

    if (effects.isBicubicUpscalingEnabled()) {
      pendingTypes.add(ProgramType.BICUBIC_UPSCALING);
      pendingTypes.add(ProgramType.PASSTHROUGH);
    }

    if (effects.isConvolutionEnabled()) {
      pendingTypes.add(ProgramType.PASSTHROUGH);
      // With size tracking, convolution is queued if no filter is cached or no frame size is
      // known. Otherwise it is queued only under the condition below.
      if (settings.isConvolutionSizeTrackingEnabled()) {
        frameSize = effects.getFrameSize();
        ConvolutionFilter program =
            (ConvolutionFilter)
                programs.get(ProgramType.CONVOLUTION);

        if (program != null && frameSize != null) {
          // Recreate only when the cached data is missing or was built for another frame size.
          if (program.cachedData == null
              || program.cachedWidth != frameSize.width
              || program.cachedHeight != frameSize.height) {
            pendingTypes.add(ProgramType.CONVOLUTION);
          }
        } else {
          pendingTypes.add(ProgramType.CONVOLUTION);
        }
      } else {
        pendingTypes.add(ProgramType.CONVOLUTION);
      }
    } else if (settings.isConvolutionSizeTrackingEnabled()) {
      frameSize = null;
    }

    PlayerConfig7 config = this.settings;
    if (config.isPassthroughForced()) {
      this.pendingTypes.add(ProgramType.PASSTHROUGH);
    }
    boolean needsConvolutionReset =
        config.isConvolutionSizeTrackingEnabled() && pendingTypes.contains(ProgramType.CONVOLUTION);
    // Cached types are dropped so that flushPending creates only new programs.
    pendingTypes.removeAll(programs.keySet());

    // Convolution is put back after removal so a cached filter is prepared again. For example,
    // data cached at 1280x720 with a new 1920x1080 frame is queued, dropped by removeAll, and then
    // restored here.
    if (needsConvolutionReset) {
      pendingTypes.add(ProgramType.CONVOLUTION);
    }

    // True means flushPending has work to do.
    return !pendingTypes.isEmpty();
  }

  public boolean needsUpdate(AoyrWrapper effects) {
    return settings.isPassthroughForced()
        || effects.isRecompositionEnabled()
        || effects.isBicubicUpscalingEnabled()
        || effects.isConvolutionEnabled();
  }
}
