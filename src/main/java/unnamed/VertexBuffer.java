/*
 * Uploads a float array once into a GL buffer object and later points a vertex attribute at it.
 * The constructor needs a current GL context. bindAttribute does nothing after release, and
 * release may be called more than once.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import com.google.common.base.Preconditions;

public final class VertexBuffer {
    private final int componentCount;
    private int bufferId;
    private final int stride;

    public VertexBuffer(float[] data, int componentCount) {
        this.bufferId = 0;
        int length = data.length;
        boolean valid = true;
        // Data must hold whole vertices; for example, 8 floats with componentCount 2 give 4
        // vertices and a stride of 8 bytes.
        if (length % componentCount != 0) {
            valid = false;
        }
        Preconditions.checkArgument(valid);
        this.componentCount = componentCount;
        this.stride = componentCount << 2;
        // GL reads the client memory directly, so the copy goes into a direct buffer in native
        // byte order, rewound to position 0 before the upload.
        FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(length << 2).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) asFloatBuffer.put(data)).position(0);
        int[] ids = new int[1];
        GLES20.glGenBuffers(1, ids, 0);
        GlUtils.checkGlObject(ids[0]);
        this.bufferId = ids[0];
        GLES20.glBindBuffer(34962, this.bufferId);
        GLES20.glBufferData(34962, asFloatBuffer.capacity() << 2, asFloatBuffer, 35044);
        GLES20.glBindBuffer(34962, 0);
        ((Buffer) asFloatBuffer).clear();
    }

    public final void bindAttribute(int attributeLocation) {
        if (this.bufferId != 0) {
            GLES20.glBindBuffer(34962, this.bufferId);
            GLES20.glVertexAttribPointer(attributeLocation, this.componentCount, 5126, false, this.stride, 0);
            // Unbinding afterwards is fine because the attribute pointer keeps the buffer that was
            // bound when it was set.
            GLES20.glBindBuffer(34962, 0);
        }
    }

    public final void release() {
        if (this.bufferId != 0) {
            int[] ids = {this.bufferId};
            GLES20.glDeleteBuffers(1, ids, 0);
            this.bufferId = 0;
        }
    }
}
