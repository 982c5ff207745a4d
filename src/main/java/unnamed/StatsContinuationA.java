/*
 * Continuation that records the resumed value and re-enters AsyncMapCache.getSnapshotByKind with
 * itself, passing null as the first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class StatsContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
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
        // Sets label's top bit before re-entering.
        this.label |= -2147483648;
        return this.owner.getSnapshotByKind(null, this);
    }
}
