package unnamed;

final class StatsContinuationA extends ContinuationImplBase {
    final AsyncMapCache owner;
    int label;
    CreationMode mode;
    Object result;
    public StatsContinuationA(AsyncMapCache owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.owner.getSnapshotByKind(null, this);
    }
}
