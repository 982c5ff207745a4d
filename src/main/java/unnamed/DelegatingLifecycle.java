/*
 * Forwards each open and close call, unchanged, to the wrapped Listener6.
 */
package unnamed;

public final class DelegatingLifecycle implements Listener6 {
    private final Listener6 delegate;
    
    public DelegatingLifecycle(final Listener6 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onOpen() {
        this.delegate.onOpen();
    }

    @Override
    public final void onClose() {
        this.delegate.onClose();
    }
}
