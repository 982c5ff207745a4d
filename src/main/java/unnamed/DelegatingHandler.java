/*
 * Forwards every onEvent call unchanged to the wrapped BlockingFetchHandler, so that handler's
 * once-only blocking fetch applies.
 */
package unnamed;

public final class DelegatingHandler implements VisitorCallback {
    private final BlockingFetchHandler delegate;

    public DelegatingHandler(BlockingFetchHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(String s, Identity identity) {
        delegate.onEvent(s, identity);
    }
}
