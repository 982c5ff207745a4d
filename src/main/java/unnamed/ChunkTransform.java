/*
 * Maps an input byte block into a caller-supplied output array.
 */
package unnamed;

public interface ChunkTransform {
    void transform(byte[] input, byte[] output);
}
