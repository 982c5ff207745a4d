/*
 * Implements Action4 with an empty run(), so running it has no effect.
 */
package unnamed;

public final class NoOpListenerB implements Action4 {
    @Override
    public final void run() {
    }
}
