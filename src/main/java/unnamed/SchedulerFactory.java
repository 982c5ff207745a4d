/*
 * SinkFactory whose create returns a new NoOpSink(0) on every call.
 */
package unnamed;

public final class SchedulerFactory implements SinkFactory {
    @Override
    public final Sink create() {
        return new NoOpSink(0);
    }
}
