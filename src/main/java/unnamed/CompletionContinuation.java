/*
 * Continuation for RiveCompletionSignal.findCompletionPropertyNames. On resume it stores the
 * result and sets the sign bit of flags, then calls that method again with null arguments and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class CompletionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;

    int flags;

    RiveCompletionSignal signalOwner;

    FileRuntime flow;

    final RiveCompletionSignal signal;

    public CompletionContinuation(RiveCompletionSignal signal, Continuation continuation) {
        super(continuation);
        this.signal = signal;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on every resume before control returns to
        // findCompletionPropertyNames.
        this.flags |= Integer.MIN_VALUE;
        return this.signal.findCompletionPropertyNames(null, null, this);
    }
}
