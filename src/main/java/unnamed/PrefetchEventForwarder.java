/*
 * Passes prefetch callbacks through to another listener, first reporting a performance event to
 * the ArbitrationGroup for certain error codes.
 */
package unnamed;

public final class PrefetchEventForwarder implements PrefetchListener {

    final PrefetchListener delegate;
    final ArbitrationGroup prefetchState;

    public PrefetchEventForwarder(ArbitrationGroup prefetchState, PrefetchListener delegate) {
        this.delegate = delegate;
        this.prefetchState = prefetchState;
    }

    @Override
    public final void onPrefetched(PlayerResponse playerResponse) {
        delegate.onPrefetched(playerResponse);
    }

    @Override
    public final void onError(int error) {
        // Subtracting 1 means code 3 reports ENDED and codes 4 and 5 report CANCELLED; the
        // delegate receives every code afterwards.
        switch (error - 1) {
            case 2:
                prefetchState.notifyListener(PerformanceEvent.PREFETCH_COMMAND_ENDED);
                break;
            case 3:
            case 4:
                prefetchState.notifyListener(PerformanceEvent.PREFETCH_COMMAND_CANCELLED);
                break;
        }
        delegate.onError(error);
    }
}
