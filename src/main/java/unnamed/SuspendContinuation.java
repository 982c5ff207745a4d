package unnamed;

final class SuspendContinuation extends ContinuationImplBase {
    Object result;
    int label;
    final SuspendingInvoker invoker;

    public SuspendContinuation(SuspendingInvoker invoker, awuf cont) {
        super(cont);
        this.invoker = invoker;
    }

    @Override
    public final Object gT(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.run(null, this);
    }
}
