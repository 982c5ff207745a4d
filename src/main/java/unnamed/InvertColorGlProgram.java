/*
 * Draws an external OES texture with each RGB channel replaced by one minus itself, keeping alpha.
 * createProgram must run on a current GL context before draw. Callers fill the texture transform
 * through getTransformMatrix, because draw only uploads it. Failures inside draw are rethrown
 * unchecked through sneakyThrow.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public final class InvertColorGlProgram implements FrameFilter {

  /**
   * A 4x4 column-major texture transform, uploaded as texTransMat on every draw.
   */
  final float[] transformMatrix = new float[16];

  private int positionHandle;
  private int texCoordHandle;
  private int matrixHandle;
  int programHandle;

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
        throw new ShaderException("Null shader input for invert color");
      }
      GLES20.glUseProgram(programHandle);

      GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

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

      // Disabled after drawing so a later program on this context does not read these pointers.
      GLES20.glDisableVertexAttribArray(positionHandle);
      GLES20.glDisableVertexAttribArray(texCoordHandle);

      GlUtil.checkEglAndGlErrors("onDrawFrame");
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public void createProgram() {
    String vertexShader =
        "attribute vec4 vPosition;\n"
            + "attribute vec4 vTexCoord;\n"
            + "uniform mat4 texTransMat;\n"
            + "varying vec2 texCoordVar;\n"
            + "void main() {\n"
            + "  gl_Position = vPosition;\n"
            + "  texCoordVar = (texTransMat * vTexCoord).xy;\n"
            + "}\n";

    // A red value of 0.2 becomes 0.8, and alpha passes through unchanged.
    String fragmentShader =
        "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "uniform samplerExternalOES texture;\n"
            + "varying vec2 texCoordVar;\n"
            + "\n"
            + "void main() {\n"
            + "  vec4 color = texture2D(texture, texCoordVar);\n"
            + "  gl_FragColor = vec4(1.0 - color.r, 1.0 - color.g, 1.0 - color.b, color.a);\n"
            + "}\n";

    programHandle =
        GlUtil.linkProgram(
            new int[] {
              GlUtil.compileShader(GLES20.GL_VERTEX_SHADER, vertexShader),
              GlUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader)
            });
    GlUtil.checkEglAndGlErrors("onSurfaceCreated: create program");

    // Locations are read after linking, and draw depends on them.
    positionHandle = GlUtil.getAttribLocation(programHandle, "vPosition");
    texCoordHandle = GlUtil.getAttribLocation(programHandle, "vTexCoord");
    matrixHandle = GlUtil.getUniformLocation(programHandle, "texTransMat");

    GlUtil.checkEglAndGlErrors("onSurfaceCreated");
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
