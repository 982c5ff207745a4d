/*
 * Continuation state for QueueSequencerDataProvider.buildSequenceItems, the call
 * SequenceUpdateContinuation awaits, keeping the shuffled flag, items and resumed result.
 * invokeSuspend stores the result, sets label's top bit and re-enters buildSequenceItems with
 * false, null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SetStateContinuation extends ContinuationImpl {
    boolean shuffled;
    Object items;
    Object result;
    int label;
    final QueueSequencerDataProvider loader;
    
    public SetStateContinuation(QueueSequencerDataProvider loader1, Continuation completion) {
        super(completion);
        loader = loader1;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this continuation as resumed
        label |= 0x80000000;
        return loader.buildSequenceItems(false, null, this);
    }
}
