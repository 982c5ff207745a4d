/*
 * GLSurfaceView renderer that, on each frame, latches the newest SurfaceTexture image and draws it
 * over the full viewport with an ExternalTextureProgram built in onSurfaceCreated. GL errors found
 * after drawing are logged rather than thrown, so one bad frame does not stop the render loop.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class GlRenderer implements GLSurfaceView.Renderer {
  private final SurfaceTexture surfaceTexture;
  private final int[] textureIds;
  ExternalTextureProgram program;

  public GlRenderer(SurfaceTexture surfaceTexture, int[] textureIds) {
    this.surfaceTexture = surfaceTexture;
    this.textureIds = textureIds;
  }

  @Override
  public void onSurfaceCreated(GL10 unused, EGLConfig config) {
    // Built here because it needs the GL context; it uses only the first texture id.
    program = new ExternalTextureProgram(surfaceTexture, textureIds[0]);
    GLES20.glClearColor(0, 0, 0, 1);
  }

  @Override
  public void onSurfaceChanged(GL10 unused, int width, int height) {
    GLES20.glViewport(0, 0, width, height);
  }

  @Override
  public void onDrawFrame(GL10 unused) {
    // Must run on the GL thread before drawing so that the external texture holds the latest
    // frame.
    surfaceTexture.updateTexImage();
    GLES20.glClear(GL10.GL_COLOR_BUFFER_BIT);
    // Read into a local variable; until onSurfaceCreated runs the field is null and only the clear
    // happens.
    ExternalTextureProgram program = this.program;
    if (program != null) {
      GLES20.glUseProgram(program.programId);
      GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, program.textureId);
      float[] matrix = program.transformMatrix;
      // The matrix is refreshed from the SurfaceTexture every frame because it can change with
      // each image.
      program.surfaceTexture.getTransformMatrix(matrix);
      GLES20.glUniformMatrix4fv(program.matrixHandle, 1, false, matrix, 0);
      // Interleaved vertices: 3 position floats then 2 texture floats, 20 bytes per vertex.
      FloatBuffer vertices = program.vertexBuffer;
      ((Buffer) vertices).position(0);
      int positionHandle = program.positionHandle;
      GLES20.glEnableVertexAttribArray(positionHandle);
      GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 20, vertices);
      ((Buffer) vertices).position(3);
      int texCoordHandle = program.texCoordHandle;
      GLES20.glEnableVertexAttribArray(texCoordHandle);
      GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 20, vertices);
      // Four strip vertices form the full-screen quad.
      GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
      GLES20.glDisableVertexAttribArray(positionHandle);
      GLES20.glDisableVertexAttribArray(texCoordHandle);
    }
    try {
      GlUtil.throwOnGlError("onDrawFrame");
    } catch (RenderException e) {
      MediaLog.logError(LogCategory.MLPLAYER, "onDrawFrame: " + e.getMessage());
    }
  }
}
