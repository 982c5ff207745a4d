/*
 * Draws a texture as a quad with shader programs that are compiled on first use and cached per
 * TextureSourceType. Each program is built from the vertex and fragment shader asset paths that
 * the two static maps give for its type. setTransformState can compile the INTERNAL program early,
 * copies the GL version and transform flag, and sets up blending. drawFrame takes the texture id,
 * alpha and matrices from an EffectEvent and passes them to drawWithTransform, which always uses
 * the INTERNAL program. releaseResources deletes every cached program and the LUT generator's
 * textures.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLES30;

import com.google.android.libraries.video.mediaengine.textures.TonemapLutGenerator;

import java.util.Optional;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import androidx.media3.common.util.GlUtil.GlException;

// Performs the transformations necessary to draw textures by the Transformer.
public final class TextureTransformer {
  /**
   * INTERNAL and EXTERNAL share the ES2 vertex shader, while both HDR types use the ES3 one.
   */
  private static final ShaderPathMap VERTEX_SHADER_PATHS =
      ShaderPathMap.of(
          TextureSourceType.INTERNAL, "shaders/me_vertex_shader_es2.glsl",
          TextureSourceType.EXTERNAL, "shaders/me_vertex_shader_es2.glsl",
          TextureSourceType.EXTERNAL_HDR, "shaders/me_vertex_shader_es3.glsl",
          TextureSourceType.EXTERNAL_HDR_VIDINFRA, "shaders/me_vertex_shader_es3.glsl");

  /**
   * Each source type has its own fragment shader, unlike the vertex shaders above.
   */
  private static final ShaderPathMap FRAGMENT_SHADER_PATHS =
      ShaderPathMap.of(
          TextureSourceType.INTERNAL, "shaders/me_fragment_shader_es2.glsl",
          TextureSourceType.EXTERNAL, "shaders/me_fragment_shader_external_es2.glsl",
          TextureSourceType.EXTERNAL_HDR, "shaders/me_fragment_shader_external_yuv_es3.glsl",
          TextureSourceType.EXTERNAL_HDR_VIDINFRA, "shaders/me_fragment_shader_external_hdr_es3.glsl");

  private static final String FRAME_POSITION_ATTRIBUTE = "aFramePosition";

  /**
   * Nine coefficients, one 3x3 set.
   */
  public static final float[] yuvToRgbMatrixFull = {
    1.0000f, 1.0000f, 1.0000f, 0.0000f, -0.1646f, 1.8814f, 1.4746f, -0.5714f, 0.0000f
  };

  public static final float[] yuvToRgbMatrixWide = {
    1.1689f, 1.1689f, 1.1689f, 0.0000f, -0.1881f, 2.1502f, 1.6853f, -0.6530f, 0.0000f
  };

  /**
   * Sixteen coefficients, one 4x4 set, as in yuvToRgbMatrixFullAlt below.
   */
  public static final float[] yuvToRgbMatrixLimited = {
    1.16438f,
    1.16438f,
    1.16438f,
    0.0f,
    0.0f,
    -0.18733f,
    2.14177f,
    0.0f,
    1.67867f,
    -0.65042f,
    0.0f,
    0.0f,
    -0.91569f,
    0.34746f,
    -1.14814f,
    1.0f
  };

  public static final float[] yuvToRgbMatrixFullAlt = {
    1.0000f,
    1.0000f,
    1.0000f,
    0.0000f,
    0.0000f,
    -0.16456f,
    1.8814f,
    0.0000f,
    1.4746f,
    -0.57135f,
    0.0000f,
    0.0000f,
    -0.74019f,
    0.36936f,
    -0.94439f,
    1.0000f
  };

  /**
   * Its optionalLut and optionalTexture texture ids are deleted and reset to empty in
   * releaseResources.
   */
  public final TonemapLutGenerator lutGenerator;
  private final Context context;
  public final PlayerConfig4 config;
  /**
   * When true, setTransformState compiles the INTERNAL program at once, so a shader failure
   * surfaces there as an IllegalStateException instead of at the first draw.
   */
  private final boolean prepareOnInit;

  /**
   * Filled lazily by getProgram and emptied by releaseResources; being an EnumMap, it holds at
   * most one program per source type.
   */
  private final Map programs =
      new EnumMap<TextureSourceType, ShaderProgram>(TextureSourceType.class);

  /**
   * Set only by setTransformState; until then it is 0, so drawWithTransform skips its GLES30
   * calls.
   */
  public int glVersion;

  public boolean useTransform;

  public TextureTransformer(Context context, PlayerConfig4 config, boolean prepareOnInit) {
    this.context = context;
    this.config = config;
    this.prepareOnInit = prepareOnInit;

    this.lutGenerator = new TonemapLutGenerator();
  }

  /**
   * Compiles a program only the first time a type is requested. An IOException while reading the
   * shader assets becomes an IllegalStateException, while a GlException propagates to the caller.
   */
  public final ShaderProgram getProgram(TextureSourceType sourceType) throws GlException {
    Map programs = this.programs;
    ShaderProgram program;
    if (!programs.containsKey(sourceType)) {
      String vertexPath = (String) VERTEX_SHADER_PATHS.get(sourceType);
      String fragPath = (String) FRAGMENT_SHADER_PATHS.get(sourceType);
      { 
        try {
          program = new ShaderProgram(context, vertexPath, fragPath);
        } catch (IOException ioe) {
          throw new IllegalStateException(ioe);
        }
      }
      programs.put(sourceType, program);
    } 
    else {
      program = (ShaderProgram) programs.get(sourceType);
    }
    return program;
  }

  public final void drawWithTransform(
      int textureId, float alpha, Matrix texTransformMatrix, Matrix transformMatrix)
      throws GlException {
    ShaderProgram program = getProgram(TextureSourceType.INTERNAL);
    program.use();
    PlayerConfig4 currentConfig = config;
    // With enableInlineSkiaLayers on, the draw first forces a fixed set of capabilities, blend,
    // color mask, cull face and polygon offset state, and does not rely on earlier state.
    if (((FeatureFlagsSnapshot) currentConfig).enableInlineSkiaLayers) {
      int posAttrib = program.getAttribute(FRAME_POSITION_ATTRIBUTE);
      GLES20.glDisable(2929);
      GLES20.glDisable(2884);
      GLES20.glDisable(3089);
      GLES20.glBlendFunc(1, 771);
      GLES20.glBlendEquation(32774);
      GLES20.glEnable(3042); 
      GLES20.glColorMask(true, true, true, true);
      GLES20.glCullFace(1029);
      GLES20.glPolygonOffset(0, 0);
      int currentGlVersion = glVersion;
      // The ES3 sampler and attribute divisor resets are called only when glVersion is at least 3.
      if (currentGlVersion >= 3) {
        GLES30.glBindSampler(0, 0);
        GLES30.glVertexAttribDivisor(posAttrib, 0);
      }
    }
    // The source texture is bound to texture unit 0 for the uTexSampler uniform.
    program.setTextureUniform("uTexSampler", textureId, 0);
    program.setVertexBuffer(bmd.l());
    program.setAlpha(alpha);
    // Both android Matrix objects are turned into column-major float arrays before they are
    // uploaded as uniforms.
    float[] transformArray = GeometryUtils.matrixToColumnMajor(transformMatrix);
    program.setMatrix("uTransformationMatrix", transformArray);
    float[] texTransformArray = GeometryUtils.matrixToColumnMajor(texTransformMatrix);
    program.setMatrix("uTexTransformationMatrix", texTransformArray);
    boolean enableClip = ((FeatureFlagsSnapshot) currentConfig).enableAndroidRotatedCropClipping;
    // Uploaded as 1 when enableAndroidRotatedCropClipping is set and 0 otherwise.
    program.setInt("uClipOutsideSource", enableClip ? 1 : 0);
    program.bind();
    // Draws the four vertices of the buffer set above, then checks for a GL error.
    GLES20.glDrawArrays(5, 0, 4);
    GlUtil2.checkGlError("applyTransformAndDraw");
  }

  public final void drawFrame(EffectEvent frame) throws GlException {
    int textureId = frame.getTextureName();
    float alpha = frame.getAlpha();
    Matrix texTransform = frame.getTexMatrix();
    Matrix transform = frame.getTransform();
    drawWithTransform(textureId, alpha, texTransform, transform);
  }

  /**
   * If preparation fails, the error is logged and rethrown as an IllegalStateException before
   * useTransform and glVersion are updated.
   */
  public final void setTransformState(TransformState state) {
    try {
      if (prepareOnInit) {
        TextureSourceType sourceType = TextureSourceType.INTERNAL;
        getProgram(sourceType);
      }
      useTransform = state.useTransform;
      glVersion = state.glVersion;
    } catch (GlException glEx) {
      TagHolder3 LOG2 = LOG;
      MediaEngineLogger engineLogger = new MediaEngineLogger(LOG2, LogLevel.ERROR);
      engineLogger.exception = glEx;
      engineLogger.attach();
      engineLogger.log("Failed to prepare the texture transformer.");
      throw new IllegalStateException(glEx);
    }
    // Blending is set up again on every call, after the state has been copied.
    GLES20.glBlendFunc(1, 771);
    GLES20.glEnable(3042);
  }

  /**
   * A program that fails to delete is logged by source type label and the loop goes on. The map is
   * cleared either way, so a later getProgram compiles a fresh program.
   */
  public final void releaseResources() {
    for (Map.Entry entry : (Set<Map.Entry>) programs.entrySet()) {
      try {
        ((ShaderProgram) entry.getValue()).delete();
      } catch (GlException glExc) {
        TagHolder3 LOG2 = LOG;
        MediaEngineLogger engineLogger = new MediaEngineLogger(LOG2, LogLevel.WARNING);
        engineLogger.exception = glExc;
        engineLogger.attach();
        engineLogger.log("Could not delete the transform gl program of type %s",
                ((TextureSourceType) entry.getKey()).label);
      }
    }
    programs.clear();

    TonemapLutGenerator lutGen = lutGenerator;

    Optional optLut = lutGen.optionalLut;
    if (true == optLut.isPresent()) {
      GLES30.glDeleteTextures(1, new int[]{((Integer) optLut.get()).intValue()}, 0);
    }
    Optional optTex = lutGen.optionalTexture;
    if (true == optTex.isPresent()) {
      GLES30.glDeleteTextures(1, new int[]{((Integer) optTex.get()).intValue()}, 0);
    }
    // Both optionals are reset, so a second call does not delete the same texture ids again.
    lutGen.optionalLut = Optional.empty();
    lutGen.optionalTexture = Optional.empty();
  }

  public static final TagHolder3 LOG = new TagHolder3("rao");
}
