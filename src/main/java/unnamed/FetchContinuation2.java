/*
 * Holds suspension state for ChimeSource.fetch: on resume it saves the result, flags label's top
 * bit and re-invokes fetch with nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class FetchContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final ChimeSource source;
    Object result;
    int label;
    public FetchContinuation2(ChimeSource source, Continuation completion) {
        super(completion);
        this.source = source;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.source.fetch(null, null, null, this);
    }
}
