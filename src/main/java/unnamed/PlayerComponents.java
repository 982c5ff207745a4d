package unnamed;

/**
 * Bundle of player state streams.
 */
public interface PlayerComponents {
    EventStream getStateFlow();
    EventStream getEventFlow();
    EventStream getMetadataFlow();
    EventStream getDataFlow();
    EventStream getLoadFlow();
    EventStream getErrorFlow();
    EventStream getIndexFlow();
}
