/*
 * Declares objects that report a count and can be flushed, released and reset.
 */
package unnamed;

public interface Lifecycle2 {
    int count();

    void flush();

    void release();

    void reset();
}
