/*
 * Resume point for owner.drainUpdates. invokeSuspend stores the result, sets the top bit of label
 * and calls drainUpdates again with null arguments and this continuation.
 */
package unnamed;

import kotlinx.coroutines.internal.ContextScope;

import kotlin.coroutines.Continuation;

final class MountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    final RiveSession owner;
    ContextScope config;
    LocalizedStringsCollector extra;
    int label;

    public MountContinuation(final RiveSession owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE leaves the low bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.drainUpdates(null, null, this);
    }
}
