/*
 * Collects a scope, an ErrorCodes value and a wrap flag, then buildPrefetchPolicy either turns
 * them into a PrefetchPolicy or throws an exception naming each piece that is missing.
 */
package unnamed;

/**
 * Mutable builder for PrefetchPolicy. buildPrefetchPolicy() checks that every required property
 * has been supplied.
 */
public final class PrefetchPolicyBuilder {
    public PrefetchScope target;
    public ErrorCodes source;
    private boolean wrappedSequence;
    /**
     * 1 once wrappedSequence has been set.
     */
    private byte initBits;

    /**
     * Whether indices wrap at the sequence ends.
     */
    public final void setCanSwitchAccountsForRoute(boolean z) {
        this.wrappedSequence = z;
        // The bit records that the flag was set, because a false boolean alone cannot show whether
        // it was supplied.
        this.initBits = (byte) (this.initBits | 1);
    }

    public final PrefetchPolicy buildPrefetchPolicy() {
        // Building succeeds only when the flag bit is set and both target and source are non-null;
        // otherwise control falls through to the error.
        if (this.initBits == 1) {
            PrefetchScope scope = this.target;
            if (scope != null) {
                ErrorCodes callbacks = this.source;
                if (callbacks != null) {
                    return new PrefetchPolicy(scope, this.wrappedSequence, callbacks);
                }
            }
        }
        // Each missing property adds its name to the message; for example, if only source is
        // unset, the message is "Missing required properties: prefetchCallbacks".
        StringBuilder sb = new StringBuilder();
        if (this.target == null) {
            sb.append(" prefetchPolicy");
        }
        if ((this.initBits & 1) == 0) {
            sb.append(" wrappedSequence");
        }
        if (this.source == null) {
            sb.append(" prefetchCallbacks");
        }
        String valueOf = String.valueOf(sb);
        throw new IllegalStateException("Missing required properties:".concat(valueOf));
    }
}
