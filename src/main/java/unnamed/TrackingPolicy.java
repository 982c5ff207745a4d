package unnamed;

/**
 * A registration handed to EventSink.setPolicy, which drops it from every priority's listener,
 * callable and collection lists.
 */
public interface TrackingPolicy {
}
