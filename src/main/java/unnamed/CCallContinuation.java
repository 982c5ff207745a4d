package unnamed;

final class CCallContinuation extends ContinuationImplBase {
    final azo owner;
    axkt pending;
    int flags;
    Object value;

    public CCallContinuation(azo owner, awuf continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object gT(Object obj) {
        this.value = obj;
        // Only the sign bit is set. The other bits of flags are left as they were.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.c(this);
    }
}
