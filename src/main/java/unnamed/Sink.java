package unnamed;

/**
 * What a SinkFactory creates; NoOpSink, the only one, takes nothing in.
 */
public interface Sink {
}
