/*
 * Carries the paused state of AssetHandler.loadSafely. invokeSuspend stores the result, sets the
 * top bit of label to mark a resumption, and calls loadSafely again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object value;
    int label;
    final AssetHandler owner;

    public StateContinuation(AssetHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSafely(null, null, this);
    }
}
