/*
 * Holds the suspended state of ThreadNotifier.fetchImageIfNeeded. invokeSuspend stores the resumed
 * value, sets the sign bit of labelBits and passes this object back in with null placeholder
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class FetchImageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object input;
    int labelBits;
    final ThreadNotifier owner;

    public FetchImageContinuation(ThreadNotifier threadNotifier, Continuation completion) {
        super(completion);
        this.owner = threadNotifier;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.input = arg1;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchImageIfNeeded(null, null, null, this);
    }
}
