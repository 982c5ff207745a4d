/*
 * Turns ErrorListener3 callbacks into counter increments on a target held as Object and cast on
 * each call. A target that does not match kind therefore fails with ClassCastException inside
 * onError rather than at construction.
 */
package unnamed;

public final class ForwardingListener3
        implements ErrorListener3
{
    // Selects the target type: 0 forwards to a PageManager, anything else to a BucketIndex.
    private final int kind;
    public final Object target;

    public ForwardingListener3(final Object target, final int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onError(final ErrorCode result)
    {
        final int kind = this.kind;
        final Object target = this.target;
        // The PageManager path calls checkState before counting into its context's errorCounters.
        if (kind != 0) {
            ((BucketIndex) target).incrementByType(result);
        } else {
            ((PageManager) target).checkState();
            ((PageManager) target).context.errorCounters.incrementByType(result);
        }
    }
}
