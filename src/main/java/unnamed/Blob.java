/*
 * Byte content exposing its size and its bytes, with a release hook.
 */
package unnamed;

public interface Blob {
    int size();

    void release();

    byte[] getBytes();
}
