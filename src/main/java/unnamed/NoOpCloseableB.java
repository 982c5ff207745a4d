/*
 * Implements VoidCloseable with a close that does nothing at all.
 */
package unnamed;

public final class NoOpCloseableB implements VoidCloseable {

    @Override
    public final void close() {
    }
}
