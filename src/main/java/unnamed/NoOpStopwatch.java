/*
 * Stopwatch that ignores start and stop and always reports -1 as elapsed time.
 */
package unnamed;

final class NoOpStopwatch implements Stopwatch {
    public final long elapsedMillis() {
        return -1L;
    }

    public final void stop() {
    }

    public final void start() {
    }
}
