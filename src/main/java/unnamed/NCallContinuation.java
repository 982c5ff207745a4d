package unnamed;

final class NCallContinuation extends ContinuationImplBase {
    final azo owner;
    Object value;
    int flags;

    public NCallContinuation(azo owner, awuf continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object gT(Object obj) {
        this.value = obj;
        // Only the sign bit is set. The lower bits of flags keep their value.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.n(null, this);
    }
}
