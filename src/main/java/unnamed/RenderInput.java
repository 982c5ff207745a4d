package unnamed;

import java.nio.Buffer;
import java.util.List;

/**
 * The geometry and program one frame is drawn with: vertex positions and texture coordinates with
 * their sizes, strides and direct buffers, the draw mode, the program type and, for convolution,
 * the kernel. The GL programs read it through the position/texCoord accessors, which give the
 * vertex/texture values.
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

    public final List getPositions() {
        return getVertexCoords();
    }

    public final List getTexCoords() {
        return getTextureCoords();
    }

    public final int getPositionSize() {
        return getVertexDim();
    }

    public final int getTexCoordSize() {
        return getTextureDim();
    }

    public final int getPositionStride() {
        return getVertexStrideBytes();
    }

    public final int getTexCoordStride() {
        return getTextureStrideBytes();
    }

    public final Buffer getPositionBuffer() {
        return getVertexBuffer();
    }

    public final Buffer getTexCoordBuffer() {
        return getTextureBuffer();
    }
}
