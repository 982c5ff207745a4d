package unnamed;

final class StaticSuspendContinuation extends awuv {
    Object result;
    int label;

    public StaticSuspendContinuation(awuf continuation) {
        super(continuation);
    }

    @Override
    public final Object gT(Object obj) {
        this.result = obj;
        // Marks label with the sign bit, then re-enters dxk.a.
        this.label |= Integer.MIN_VALUE;
        return dxk.a(null, null, this);
    }
}
