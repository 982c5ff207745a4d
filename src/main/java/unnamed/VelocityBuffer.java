/*
 * Holds 20-slot sample and timestamp arrays with index, size and the last velocity. signedSqrt
 * returns sqrt(2|f|) with f's sign, so -8 gives -4.
 */
package unnamed;

final class VelocityBuffer {
    public final float[] samples = new float[20];
    public final long[] timestamps = new long[20];
    public float lastVelocity = 0.0f;
    public int index = 0;
    public int size = 0;

    public VelocityBuffer() {
    }

    public static float signedSqrt(float f) {
        return ((float) Math.sqrt(Math.abs(f) + Math.abs(f))) * (f < 0.0f ? -1.0f : 1.0f);
    }
}
