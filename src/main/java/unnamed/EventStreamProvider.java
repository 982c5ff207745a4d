package unnamed;

public interface EventStreamProvider {
    ChainedFuture getEventStream();
}
