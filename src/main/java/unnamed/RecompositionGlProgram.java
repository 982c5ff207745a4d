/*
 * Base program that samples an external texture and writes it out unchanged. Shader source,
 * program binding and the matrix upload go through VideoEffectsPatch, and whatever it returns or
 * does is what runs. createProgram compiles once per instance and must come before draw.
 * Subclasses override draw to supply other vertex input.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import app.landadex.extension.shared.patches.VideoEffectsPatch;

public class RecompositionGlProgram implements FrameFilter {

  final float[] transformMatrix = new float[16];
  /**
   * Computed when the instance is constructed, so the source from VideoEffectsPatch is fixed
   * before createProgram compiles it.
   */
  final String vertexShader =
      VideoEffectsPatch.getVertexShader(
          "attribute vec4 vPosition;\n"
              + "attribute vec4 vTexCoord;\n"
              + "uniform mat4 texTransMat;\n"
              + "varying vec2 texCoordVar;\n"
              + "void main() {\n"
              + "   gl_Position = vPosition;\n"
              + "   texCoordVar = (texTransMat * vTexCoord).xy;\n"
              + "}\n");

  final String fragmentShader =
      VideoEffectsPatch.getFragmentShader(
          "#extension GL_OES_EGL_image_external : require\n"
              + "\n"
              + "precision mediump float;\n"
              + "uniform samplerExternalOES texture;\n"
              + "varying vec2 texCoordVar;\n"
              + "void main() {\n"
              + "   gl_FragColor = texture2D(texture, texCoordVar);\n"
              + "}\n");

  private int positionHandle;
  private int texCoordHandle;
  private int matrixHandle;

  private int programHandle;

  @Override
  public final float[] getTransformMatrix() {
    return transformMatrix;
  }

  @Override
  public final void setViewport(int width, int height) {
    GLES20.glViewport(0, 0, width, height);
    GlUtil.checkEglAndGlErrors("onSurfaceChanged");
  }

  @Override
  public void draw(RenderInput shaderInput, int textureId) {
    try {
      if (shaderInput == null) {
        throw new ShaderException("null shader input for recomposition");
      }
      // Binding goes through VideoEffectsPatch.useProgram, not glUseProgram directly.
      VideoEffectsPatch.useProgram(programHandle);

      GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

      VideoEffectsPatch.setTextureTransform(matrixHandle, 1, false, transformMatrix, 0);

      GLES20.glEnableVertexAttribArray(positionHandle);
      // Rewinds each buffer to 0 because GL reads from the buffer's current position.
      GLES20.glVertexAttribPointer(
          positionHandle,
          shaderInput.getVertexDim(),
          GLES20.GL_FLOAT,
          false,
          shaderInput.getVertexStrideBytes(),
          shaderInput.getVertexBuffer().position(0));
      GLES20.glEnableVertexAttribArray(texCoordHandle);
      GLES20.glVertexAttribPointer(
          texCoordHandle,
          shaderInput.getTextureDim(),
          GLES20.GL_FLOAT,
          false,
          shaderInput.getTextureStrideBytes(),
          shaderInput.getTextureBuffer().position(0));

      // Here the count comes from the texture coordinates; 8 floats at dimension 2 draw 4
      // vertices.
      GLES20.glDrawArrays(
          shaderInput.getDrawMode(), 0, shaderInput.getTextureCoords().size() / shaderInput.getTextureDim());

      GLES20.glDisableVertexAttribArray(positionHandle);
      GLES20.glDisableVertexAttribArray(texCoordHandle);

      GlUtil.checkEglAndGlErrors("onDrawFrame");
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public final void createProgram() {
    // A handle of 0 means not yet built, so repeated calls do not recompile.
    if (programHandle == 0) {
      programHandle =
          GlUtil.linkProgram(
              new int[] {
                GlUtil.compileShader(
                    GLES20.GL_VERTEX_SHADER,
                    vertexShader
                ),
                GlUtil.compileShader(
                    GLES20.GL_FRAGMENT_SHADER,
                    fragmentShader
                )
              });
      positionHandle = GlUtil.getAttribLocation(programHandle, "vPosition");
      texCoordHandle = GlUtil.getAttribLocation(programHandle, "vTexCoord");
      matrixHandle = GlUtil.getUniformLocation(programHandle, "texTransMat");
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
