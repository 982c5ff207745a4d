/*
 * Continuation state for QueuePlaybackLoaderNavigator.loadSequence, whose fields keep items, an
 * index, a SequenceEntry and the resumed result across suspensions. invokeSuspend stores the
 * result, sets the top bit of label2 and calls loadSequence again with null and zero arguments,
 * passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SequenceContinuation extends ContinuationImpl {
    Object items;
    int index;
    int label;
    Object result;
    int label2;
    SequenceEntry stream;
    final QueuePlaybackLoaderNavigator navigator;
    
    public SequenceContinuation(QueuePlaybackLoaderNavigator navigator1, Continuation completion) {
        super(completion);
        navigator = navigator1;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this continuation as resumed
        label2 |= 0x80000000;
        return navigator.loadSequence(null, null, null, 0, this);
    }
}
