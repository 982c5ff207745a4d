package unnamed;

final class LifecycleSuspendContinuation extends awuv {
    final dxs owner;
    dxs lifecycle;
    Object result;
    int label;

    public LifecycleSuspendContinuation(dxs dxs, awuf continuation) {
        super(continuation);
        this.owner = dxs;
    }

    @Override
    public final Object gT(Object obj) {
        this.result = obj;
        // Marks label with the sign bit before re-entering owner.d with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(this);
    }
}
