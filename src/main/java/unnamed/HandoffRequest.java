package unnamed;

/**
 * Sent on the "mdx/handoff" path. onPrepared adds nothing to the base preparation.
 */
final class HandoffRequest extends ClonableProtoRequest {
    public HandoffRequest(RequestContext context, Key2 account, aioj saveablesProvider) {
        super(context, account, "mdx/handoff", saveablesProvider, true);
    }

    @Override
    protected final void onPrepared() {}
}
