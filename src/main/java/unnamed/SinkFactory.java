package unnamed;

/**
 * Makes a Sink; SchedulerFactory, the only one, makes a NoOpSink.
 */
public interface SinkFactory {
    Sink create();
}
