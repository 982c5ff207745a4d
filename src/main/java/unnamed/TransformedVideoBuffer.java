/*
 * Before each buffer read or fill, fetches a four-value transform from the provider and applies it
 * to the base buffer, so every access uses the provider's current values.
 */
package unnamed;

import java.nio.ByteBuffer;

final class TransformedVideoBuffer extends BaseVideoBuffer {
    private final float[] matrixBuffer;
    private final TransformProvider transformProvider;

    public TransformedVideoBuffer(TransformProvider transformProvider, CrossfadeSession session) {
        super(session);
        this.transformProvider = transformProvider;
        // Reused on every call rather than allocated per access; the provider overwrites its
        // contents each time.
        this.matrixBuffer = new float[4];
    }

    private final void applyTransform() {
        TransformProvider transformProvider = this.transformProvider;
        float[] fArr = this.matrixBuffer;
        transformProvider.fillMatrix(fArr);
        // The values are passed in a different order than the provider fills them: element 3
        // first, then elements 0 to 2.
        super.applyMatrix(fArr[3], fArr[0], fArr[1], fArr[2]);
    }

    @Override
    public final ByteBuffer getBuffer() {
        applyTransform();
        return super.getBuffer();
    }

    @Override
    public final void fillBuffer(ByteBuffer byteBuffer) {
        applyTransform();
        super.fillBuffer(byteBuffer);
    }
}
