/*
 * Draws an external OES texture through a GLES2 program that adds per-pixel random grain.
 * createProgram must run on a current GL context first, to compile the shaders and cache attribute
 * and uniform locations. draw then binds the texture, uploads uniforms from EffectSettings3 and a
 * frame counter, feeds vertices from RenderInput and draws. Callers fill the texture transform
 * through getTransformMatrix, because draw only reads it.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public final class FilmGrainGlProgram implements FrameFilter {

  /**
   * A 4x4 column-major texture transform, uploaded as texTransMat on every draw.
   */
  final float[] transformMatrix = new float[16];
  /**
   * Advances once per draw when u_Time exists, so the grain pattern changes from frame to frame.
   */
  private int frameCounter = 0;

  private int positionHandle;
  private int texCoordHandle;
  private int matrixHandle;
  private int intensityHandle;
  private int timeHandle;
  private int applyGrainHandle;
  private int dampeningHandle;
  int programId;

  @Override
  public float[] getTransformMatrix() {
    return transformMatrix;
  }

  @Override
  public void setViewport(int width, int height) {
    GLES20.glViewport(0, 0, width, height);
    GlUtil.checkEglAndGlErrors("onSurfaceChanged");
  }

  @Override
  public void draw(RenderInput shaderInput, int textureId) {
    try {
      if (shaderInput == null) {
        throw new ShaderException("Null shader input for film grain");
      }
      GLES20.glUseProgram(programId);

      GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

      // A location of -1 means the uniform is not active in the linked program, so its upload is
      // skipped.
      if (intensityHandle != -1) {
        // The shader divides by 100 and centres the random value on zero. At intensity 0.5 the
        // value sent is 16, so each pixel shifts by at most about ±0.08.
        GLES20.glUniform1f(
            intensityHandle, EffectSettings3.INSTANCE.intensity * 32.0f);
      }
      if (timeHandle != -1) {
        // Uses the counter value before the increment, modulo 10000 and divided by 1000, giving
        // 0.000 to 9.999. For example, frame 12345 gives 2345, which becomes 2.345.
        GLES20.glUniform1f(
            timeHandle, (frameCounter++ % 10_000) / 1_000f);
      }
      if (applyGrainHandle != -1) {
        // Always 1, so the shader's unmodified-colour branch is never taken from here.
        GLES20.glUniform1i(applyGrainHandle, 1);
      }
      if (dampeningHandle != -1) {
        // Both components are 0, so the green-based noise scaling stays off.
        GLES20.glUniform2i(
            dampeningHandle,
            0,
            0);
      }

      GLES20.glUniformMatrix4fv(matrixHandle, 1, false, transformMatrix, 0);

      GLES20.glEnableVertexAttribArray(positionHandle);
      GLES20.glVertexAttribPointer(
          positionHandle,
          shaderInput.getVertexDim(),
          GLES20.GL_FLOAT,
          false,
          shaderInput.getVertexStrideBytes(),
          shaderInput.getVertexBuffer());

      GLES20.glEnableVertexAttribArray(texCoordHandle);
      GLES20.glVertexAttribPointer(
          texCoordHandle,
          shaderInput.getTextureDim(),
          GLES20.GL_FLOAT,
          false,
          shaderInput.getTextureStrideBytes(),
          shaderInput.getTextureBuffer());

      // The count is the number of coordinate floats divided by the dimension; 8 floats at
      // dimension 2 draw 4 vertices.
      int vertexCount = shaderInput.getVertexCoords().size() / shaderInput.getVertexDim();
      GLES20.glDrawArrays(shaderInput.getDrawMode(), 0, vertexCount);

      // Disabled after drawing so another program on the same context does not read these
      // pointers.
      GLES20.glDisableVertexAttribArray(positionHandle);
      GLES20.glDisableVertexAttribArray(texCoordHandle);

      GlUtil.checkEglAndGlErrors("onDrawFrame");
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public void createProgram() {
    // Passes the position through unchanged and multiplies the texture coordinate by texTransMat.
    String vertexShader =
        "attribute vec4 vPosition;\n"
            + "attribute vec4 vTexCoord;\n"
            + "uniform mat4 texTransMat;\n"
            + "varying vec2 texCoordVar;\n"
            + "void main() {\n"
            + "  gl_Position = vPosition;\n"
            + "  texCoordVar = (texTransMat * vTexCoord).xy;\n"
            + "}\n";

    // Adds the same noise value to all three colour channels (xxy of a two-equal vector) and keeps
    // alpha. The hash is seeded by the texture coordinate offset by u_Time.
    String fragmentShader =
        "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "uniform samplerExternalOES texture;\n"
            + "varying vec2 texCoordVar;\n"
            + "uniform float u_Intensity;\n"
            + "uniform float u_Time;\n"
            + "uniform int u_apply_grain;\n"
            + "uniform ivec2 u_noise_dampening_from_green;\n"
            + "highp float rand(highp vec2 co) {\n"
            + "  return fract(sin(dot(co.xy, highp vec2(12.9898, 78.233))) * 43758.5453);\n"
            + "}\n"
            + "\n"
            + "void main() {\n"
            + "  vec4 color = texture2D(texture, texCoordVar);\n"
            + "  if (u_apply_grain == 0) {\n"
            + "     gl_FragColor = color;\n"
            + "     return;\n"
            + "  }\n"
            + "\n"
            + "  highp float noise = (rand(texCoordVar + vec2(u_Time, u_Time)) - 0.5) * (u_Intensity / 100.0);\n"
            + "  if (u_noise_dampening_from_green.x == 1) {\n"
            + "     noise = noise * clamp(color.g + 0.2, 0.0, 1.0);\n"
            + "  }\n"
            + "\n"
            + "  gl_FragColor = vec4(color.rgb + vec2(noise, noise).xxy, color.a);\n"
            + "}\n";

    // Both shaders are compiled and then linked into one program, whose id draw binds.
    programId =
        GlUtil.linkProgram(
            new int[] {
              GlUtil.compileShader(GLES20.GL_VERTEX_SHADER, vertexShader),
              GlUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader)
            });
    GlUtil.checkEglAndGlErrors("onSurfaceCreated: create program");

    // Locations are read only after linking, since they are defined by the linked program.
    positionHandle = GlUtil.getAttribLocation(programId, "vPosition");
    texCoordHandle = GlUtil.getAttribLocation(programId, "vTexCoord");
    matrixHandle = GlUtil.getUniformLocation(programId, "texTransMat");
    intensityHandle = GlUtil.getUniformLocation(programId, "u_Intensity");
    timeHandle = GlUtil.getUniformLocation(programId, "u_Time");
    applyGrainHandle = GlUtil.getUniformLocation(programId, "u_apply_grain");
    dampeningHandle = GlUtil.getUniformLocation(programId, "u_noise_dampening_from_green");

    GlUtil.checkEglAndGlErrors("onSurfaceCreated");
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
