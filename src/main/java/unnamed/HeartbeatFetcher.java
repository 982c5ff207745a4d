/*
 * Supplies heartbeat request contexts. The superclass gets the factory, coordinator, source and
 * queue, and newRequest pairs the inherited coordinator with the empty identity read from the kept
 * source.
 */
package unnamed;

public final class HeartbeatFetcher
        extends ServiceFetcher {

    private final ResultSource3 source;

    public HeartbeatFetcher(RequestFactory6 requestFactory, DownloadCoordinator coordinator, ResultSource3 source, RequestQueue requestQueue) {
        super(requestFactory, coordinator, source, requestQueue);
        this.source = source;
    }

    @Override
    public final RequestContext3 newRequest() {
        ResultSource3 source = this.source;
        DownloadCoordinator coordinator = this.coordinator;
        Identity identity = source.getEmpty();
        return new HeartbeatRequestContext(coordinator, identity);
    }
}
