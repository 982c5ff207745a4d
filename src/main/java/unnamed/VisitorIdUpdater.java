/*
 * Request callback that copies a non-empty token from a built request's response context into the
 * stored visitor id for the request's identity.
 */
package unnamed;

public final class VisitorIdUpdater implements RequestCallback3 {
    private final OfflineStateManager visitorIdStore;

    public VisitorIdUpdater(OfflineStateManager store) {
        this.visitorIdStore = store;
    }

    @Override
    public final void onRequestPrepared(ResponseContext ctx) {
        throw null;
    }

    @Override
    public final void onRequestBuilt(InnerTubeRequest request, ResponseContext ctx, Identity identity) {
        // Requests with an empty key are skipped entirely.
        if (request.isEmptyKey()) {
            return;
        }

        // The visitor id request only updates the stored id for a valid identity.
        if (request.endpoint.equals("visitor_id") && !identity.isValid()) {
            return;
        }

        // Kind bit 2 must be set and the token non-empty. The store is written only when the token
        // differs from the identity's current id, so repeated responses with the same token cause
        // no writes.
        if ((ctx.kind & 2) != 0) {
            if (!ctx.token.isEmpty()) {
                String token = ctx.token;
                OfflineStateManager store = this.visitorIdStore;
                String current = store.getVisitorId(identity);

                if (!token.equals(current)) {
                    store.setVisitorId(identity, token);
                }

            }
        }


    }

    @Override
    public final void onCancel() {
    }
}
