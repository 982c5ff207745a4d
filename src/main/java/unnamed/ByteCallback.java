/*
 * Receives a byte array; the queue listener passes it the request tracking params.
 */
package unnamed;

public interface ByteCallback {
    void onBytes(byte[] bytes);
}
