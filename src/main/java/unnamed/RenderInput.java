package unnamed;

import java.nio.Buffer;
import java.util.List;

/**
 * The geometry and program one frame is drawn with: vertex positions and texture coordinates with
 * their sizes, strides and direct buffers, the draw mode, the program type and, for convolution,
 * the kernel.
 */
public abstract class RenderInput {

    public abstract List getVertexCoords();

    public abstract List getTextureCoords();

    public abstract int getVertexDim();

    public abstract int getTextureDim();

    public abstract int getDrawMode();

    public abstract ProgramType getProgramType();

    public abstract RangeMetrics getConvolutionMatrix();

    public abstract int getVertexStrideBytes();

    public abstract int getTextureStrideBytes();

    public abstract Buffer getVertexBuffer();

    public abstract Buffer getTextureBuffer();
}
