package unnamed;

final class StatsContinuationD extends ContinuationImplBase {
    final AsyncMapCache owner;
    int label;
    Object result;
    public StatsContinuationD(AsyncMapCache owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.owner.applyUpdate(null, this);
    }
}
