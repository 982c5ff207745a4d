/*
 * Draws the input texture unchanged over the whole viewport. It reuses the recomposition program
 * with a fixed quad and ignores the RenderInput passed to draw.
 */
package unnamed;

import android.opengl.GLES20;
import com.google.common.collect.ImmutableList;

public final class PassthroughGlProgram extends RecompositionGlProgram
    implements FrameFilter {

  private static final RenderInput quad;

  static {
    // Corners in strip order (-1,-1), (1,-1), (-1,1), (1,1), matched to texture coordinates from 0
    // to 1.
    VertexDataBuilder quadBuilder = new VertexDataBuilder();
    quadBuilder.setPositions(
        ImmutableList.of(
            -1f, -1f, +1f, -1f, -1f, +1f, +1f, +1f));
    quadBuilder.setTexCoords(
        ImmutableList.of(
            0f, 0f, +1f, 0f, 0f, +1f, +1f, +1f));
    quadBuilder.usePositionDefaults();
    quadBuilder.useTexCoordDefaults();
    quadBuilder.setDrawMode(GLES20.GL_TRIANGLE_STRIP);
    quadBuilder.programType = ProgramType.PASSTHROUGH;
    quad = quadBuilder.build();
  }

  @Override
  public void draw(RenderInput renderInput, int texId) {
    // The caller's input is replaced by the static quad.
    super.draw(quad, texId);
  }
}
