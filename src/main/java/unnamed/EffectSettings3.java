/*
 * Holds effect settings shared across the process through one instance; the film grain program
 * reads intensity on every draw, and the volatile fields let other threads change it.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import com.google.common.collect.ImmutableList;

public final class EffectSettings3 {

  public static final EffectSettings3 INSTANCE = new EffectSettings3();

  private volatile boolean enabled = false;

  /**
   * Read on every draw and multiplied by 32 before upload, so the default 0.5 becomes 16.
   */
  public volatile float intensity = 0.5f;

  private volatile boolean initialized = false;

  static {
    ImmutableList.of("None", "FilmGrainShaderProgram",
        "BicubicUpscaleGlShaderProgram", "ConvolutionGlProgram", "InvertColorGlProgram");
  }

  private EffectSettings3() {
    new CopyOnWriteArrayList<>();
  }

}
