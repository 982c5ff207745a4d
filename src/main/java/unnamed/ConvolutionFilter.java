/*
 * Convolves an external (OES) texture with a weight kernel taken from each frame's input, in one
 * of three modes fixed at construction. The fixed 3x3 mode precomputes the eight neighbour
 * coordinates in the vertex shader. The large mode uses one looped shader for odd kernels of up to
 * 49 weights, passing width and height as uniforms. The dynamic mode generates an unrolled shader
 * for the exact kernel dimensions in getOrCreateProgram and keeps it until those dimensions
 * change. The first two modes link their program in createProgram, while the dynamic mode links
 * lazily inside draw; in every mode draw validates the kernel, uploads weights through a reused
 * array and draws the caller's geometry.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.util.Locale;

import lombok.SneakyThrows;

/**
 * Applies a convolution matrix to every pixel of an external texture.
 * <br>
 * Uses a fixed 3x3 shader, a looped shader for kernels of up to 49 weights, or, for dynamic
 * kernels, a shader generated for the kernel dimensions and cached until they change.
 */
public final class ConvolutionFilter implements FrameFilter {

    /**
     * Program for the fixed and large modes. Zero means createProgram has not linked it yet, which
     * its early return relies on.
     */
    private int programId;
    // Handles to the GL program and various components of it.
    private int aPositionLoc;
    private int aTexCoordLoc;
    private int uTransMatLoc;
    private int uTextureSizeLoc;
    /**
     * Location of the weight array, which is filled row-major starting from the top-left weight.
     */
    private int kernelLoc;
    // Optional uniforms for large kernels
    private int uKernelWidthLoc;
    /**
     * Looked up only in the large mode, because the fixed 3x3 shader has no such uniforms.
     */
    private int uKernelHeightLoc;

    /**
     * Viewport size from onSurfaceChanged, sent as uTextureSize so that one pixel step is 1/width
     * by 1/height in texture coordinates.
     */
    private int width, height;
    /**
     * Selects the looped shader, but has no effect when dynamicKernel is also set, since that flag
     * is tested first.
     */
    private final boolean largeKernel;
    /**
     * The dynamic mode accepts any odd kernel shape and trades a relink per shape change for an
     * exactly sized, unrolled shader.
     */
    public final boolean dynamicKernel; // Dynamic kernels get a program generated per kernel size.
    // Runtime-compiled program state for dynamic kernels
    public ProgramHandle cachedProgram;
    /**
     * The -1 start never matches a real odd dimension, and cachedProgram starts null, so a fresh
     * object builds a program on its first dynamic draw.
     */
    public int cachedWidth = -1;
    public int cachedHeight = -1;
    // Reusable uniform upload buffers to avoid per-frame allocations
    private float[] kernelWeights;

    /**
     * Looped shader text shared by every large-mode instance and built once when the class loads.
     */
    static final String KERNEL_FRAGMENT_SHADER_TEMPLATE;
    static {
        // Upper bound for the uniform array size (7x7)
        int maxKernelCount = 49;
        // The bound 49 fills both the array length and the loop limit, because GLSL ES 2.0 loops
        // need a constant bound; the loop breaks after uKernelWidth * uKernelHeight taps. It walks
        // row-major from (-width/2, -height/2) pixels and resets the column after each row. A 5x3
        // kernel, for example, starts at (-2, -1), runs 15 taps and moves down one pixel after
        // every fifth.
        KERNEL_FRAGMENT_SHADER_TEMPLATE = String.format(Locale.US, """
                #extension GL_OES_EGL_image_external : require
                
                precision mediump float;
                precision mediump int;
                uniform samplerExternalOES texture;
                uniform vec2 uTextureSize;
                uniform float kernel[%1$d];
                uniform int uKernelWidth;
                uniform int uKernelHeight;
                varying vec2 texCoordVar;
                
                void main() {
                  vec2 vOnePixel = vec2(1.0, 1.0) / uTextureSize;
                  vec4 colorSum = vec4(0.0);
                  int maxIter = uKernelWidth * uKernelHeight;
                  vec2 startOffset = vec2(-float(uKernelWidth / 2) * vOnePixel.x, -float(uKernelHeight / 2) * vOnePixel.y);
                  vec2 currentOffset = startOffset;
                
                  int currentColumn = 0;
                
                  for (int i = 0; i < %1$d; i++) {
                    if (i >= maxIter) break;
                
                    colorSum += texture2D(texture, texCoordVar + currentOffset) * kernel[i];
                
                    currentColumn++;
                    currentOffset.x += vOnePixel.x;
                    if (currentColumn >= uKernelWidth) {
                      currentColumn = 0;
                      currentOffset.x = startOffset.x;
                      currentOffset.y += vOnePixel.y;
                    }
                  }
                
                  gl_FragColor = colorSum;
                  gl_FragColor.a = 1.0;
                }
                """, maxKernelCount);
    }
    final float[] transformMatrix = new float[16];

    /**
     * The flags are fixed for the object's life, and when both are true the dynamic mode wins.
     */
    public ConvolutionFilter(boolean large, boolean dynamic) {
        largeKernel = large;
        dynamicKernel = dynamic;

        // Fixed 3x3 kernels need 9 weights, the others start with room for 49
        kernelWeights = new float[!largeKernel && !dynamicKernel ? 9 : 49];

        // Stays null for the dynamic mode, whose fragment shader depends on kernel dimensions that
        // are not known until draw.
        String fragSource = null;
        String vertexShaderSource;

        if (dynamicKernel || largeKernel) {
            if (dynamicKernel) {
                vertexShaderSource = """
                        attribute vec4 vPosition;
                        attribute vec4 vTexCoord;
                        uniform mat4 texTransMat;
                        varying vec2 texCoordVar;
                        
                        void main() {
                          gl_Position = vPosition;
                          texCoordVar = (texTransMat * vTexCoord).xy;
                        }
                        """;
            } else {
                // The vertex stage only passes the transformed coordinate; all neighbour offsets
                // are computed inside the fragment loop.
                vertexShaderSource = """
                        attribute vec4 vPosition;
                        attribute vec4 vTexCoord;
                        uniform mat4 texTransMat;
                        varying vec2 texCoordVar;
                        
                        void main() {
                          gl_Position = vPosition;
                          texCoordVar = (texTransMat * vTexCoord).xy;
                        }
                        """;
                fragSource = KERNEL_FRAGMENT_SHADER_TEMPLATE;
            }
        } else {
            // Precomputing the eight neighbour coordinates per vertex lets them be interpolated as
            // varyings, so the fragment stage does nine fetches with no offset arithmetic.
            // Numbering runs row-major: n1..n3 lie one pixel up in y, n4 and n5 are left and
            // right, and n6..n8 lie one pixel down.
            vertexShaderSource = """
                    attribute vec4 vPosition;
                    attribute vec4 vTexCoord;
                    uniform mat4 texTransMat;
                    uniform vec2 uTextureSize;
                    varying vec2 texCoordVar;
                    varying vec2 n1Coord;
                    varying vec2 n2Coord;
                    varying vec2 n3Coord;
                    varying vec2 n4Coord;
                    varying vec2 n5Coord;
                    varying vec2 n6Coord;
                    varying vec2 n7Coord;
                    varying vec2 n8Coord;
                    
                    void main() {
                      gl_Position = vPosition;
                      texCoordVar = (texTransMat * vTexCoord).xy;
                      vec2 onePixel = vec2(1.0, 1.0) / uTextureSize;
                      n1Coord = texCoordVar + vec2(-onePixel.x, -onePixel.y);
                      n2Coord = texCoordVar + vec2(0.0,     -onePixel.y);
                      n3Coord = texCoordVar + vec2(onePixel.x,  -onePixel.y);
                      n4Coord = texCoordVar + vec2(-onePixel.x, 0.0);
                      n5Coord = texCoordVar + vec2(onePixel.x,  0.0);
                      n6Coord = texCoordVar + vec2(-onePixel.x, onePixel.y);
                      n7Coord = texCoordVar + vec2(0.0,      onePixel.y);
                      n8Coord = texCoordVar + vec2(onePixel.x,   onePixel.y);
                    }
                    """;
            // Weights pair with taps row-major, so kernel[4] belongs to the centre texel and the
            // neighbours take the other eight slots.
            fragSource = """
                    #extension GL_OES_EGL_image_external : require
                    
                    precision mediump float;
                    uniform samplerExternalOES texture;
                    uniform float kernel[9];
                    varying vec2 texCoordVar;
                    varying vec2 n1Coord;
                    varying vec2 n2Coord;
                    varying vec2 n3Coord;
                    varying vec2 n4Coord;
                    varying vec2 n5Coord;
                    varying vec2 n6Coord;
                    varying vec2 n7Coord;
                    varying vec2 n8Coord;
                    
                    void main() {
                      vec4 center = texture2D(texture, texCoordVar);
                      vec4 n1 = texture2D(texture, n1Coord);
                      vec4 n2 = texture2D(texture, n2Coord);
                      vec4 n3 = texture2D(texture, n3Coord);
                      vec4 n4 = texture2D(texture, n4Coord);
                      vec4 n5 = texture2D(texture, n5Coord);
                      vec4 n6 = texture2D(texture, n6Coord);
                      vec4 n7 = texture2D(texture, n7Coord);
                      vec4 n8 = texture2D(texture, n8Coord);
                    
                      gl_FragColor = n1*kernel[0] + n2*kernel[1] + n3*kernel[2] +
                                     n4*kernel[3] + center*kernel[4] + n5*kernel[5] +
                                     n6*kernel[6] + n7*kernel[7] + n8*kernel[8];
                      gl_FragColor.a = 1.0;
                    }
                    """;
        }

        // Both sources are only stored here; createProgram compiles them when it is called.
        fragmentShaderSource = fragSource;
        this.vertexShaderSource = vertexShaderSource;
    }

    final String vertexShaderSource;
    final String fragmentShaderSource;

    @Override
    @SneakyThrows
    public void draw(RenderInput input, int texId) {
        // The fixed and large modes share this block and return at its end, while the dynamic mode
        // continues below.
        if (!dynamicKernel) {
            if (input == null)
                throw new ShaderException("Null shader input for convolution");

            final RangeMetrics kernel = input.getConvolutionMatrix();
            if (kernel == null)
                throw new ShaderException("Null convolution matrix for convolution");

            int size = kernel.values.size();

            // The large mode requires odd positive dimensions so that there is a centre weight, a
            // weight count equal to width times height, and at most 49 weights to fit the shader's
            // array. A 9x5 kernel passes with 45 weights; a 9x9 kernel fails with 81.
            if (largeKernel) {
                final int kernelWidth = kernel.width;
                final int kernelHeight = kernel.height;

                // Kernel size and dimensions need to be strictly verified
                if (!(kernelWidth > 0 && kernelHeight > 0
                        && (kernelWidth & 1) != 0 && (kernelHeight & 1) != 0)) // Verify odd factors
                    throw new ShaderException("Matrix dimensions must be positive odd integers");

                final int totalSize = kernelWidth * kernelHeight;
                if (size != totalSize)
                    throw new ShaderException("Matrix dimensions assert expected volume (" + totalSize
                            + ") that differs from weight element totals (" + size + ")");

                if (size > 49)
                    throw new ShaderException("Convolution matrix weights count " + size
                            + " exceeds maximum allowed size 49");
            } else {
                // Small convolutions only accept 3x3 matrices
                if (size != 9)
                    throw new ShaderException("Convolution matrix size must be 9 for 3x3 convolution");
            }

            // The program must be current before the uniform calls below, because they write to
            // the current program.
            GLES20.glUseProgram(programId);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId);
            // Clamping to edge makes taps past the border repeat the edge texel instead of
            // wrapping to the opposite side.
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glUniform2f(uTextureSizeLoc, width, height);
            GLES20.glUniformMatrix4fv(uTransMatLoc, 1, false, transformMatrix, 0);

            // The dimensions tell the looped shader when to stop and when to start a new row.
            if (largeKernel) {
                GLES20.glUniform1i(uKernelWidthLoc, kernel.width);
                GLES20.glUniform1i(uKernelHeightLoc, kernel.height);
            }
            // Upload kernel weights to a cached buffer
            for (int i = 0; i < size; i++) {
                // Only the first size entries are written and uploaded. Leftovers from a larger
                // earlier kernel stay in the array but are not sent.
                kernelWeights[i] = kernel.values.getFloat(i);
            }
            GLES20.glUniform1fv(kernelLoc, size, kernelWeights, 0);

            GLES20.glEnableVertexAttribArray(aPositionLoc);
            // Positions and texture coordinates come from the input's buffers, each rewound to 0
            // before GL reads it.
            GLES20.glVertexAttribPointer(aPositionLoc, input.getVertexDim(), GLES20.GL_FLOAT, false, input.getVertexStrideBytes(), input.getVertexBuffer().position(0));
            GLES20.glEnableVertexAttribArray(aTexCoordLoc);
            GLES20.glVertexAttribPointer(aTexCoordLoc, input.getTextureDim(), GLES20.GL_FLOAT, false, input.getTextureStrideBytes(), input.getTextureBuffer().position(0));
            // Vertex count is texture floats divided by texture components; for example, 8
            // coordinates of 2 floats give 4 vertices.
            GLES20.glDrawArrays(input.getDrawMode(), 0, input.getTextureCoords().size() / input.getTextureDim());
            GLES20.glDisableVertexAttribArray(aPositionLoc);
            GLES20.glDisableVertexAttribArray(aTexCoordLoc);

            GlUtil.checkEglAndGlErrors("onDrawFrame");

            return;
        }
        // Dynamic kernel path: uses a program generated for the matrix dimensions.
        if (input == null)
            throw new ShaderException("Null shader input for convolution");

        final RangeMetrics kernel = input.getConvolutionMatrix();
        if (kernel == null)
            throw new ShaderException("Null convolution matrix for convolution");

        int size = kernel.values.size();

        final int kernelWidth = kernel.width;
        final int kernelHeight = kernel.height;

        // Same odd-positive and volume checks as the large mode, but with no 49-weight cap,
        // because the generated shader sizes its array to the kernel.
        if (!(kernelWidth > 0 && kernelHeight > 0
                && (kernelWidth & 1) != 0 && (kernelHeight & 1) != 0)) // Verify odd factors
            throw new ShaderException("Matrix dimensions must be positive odd integers");

        final int totalSize = kernelWidth * kernelHeight;
        if (size != totalSize)
            throw new ShaderException("Matrix dimensions assert expected volume (" + totalSize
                    + ") that differs from weight element totals (" + size + ")");

        // Returns the cached program when the dimensions match the last draw; otherwise it deletes
        // that program and builds a new one. A kernel whose shape changes every frame therefore
        // relinks every frame.
        ProgramHandle ph = getOrCreateProgram(kernelWidth, kernelHeight);

        GLES20.glUseProgram(ph.programId);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Locations come from the handle because each regenerated program has its own.
        GLES20.glUniform2f(ph.textureSizeLoc, width, height);
        GLES20.glUniformMatrix4fv(ph.transMatLoc, 1, false, transformMatrix, 0);

        // Reuse buffer sized to volume
        if (kernelWeights.length < size)
            kernelWeights = new float[size];
        // The weight array grows to the kernel volume when needed and never shrinks, so later
        // smaller kernels reuse it.
        for (int i = 0; i < size; i++) {
            kernelWeights[i] = kernel.values.getFloat(i);
        }
        GLES20.glUniform1fv(ph.kernelLoc, size, kernelWeights, 0);

        int posLoc = ph.positionLoc;
        GLES20.glEnableVertexAttribArray(posLoc);
        GLES20.glVertexAttribPointer(posLoc, input.getVertexDim(), GLES20.GL_FLOAT, false, input.getVertexStrideBytes(), input.getVertexBuffer().position(0));
        int texCoordLoc = ph.texCoordLoc;
        GLES20.glEnableVertexAttribArray(texCoordLoc);
        GLES20.glVertexAttribPointer(texCoordLoc, input.getTextureDim(), GLES20.GL_FLOAT, false, input.getTextureStrideBytes(), input.getTextureBuffer().position(0));
        GLES20.glDrawArrays(input.getDrawMode(), 0, input.getTextureCoords().size() / input.getTextureDim());
        GLES20.glDisableVertexAttribArray(posLoc);
        GLES20.glDisableVertexAttribArray(texCoordLoc);

        GlUtil.checkEglAndGlErrors("onDrawFrame");
    }

    @Override
    public void onSurfaceChanged(int viewportWidth, int viewportHeight) {
        width = viewportWidth;
        height = viewportHeight;
        GLES20.glViewport(0, 0, width, height);
        GlUtil.checkEglAndGlErrors("onSurfaceChanged");
    }

    @Override
    @SneakyThrows
    public void createProgram() {
        // The dynamic mode links nothing here; its program is built in getOrCreateProgram during
        // draw.
        if (dynamicKernel) return; // Dynamic kernels build their program when drawing.
        // Repeat calls keep the existing program and locations.
        if (programId != 0) return; // Already created

        int vertexShader = GlUtil.compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderSource);
        if (fragmentShaderSource == null)
            throw new ShaderException("Fragment shader source is null");
        int fragmentShader = GlUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource);
        programId = GlUtil.linkProgram(vertexShader, fragmentShader);

        aPositionLoc = GlUtil.getAttribLocation(programId, "vPosition");
        aTexCoordLoc = GlUtil.getAttribLocation(programId, "vTexCoord");
        uTransMatLoc = GlUtil.getUniformLocation(programId, "texTransMat");
        uTextureSizeLoc = GlUtil.getUniformLocation(programId, "uTextureSize");

        // The array uniform is looked up by its base name, which addresses element 0, so
        // glUniform1fv fills it from the start.
        kernelLoc = GlUtil.getUniformLocation(programId, "kernel");

        if (largeKernel) {
            uKernelWidthLoc = GlUtil.getUniformLocation(programId, "uKernelWidth");
            uKernelHeightLoc = GlUtil.getUniformLocation(programId, "uKernelHeight");
        }
    }

    @Override
    public float[] getTransformMatrix() {
        // Returns the live array, so a caller's writes reach the next draw in every mode.
        return transformMatrix;
    }

    /**
     * Builds or reuses the dynamic-mode program for one kernel shape. It compiles and deletes GL
     * programs, so it needs a current GL context.
     */
    @SneakyThrows
    final ProgramHandle getOrCreateProgram(int kernelWidth, int kernelHeight) {
        // Rebuilds only when nothing is cached or when either dimension differs from the cached
        // one.
        if (cachedProgram == null || cachedWidth != kernelWidth || cachedHeight != kernelHeight) {
            if (cachedProgram != null) {
                // The old program is deleted first, so switching kernel shapes does not pile up
                // programs.
                GLES20.glDeleteProgram(cachedProgram.programId);
                cachedProgram = null;
            }
            int vs = GlUtil.compileShader(GLES20.GL_VERTEX_SHADER, """
                    attribute vec4 vPosition;
                    attribute vec4 vTexCoord;
                    uniform mat4 texTransMat;
                    varying vec2 texCoordVar;
                    
                    void main() {
                      gl_Position = vPosition;
                      texCoordVar = (texTransMat * vTexCoord).xy;
                    }
                    """);
            final String fs;
            // Repeats draw's dimension check, so a direct call with even or non-positive sizes
            // throws before any shader text is built.
            if (kernelWidth > 0 && kernelHeight > 0 && (kernelWidth & 1) != 0 && (kernelHeight & 1) != 0) {
                StringBuilder shader = new StringBuilder()
                        .append("""
                                #extension GL_OES_EGL_image_external : require
                                precision mediump float;
                                uniform samplerExternalOES texture;
                                uniform vec2 uTextureSize;
                                uniform float kernel[""");
                // The array length matches the kernel volume exactly, for example 25 for a 5x5
                // kernel.
                shader.append(kernelWidth * kernelHeight);
                shader.append("""
                        ];
                        varying vec2 texCoordVar;
                        
                        void main() {
                          vec4 sum = vec4(0.0);
                          vec2 onePixel = vec2(1.0, 1.0) / uTextureSize;
                        """);
                // Shifting right by one gives the centre index: for width 5, halfWidth is 2, so
                // columns map to offsets -2..2.
                int halfWidth = kernelWidth >> 1;
                int halfHeight = kernelHeight >> 1;
                int index = 0;
                for (int h = 0; h < kernelHeight; h++) {
                    for (int w = 0; w < kernelWidth; w++) {
                        int row = h - halfHeight;
                        int col = w - halfWidth;
                        // One line is emitted per weight, unrolled row-major. For a 3x1 kernel the
                        // taps are (-1.0, 0.0), (0.0, 0.0) and (1.0, 0.0) pixels with kernel[0],
                        // kernel[1] and kernel[2]. Appending .0 turns each integer offset into a
                        // float literal such as -2.0.
                        shader.append("  sum += texture2D(texture, texCoordVar + vec2(")
                                .append(col)
                                .append(".0, ")
                                .append(row)
                                .append(".0) * onePixel) * kernel[")
                                .append(index)
                                .append("];\n");
                        index++;
                    }
                }
                shader.append("""
                          gl_FragColor = sum;
                          gl_FragColor.a = 1.0;
                        }
                        """);
                fs = shader.toString();
            } else {
                throw new ShaderException("Kernel dimensions must be positive odd integers");
            }
            // The generated fragment shader is linked with the vertex shader vs compiled above.
            int fsId = GlUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, fs);
            int pid = GlUtil.linkProgram(vs, fsId);
            // The handle keeps the program id together with its attribute and uniform locations,
            // so draw makes no lookups.
            cachedProgram = new ProgramHandle(
                    pid,
                    GlUtil.getAttribLocation(pid, "vPosition"),
                    GlUtil.getAttribLocation(pid, "vTexCoord"),
                    GlUtil.getUniformLocation(pid, "texTransMat"),
                    GlUtil.getUniformLocation(pid, "uTextureSize"),
                    GlUtil.getUniformLocation(pid, "kernel")
            );
            // Recorded only after the new program links. If building throws, cachedProgram stays
            // null and the next call tries again.
            cachedWidth = kernelWidth;
            cachedHeight = kernelHeight;
        }
        return cachedProgram;
    }
}
