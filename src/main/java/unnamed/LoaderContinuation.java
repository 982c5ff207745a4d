/*
 * Holds the resumed result and a label for QueuePlaybackLoaderNavigator.refreshSequence.
 * invokeSuspend records the result, sets the top bit of label and calls refreshSequence again,
 * passing this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LoaderContinuation extends ContinuationImpl {
    Object result;
    int label;
    final QueuePlaybackLoaderNavigator navigator;
    
    public LoaderContinuation(QueuePlaybackLoaderNavigator navigator1, Continuation completion) {
        super(completion);
        navigator = navigator1;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this continuation as resumed
        label |= 0x80000000;
        return navigator.refreshSequence(this);
    }
}
