/*
 * Stateless Sink; both constructors do nothing and ignore their argument.
 */
package unnamed;

public final class NoOpSink implements Sink {
    public NoOpSink() {
    }

    public NoOpSink(int i) {
    }
}
