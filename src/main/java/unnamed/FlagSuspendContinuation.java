package unnamed;

final class FlagSuspendContinuation extends awuv {
    final dxq owner;
    Object result;
    int label;
    boolean flag;

    public FlagSuspendContinuation(dxq dxq, awuf continuation) {
        super(continuation);
        this.owner = dxq;
    }

    @Override
    public final Object gT(Object obj) {
        this.result = obj;
        // Marks label with the sign bit, then re-enters owner.b with false.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(false, this);
    }
}
