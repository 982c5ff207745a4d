/*
 * A single GL draw pass: build the program, set the viewport, expose the texture transform, and
 * draw a texture using the given vertex input.
 */
package unnamed;

public interface FrameFilter {

  float[] getTransformMatrix();

  void setViewport(int width, int height);

  void draw(RenderInput shaderInput, int textureId);

  void createProgram();
}
