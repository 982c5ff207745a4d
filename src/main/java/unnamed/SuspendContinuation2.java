/*
 * Coroutine continuation for ContentSizerFactory.resume, keeping the arguments, input and scope
 * across suspensions between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object firstArg;
    public Object secondArg;
    public Object input;
    public int labelBits;
    public MediaHubDeviceClient scope;
    final ContentSizerFactory owner;

    public SuspendContinuation2(ContentSizerFactory owner, Continuation continuation)
    {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        input = obj;
        // The top bit of labelBits is set on every resumption, before resume is re-entered with
        // this continuation as its state.
        labelBits |= 0x80000000;
        return owner.resume(null, this);
    }
}
