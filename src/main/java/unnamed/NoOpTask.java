/*
 * A Task whose run does nothing, for places that require a Task but have no work.
 */
package unnamed;

public final class NoOpTask implements Task {
    @Override
    public final void run() {
    }
}
