/*
 * Continuation state for QueueSequencerDataProvider.loadItemAt, the call that NavigateContinuation
 * awaits. Its fields keep an index, items, the shuffled flag, a request and a Duration across
 * suspensions. invokeSuspend stores the result, sets label's top bit and re-enters loadItemAt with
 * 0, null, false and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.time.Duration;

final class SequenceLoadContinuation extends ContinuationImpl {
    int index;
    Object items;
    boolean shuffled;
    Object result;
    int label;
    NavigationRequest params;
    Duration delay;
    final QueueSequencerDataProvider loader;
    
    public SequenceLoadContinuation(QueueSequencerDataProvider loader1, Continuation completion) {
        super(completion);
        loader = loader1;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this continuation as resumed
        label |= 0x80000000;
        return loader.loadItemAt(0, null, false, this);
    }
}
