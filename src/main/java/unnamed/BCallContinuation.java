package unnamed;

final class BCallContinuation extends ContinuationImplBase {
    final ayt owner;
    Object first;
    Object second;
    Object value;
    int flags;

    public BCallContinuation(ayt owner, awuf continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object gT(Object obj) {
        this.value = obj;
        // Only the sign bit is set. The rest of flags is kept unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
