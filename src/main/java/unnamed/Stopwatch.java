/*
 * Elapsed-time contract with start and stop; NO_OP is a shared instance that measures nothing.
 */
package unnamed;

public interface Stopwatch {
    long elapsedMillis();
    void stop();
    void start();
    Stopwatch NO_OP = new NoOpStopwatch();
}
