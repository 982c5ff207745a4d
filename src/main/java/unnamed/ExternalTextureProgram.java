/*
 * Builds a GLES 2.0 program that draws an external OES texture across the whole viewport. The
 * constructor compiles two shaders through compileShader, links them, and fills a direct buffer
 * with a full-screen quad. It then looks up the attribute locations through getAttribLocation and
 * the uniform location directly. Compile or link failures are logged and thrown as
 * GlShaderException, while location lookup errors are only logged. Every step issues GL calls, so
 * construction needs a current GL context on the calling thread.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class ExternalTextureProgram {
    /**
     * Interleaved quad of four vertices with five floats each: position x, y, z, then texture u,
     * v. It runs from (-1,-1) with uv (0,0) to (1,1) with uv (1,1).
     */
    private final float[] vertexData;
    public final int positionLocation;
    /**
     * Created by the field initializer, so the program object already exists when the constructor
     * body starts, and the link-failure path deletes it.
     */
    protected final int programId = GLES20.glCreateProgram();
    public final SurfaceTexture surfaceTexture;
    public final int texCoordLocation;
    public final int textureId;
    public final float[] transformMatrix;
    public final int transformLocation;
    public final FloatBuffer vertexBuffer;

    public ExternalTextureProgram(SurfaceTexture surfaceTexture, int i) {
        // The first source is the vertex shader: it passes positions through unchanged and
        // multiplies vTexCoord by texTransMat, keeping only xy for the fragment stage.
        int compileShader = compileShader(35633, "attribute vec4 vPosition;\nattribute vec4 vTexCoord;\nuniform mat4 texTransMat;\nvarying vec2 texCoordVar;\nvoid main() {\n   gl_Position = vPosition;\n   texCoordVar = (texTransMat * vTexCoord).xy;\n}\n");
        // The fragment shader samples through samplerExternalOES, which needs the
        // GL_OES_EGL_image_external extension declared at its top.
        int compileShader2 = compileShader(35632, "#extension GL_OES_EGL_image_external : require\n\nprecision mediump float;\nuniform samplerExternalOES texture;\nvarying vec2 texCoordVar;\nvoid main() {\n   gl_FragColor = texture2D(texture, texCoordVar);\n}\n");
        GLES20.glAttachShader(this.programId, compileShader);
        GLES20.glAttachShader(this.programId, compileShader2);
        GLES20.glLinkProgram(this.programId);
        int[] iArr = new int[1];
        GLES20.glGetProgramiv(this.programId, 35714, iArr, 0);
        // The queried link parameter must equal 1; any other value sends control to the cleanup,
        // log and throw at the end.
        if (iArr[0] == 1) {
            // After a successful link the shaders are no longer needed.
            GLES20.glDeleteShader(compileShader);
            GLES20.glDeleteShader(compileShader2);
            this.vertexData = new float[]{-1.0f, -1.0f, 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
            this.transformMatrix = new float[16];
            this.textureId = i;
            this.surfaceTexture = surfaceTexture;
            // 80 bytes hold the 20 floats at 4 bytes each. After put the position sits at 20, so
            // it is rewound to 0 and readers start at the first vertex.
            FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(80).order(ByteOrder.nativeOrder()).asFloatBuffer();
            this.vertexBuffer = asFloatBuffer;
            ((Buffer) asFloatBuffer.put(this.vertexData)).position(0);
            this.positionLocation = getAttribLocation(this.programId, "vPosition");
            this.texCoordLocation = getAttribLocation(this.programId, "vTexCoord");
            int glGetUniformLocation = GLES20.glGetUniformLocation(this.programId, "texTransMat");
            try {
                GlUtil.throwOnGlError("glGetUniformLocation");
            } catch (RenderException e) {
                MediaLog.logError(LogCategory.MLPLAYER, "glGetUniformLocation: ".concat(String.valueOf(e.getMessage())));
            }
            this.transformLocation = glGetUniformLocation;
            return;
        }
        // The info log is read before the program is deleted, because afterwards it can no longer
        // be queried.
        String valueOf = String.valueOf(GLES20.glGetProgramInfoLog(this.programId));
        GLES20.glDeleteShader(compileShader);
        GLES20.glDeleteShader(compileShader2);
        GLES20.glDeleteProgram(this.programId);
        LogCategory logCategory = LogCategory.MLPLAYER;
        String concat = "Failed to link program : ".concat(valueOf);
        MediaLog.logError(logCategory, concat);
        throw new GlShaderException(concat);
    }

    /**
     * Creates and compiles one shader and returns its handle when the status query yields 1;
     * otherwise it logs the shader info log and throws GlShaderException.
     */
    protected static int compileShader(int i, String str) {
        int glCreateShader = GLES20.glCreateShader(i);
        GLES20.glShaderSource(glCreateShader, str);
        GLES20.glCompileShader(glCreateShader);
        int[] iArr = new int[1];
        GLES20.glGetShaderiv(glCreateShader, 35713, iArr, 0);
        if (iArr[0] == 1) {
            return glCreateShader;
        }
        String valueOf = String.valueOf(GLES20.glGetShaderInfoLog(glCreateShader));
        LogCategory logCategory = LogCategory.MLPLAYER;
        String concat = "Failed to compile shader : ".concat(valueOf);
        MediaLog.logError(logCategory, concat);
        throw new GlShaderException(concat);
    }

    /**
     * A GL error is only logged, and the location is returned either way; GL yields -1 for a name
     * the linked program does not use.
     */
    protected static final int getAttribLocation(int i, String str) {
        int glGetAttribLocation = GLES20.glGetAttribLocation(i, str);
        try {
            GlUtil.throwOnGlError("glGetAttribLocation");
        } catch (RenderException e) {
            MediaLog.logError(LogCategory.MLPLAYER, "glGetAttribLocation: ".concat(String.valueOf(e.getMessage())));
        }
        return glGetAttribLocation;
    }
}
