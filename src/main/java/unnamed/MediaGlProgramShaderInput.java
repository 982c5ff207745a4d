/*
 * Immutable shader input that holds vertex and texture coordinates, their component counts, a draw
 * mode, a program type and an optional convolution matrix. equals compares against any RenderInput
 * through its getters, so instances of other implementations can be equal to this one; hashCode
 * mixes the same fields. Byte strides and direct float buffers are derived on first request and
 * cached with double-checked locking. The volatile cache fields make a value written inside the
 * lock visible to threads that read it outside the lock.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Immutable shader input whose strides and direct float buffers are computed lazily.
 */
final class MediaGlProgramShaderInput extends RenderInput {

    @Override
    public final int getDrawMode() {
        return this.drawMode;
    }

    @Override
    public final int getTextureDim() {
        return this.textureDim;
    }

    @Override
    public final int getVertexDim() {
        return this.vertexDim;
    }

    @Override
    public final ProgramType getProgramType() {
        return this.programType;
    }

    @Override
    public final CoordinateList getTextureCoords() {
        return this.textureCoords;
    }

    @Override
    public final CoordinateList getVertexCoords() {
        return this.vertexCoords;
    }

    /**
     * Flattened into the vertex buffer, so the list size is the number of floats written there.
     */
    public final CoordinateList vertexCoords;
    public final CoordinateList textureCoords;
    public final int vertexDim;
    public final int textureDim;
    public final int drawMode;
    public final ProgramType programType;
    /**
     * May be null; equals, hashCode and toString each handle the null case.
     */
    public final RangeMetrics convolutionMatrix;

    /**
     * Lazy caches, marked transient so they are not part of any serialized form; null means not
     * yet built.
     */
    private transient volatile Buffer vertexBuffer;
    private transient volatile Buffer textureBuffer;
    private transient volatile int vertexStrideBytes;
    /**
     * A separate flag marks the stride as computed, because a stride of 0, from a dimension of 0,
     * is a valid cached value.
     */
    private transient volatile boolean vertexStrideCached;
    private transient volatile int textureStrideBytes;
    private transient volatile boolean textureStrideCached;

    public MediaGlProgramShaderInput(CoordinateList vertexCoords, CoordinateList textureCoords, int vertexDim, int textureDim,
                                     int drawMode, ProgramType programType, RangeMetrics convolutionMatrix) {
        this.vertexCoords = vertexCoords;
        this.textureCoords = textureCoords;
        this.vertexDim = vertexDim;
        this.textureDim = textureDim;
        this.drawMode = drawMode;
        this.programType = programType;
        this.convolutionMatrix = convolutionMatrix;
    }

    /**
     * Coordinate lists are compared with Preconditions.elementsEqual. When every other field
     * matches, a null matrix equals only a null matrix, and a non-null matrix delegates to its own
     * equals.
     */
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (!(obj instanceof RenderInput) || !Preconditions.elementsEqual(this.vertexCoords, ((RenderInput) obj).getVertexCoords())
                || !Preconditions.elementsEqual(this.textureCoords, ((RenderInput) obj).getTextureCoords())
                || this.vertexDim != ((RenderInput) obj).getVertexDim()
                || this.textureDim != ((RenderInput) obj).getTextureDim()
                || this.drawMode != ((RenderInput) obj).getDrawMode()
                || !this.programType.equals(((RenderInput) obj).getProgramType())) {
                z = false;
            } else {
                RangeMetrics convolutionMatrix2 = this.convolutionMatrix;
                if (convolutionMatrix2 == null) {
                    if (((RenderInput) obj).getConvolutionMatrix() != null) {
                        z = false;
                    }
                } else {
                    // z is still true on this path, so the result is just the matrix comparison.
                    return z & convolutionMatrix2.equals(((RenderInput) obj).getConvolutionMatrix());
                }
            }
        }
        return z;
    }

    @Override
    public final RangeMetrics getConvolutionMatrix() {
        return this.convolutionMatrix;
    }

    @Override
    public final int getTextureStrideBytes() {
        if (!this.textureStrideCached) {
            synchronized(this) {
                if (!this.textureStrideCached) {
                    // Four bytes per float component: a textureDim of 2 gives a stride of 8 bytes.
                    this.textureStrideBytes = this.textureDim << 2;
                    this.textureStrideCached = true;
                }
            }
        }

        return this.textureStrideBytes;
    }

    /**
     * Multiply-and-xor over the fields equals compares, with a prime multiplier; a null matrix
     * contributes 0.
     */
    public final int hashCode() {
        int hashCode = 1000003 ^ this.vertexCoords.hashCode();
        hashCode = 1000003 * hashCode ^ this.textureCoords.hashCode();
        hashCode = 1000003 * hashCode ^ this.vertexDim;
        hashCode = 1000003 * hashCode ^ this.textureDim;
        hashCode = 1000003 * hashCode ^ this.drawMode;
        hashCode = 1000003 * hashCode ^ this.programType.hashCode();
        RangeMetrics matrix = this.convolutionMatrix;
        int matrixHash = matrix == null ? 0 : matrix.hashCode();
        return 1000003 * hashCode ^ matrixHash;
    }

    @Override
    public final int getVertexStrideBytes() {
        if (!this.vertexStrideCached) {
            synchronized(this) {
                if (!this.vertexStrideCached) {
                    // Same rule as the texture stride: a vertexDim of 3 gives 12 bytes.
                    this.vertexStrideBytes = this.vertexDim << 2;
                    this.vertexStrideCached = true;
                }
            }
        }

        return this.vertexStrideBytes;
    }

    @Override
    public final Buffer getTextureBuffer() {
        if (this.textureBuffer == null) {
            synchronized(this) {
                if (this.textureBuffer == null) {
                    // Direct buffer of size times 4 bytes, so 8 coordinates take 32 bytes; native
                    // byte order is what OpenGL expects when it reads client memory.
                    FloatBuffer floats = ByteBuffer.allocateDirect(this.textureCoords.size() << 2)
                            .order(ByteOrder.nativeOrder())
                            .asFloatBuffer();
                    // put advances the position past the data, so it is reset to 0 for the draw
                    // call to read from the start. Calling position through Buffer keeps the call
                    // valid on runtimes where FloatBuffer has no covariant position override.
                    Buffer buffer = ((Buffer) floats.put(ProtoHelpers.toFloatArray(this.textureCoords))).position(0);

                    if (buffer == null) {
                        throw new NullPointerException("textureBuffer() cannot return null");
                    }

                    this.textureBuffer = buffer;
                }
            }
        }

        return this.textureBuffer;
    }

    @Override
    public final Buffer getVertexBuffer() {
        if (this.vertexBuffer == null) {
            synchronized(this) {
                if (this.vertexBuffer == null) {
                    // Built the same way as the texture buffer, from the vertex coordinates.
                    FloatBuffer floats = ByteBuffer.allocateDirect(this.vertexCoords.size() << 2)
                            .order(ByteOrder.nativeOrder())
                            .asFloatBuffer();
                    Buffer buffer = ((Buffer) floats.put(ProtoHelpers.toFloatArray(this.vertexCoords))).position(0);

                    if (buffer == null) {
                        throw new NullPointerException("vertexBuffer() cannot return null");
                    }

                    this.vertexBuffer = buffer;
                }
            }
        }

        return this.vertexBuffer;
    }

    /**
     * A null matrix prints as "null" through String.valueOf. The program type is labelled
     * mediaGlProgramType.
     */
    public final String toString() {
        RangeMetrics matrix = this.convolutionMatrix;
        ProgramType programType = this.programType;
        CoordinateList textureCoords = this.textureCoords;
        String vertexCoordsStr = this.vertexCoords.toString();
        String textureCoordsStr = textureCoords.toString();
        String programTypeStr = programType.toString();
        String convolutionMatrixStr = String.valueOf(matrix);
        return ("MediaGlProgramShaderInput{vertexCoords=" + vertexCoordsStr 
                + ", textureCoords=" + textureCoordsStr 
                + ", vertexDim=" + this.vertexDim 
                + ", textureDim=" + this.textureDim 
                + ", drawMode=" + this.drawMode 
                + ", mediaGlProgramType=" + programTypeStr 
                + ", convolutionMatrix=" + convolutionMatrixStr + "}");
    }

}
