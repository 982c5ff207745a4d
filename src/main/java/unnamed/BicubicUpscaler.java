/*
 * Draws one external (OES) texture to the current viewport through a bicubic BC-spline filter with
 * B = 0 and C = 0.5. createProgram compiles and links the shader pair and caches attribute and
 * uniform locations. onSurfaceChanged records the viewport size, which draw then sends as the
 * texture size. draw binds the texture, uploads the shared transform matrix and renders the fixed
 * quad held in a direct buffer. createProgram must run with a current GL context before draw,
 * because draw uses the program id and locations it sets.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import lombok.SneakyThrows;

/**
 * Upscales an external texture onto a full-screen quad with a bicubic (BC-spline) filter.
 */
public final class BicubicUpscaler implements FrameFilter {

    /**
     * Linked GL program id; zero until createProgram runs.
     */
    int program;
    /**
     * Column-major 4x4 transform applied to texture coordinates. getTransformMatrix hands out this
     * same array so callers can fill it, and draw uploads whatever it holds on every frame.
     */
    final float[] transformMatrix = new float[16];

    // Handles to the GL program and various components of it.
    private int aPositionLoc;
    private int aTexCoordLoc;
    private int uTransMatLoc;
    /**
     * Fed from the viewport width and height, so the shader's texel grid matches the output
     * pixels.
     */
    private int uTextureSizeLoc;

    /**
     * Viewport size in pixels; zero until onSurfaceChanged runs.
     */
    private int width, height;

    /**
     * The corner order bottom-left, bottom-right, top-left, top-right forms two triangles when
     * drawn as a strip, with texture coordinates spanning the full 0..1 range.
     */
    static final float[] QUAD_VERTICES = {
            // X, Y, Z, U, V
            -1.0f, -1.0f, 0.0f, 0.f, 0.f,
            1.0f, -1.0f, 0.0f, 1.f, 0.f,
            -1.0f, 1.0f, 0.0f, 0.f, 1.f,
            1.0f, 1.0f, 0.0f, 1.f, 1.f,
    };

    /**
     * Direct and in native byte order because GL reads the floats through a pointer, at 4 bytes
     * per float.
     */
    final FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer();

    public BicubicUpscaler() {
        // Rewinds after the bulk put so reads start at the first vertex.
        vertexBuffer.put(QUAD_VERTICES).position(0);
    }

    /**
     * Renders one frame. From input it reads only the dimensions and draw mode; vertices come from
     * this object's own quad buffer.
     */
    @Override
    @SneakyThrows
    public void draw(RenderInput input, int texId) {
        if (input == null)
            throw new ShaderException("Null shader input for bicubic upscaling");

        // The texture goes to unit 0, and the sampler uniform is never set, so it keeps its
        // default of unit 0.
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId);
        GLES20.glUniform2f(uTextureSizeLoc, width, height);
        GLES20.glUniformMatrix4fv(uTransMatLoc, 1, false, transformMatrix, 0);
        // Resets the offset that the previous frame left at 3, so positions start at float 0.
        vertexBuffer.position(0);
        GLES20.glEnableVertexAttribArray(aPositionLoc);
        // Each vertex is 5 floats (20 bytes): position followed by texture coordinates
        GLES20.glVertexAttribPointer(aPositionLoc, input.getVertexDim() + 1, GLES20.GL_FLOAT, false, 20, vertexBuffer);
        // Moving to float 3 makes the texture-coordinate attribute start at the U of the first
        // vertex while sharing the same 20-byte stride.
        vertexBuffer.position(3);
        GLES20.glEnableVertexAttribArray(aTexCoordLoc);
        GLES20.glVertexAttribPointer(aTexCoordLoc, input.getTextureDim(), GLES20.GL_FLOAT, false, 20, vertexBuffer);
        // Vertex count is the array length divided by floats per vertex; with vertexDim 2 and
        // textureDim 2 that is 20 / (2 + 1 + 2) = 4 corners.
        GLES20.glDrawArrays(input.getDrawMode(), 0,
                QUAD_VERTICES.length / (input.getVertexDim() + 1 + input.getTextureDim()));
        // Disabling the arrays again stops this filter's attribute state from carrying into the
        // next draw that uses these locations.
        GLES20.glDisableVertexAttribArray(aPositionLoc);
        GLES20.glDisableVertexAttribArray(aTexCoordLoc);
        GlUtil.checkEglAndGlErrors("onDrawFrame");
    }

    @Override
    public void onSurfaceChanged(int viewportWidth, int viewportHeight) {
        width = viewportWidth;
        height = viewportHeight;
        // The viewport covers the whole surface, so the quad fills it.
        GLES20.glViewport(0, 0, width, height);
        GlUtil.checkEglAndGlErrors("onSurfaceChanged");
    }

    @Override
    public void createProgram() {
        String vertexShaderSource = """
                attribute vec4 vPosition;
                attribute vec4 vTexCoord;
                uniform mat4 texTransMat;
                varying vec2 texCoordVar;
                void main() {
                  gl_Position = vPosition;
                  texCoordVar = (texTransMat * vTexCoord).xy;
                }
                """;
        // On each axis the shader splits the coordinate into a texel index i and a fraction f =
        // fract(coord * size - 0.5). cubic(f) gives weights for texels i-1, i, i+1 and i+2: (0, 1,
        // 0, 0) at f = 0, and (-0.0625, 0.5625, 0.5625, -0.0625) at f = 0.5. The two middle taps
        // are fetched once at c + z / (y + z), between the centres of i and i+1, so a linearly
        // filtered fetch mixes them in the ratio y:z. The outer taps sit at the centres of i-1 and
        // i+2, which makes 9 fetches instead of 16. Alpha is forced to 1.
        String fragmentShaderSource = """
                #extension GL_OES_EGL_image_external : require
                
                precision mediump float;
                uniform samplerExternalOES texture;
                varying vec2 texCoordVar;
                
                uniform vec2 uTextureSize;
                float uBicubicParamB = 0.0; // Parameter for the cubic-B spline (see https://stackoverflow.com/a/32658863).
                
                /**
                 * Calculate cubic filter weight for a BC spline when texel distance <= 1.0.
                 * dis: distance from the sample coordinate.
                 *
                 * return: weight for the cubic function.
                 */
                float cubicWeight1(float dis) {
                  float dis2 = dis * dis;
                  float dis3 = dis2 * abs(dis);
                  float paramC = 0.5;
                  return ((2.0 - 1.5 * uBicubicParamB - paramC) * dis3 +
                          (-3.0 + 2.0 * uBicubicParamB + paramC) * dis2 +
                          (1.0 - 0.33333 * uBicubicParamB));
                }
                
                /**
                 * Calculate cubic filter weight for a BC spline when 1.0 <= texel distance
                 * <= 2.0.
                 * dis: distance from the sample coordinate.
                 *
                 * return: weight for the cubic function.
                 */
                float cubicWeight2(float dis) {
                  dis = abs(dis);
                  float dis2 = dis * dis;
                  float dis3 = dis2 * dis;
                  float paramC = 0.5;
                  return ((-0.16667 * uBicubicParamB - paramC) * dis3 +
                          (uBicubicParamB + 5.0 * paramC) * dis2 +
                          (-2.0 * uBicubicParamB - 8.0 * paramC) * dis +
                          (1.33333 * uBicubicParamB + 4.0 * paramC));
                }
                
                vec4 cubic(float v) {
                  return vec4(cubicWeight2(-v - 1.0), cubicWeight1(-v), cubicWeight1(1.0 - v), cubicWeight2(2.0 - v));
                }
                
                void main() {
                  vec2 texCoords = texCoordVar;
                  vec2 invTexSize = 1.0 / uTextureSize;
                
                  texCoords = texCoords * uTextureSize - 0.5;
                
                  vec2 fxy = fract(texCoords);
                  texCoords -= fxy;
                
                  vec2 texel0 = (texCoords - 0.5);
                  vec2 texel3 = (texel0 + 3.);
                
                  // Map back to texture space.
                  texel0 = vec2(texel0.x * invTexSize.x,
                                texel0.y * invTexSize.y);
                  texel3 = vec2(texel3.x * invTexSize.x,
                                texel3.y * invTexSize.y);
                
                  vec4 xcubic = cubic(fxy.x);
                  vec4 ycubic = cubic(fxy.y);
                
                  vec2 c = texCoords.xy + vec2(+0.5, +0.5);
                  vec2 s = vec2(xcubic.y + xcubic.z, ycubic.y + ycubic.z);
                  vec2 offset = c + vec2(xcubic.z, ycubic.z) / s;
                
                  offset *= invTexSize;
                
                  gl_FragColor = texture2D(texture, vec2(texel0.x, texel0.y)) * xcubic.x * ycubic.x +
                         texture2D(texture, vec2(offset.x, texel0.y)) * s.x * ycubic.x +
                         texture2D(texture, vec2(texel3.x, texel0.y)) * xcubic.w * ycubic.x +
                
                         texture2D(texture, vec2(texel0.x, offset.y)) * xcubic.x * s.y +
                         texture2D(texture, vec2(offset.x, offset.y)) * s.x * s.y +
                         texture2D(texture, vec2(texel3.x, offset.y)) * xcubic.w * s.y +
                
                         texture2D(texture, vec2(texel0.x, texel3.y)) * xcubic.x * ycubic.w +
                         texture2D(texture, vec2(offset.x, texel3.y)) * s.x * ycubic.w +
                         texture2D(texture, vec2(texel3.x, texel3.y)) * xcubic.w * ycubic.w;
                  gl_FragColor.a = 1.0;
                }
                """;
        // Both shaders are compiled from the inline sources and linked; the new id replaces any
        // earlier value of program.
        program = GlUtil.linkProgram(GlUtil.compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderSource), GlUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource));
        GlUtil.checkEglAndGlErrors("onSurfaceCreated: create program");
        // Locations are cached once per link, so draw makes no lookups per frame.
        aPositionLoc = GlUtil.getAttribLocation(program, "vPosition");
        aTexCoordLoc = GlUtil.getAttribLocation(program, "vTexCoord");
        uTransMatLoc = GlUtil.getUniformLocation(program, "texTransMat");
        uTextureSizeLoc = GlUtil.getUniformLocation(program, "uTextureSize");
        GlUtil.checkEglAndGlErrors("onSurfaceCreated");
    }

    @Override
    public float[] getTransformMatrix() {
        // Returns the live array rather than a copy, so a caller's writes reach the next draw.
        return transformMatrix;
    }

}
