/*
 * Forwards each continuation to a PanelContinuationHost. When kind is nonzero, the delegate is
 * that host. When kind is 0, the delegate is an EngagementPanelTitleHeader, and its topContentStub
 * receives the continuation.
 */
package unnamed;

public final class ForwardingCallback2 implements ContinuationListener {
    private final int kind;
    public final Object delegate;

    public ForwardingCallback2(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onContinuation(ContinuationData continuation) {
        Object obj = this.delegate;
        if (kind != 0) {
            ((PanelContinuationHost) obj).handleContinuation(continuation);
            return;
        }
        EngagementPanelTitleHeader engagementPanelTitleHeader = (EngagementPanelTitleHeader) obj;
        PanelContinuationHost hostController = engagementPanelTitleHeader.topContentStub;
        // getClass() throws NullPointerException when the stub is unset, so the failure happens
        // here rather than inside the forwarded call.
        hostController.getClass();
        hostController.handleContinuation(continuation);
    }
}
