/*
 * Lazy ping work item. setWindow fills a missing label, visibility, tag and error listener from
 * the request spec, and createData later builds the request through the resolver and serializes it
 * to bytes. The spec's state is looked up in the owning PingRequestHandler's account source by
 * this item's label. Both methods dereference state, and createData also dereferences resolver, so
 * these must be set first; a creation failure is reported on the handler's executor, and the
 * method then returns null data.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class PingWorkerState extends AbstractLazyItem {
    public ErrorListener2 config;
    public RequestFactory resolver;
    public RequestContext request;
    public PingRequestSpec state;

    public PingWorkerState(Timeout subscription, DispatchContext batch) {
        super(subscription, batch);
    }

    @Override
    protected PayloadBytes createData() {
        PingRequestHandler ownerCache = (PingRequestHandler) this.owner.handler;
        RequestFactory factory = this.resolver;
        factory.getClass();
        PingRequestSpec spec = this.state;
        spec.getClass();
        ErrorListener2 errorListener = this.config;
        // Falls back to ErrorListeners.NONE so that the failure path always has a listener.
        if (errorListener == null) {
            errorListener = ErrorListeners.NONE;
        }
        spec.state = ownerCache.accountSource.lookup(this.label);
        spec.tag = this.tag;
        PayloadBytes payload3 = null;
        try {
            OfflineRequest buildResult = factory.createRequest(this.request, spec, errorListener);
            // A null request or a null proto leaves the payload null.
            PrimaryRequest proto = buildResult != null ? buildResult.buildProto() : null;
            if (proto != null) {
                payload3 = proto.toByteString();
            }
        } catch (RequestException2 ce) {
            // The failure is reported asynchronously on the handler's executor instead of being
            // thrown.
            ownerCache.executor.execute(new DispatchRunnable28(errorListener, ce, 14, null));
        }
        return payload3;
    }

    @Override
    public void setWindow(long startMs, long endMs) {
        super.setWindow(startMs, endMs);
        PingRequestSpec spec = this.state;
        spec.getClass();
        // Only an unset label is filled from the spec's key; an existing label and visibility are
        // kept.
        if (this.label == null) {
            Key2 key2 = spec.state;
            if (key2 != null) {
                this.label = key2.getLabel();
                this.visible = key2.getVisibility();
            }
        }
        // The item's own tag wins; the spec's tag is used only when none is set.
        String originalTag = this.tag;
        if (originalTag == null) {
            originalTag = spec.tag;
        }
        this.tag = originalTag;
        ErrorListener2 listener = this.config;
        if (listener == null) {
            listener = ErrorListeners.NONE;
        }
        this.config = listener;
    }
}
