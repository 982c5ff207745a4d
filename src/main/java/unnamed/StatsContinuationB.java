package unnamed;

final class StatsContinuationB extends ContinuationImplBase {
    final AsyncMapCache owner;
    int label;
    Object result;
    public StatsContinuationB(AsyncMapCache owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.owner.getPrimaryMap(this);
    }
}
