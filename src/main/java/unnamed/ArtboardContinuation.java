/*
 * Holds the paused state of ResourceHandleLoader.load across a suspension point. Its fields keep
 * load's locals and the resumed result, and invokeSuspend calls load again with this object as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import app.rive.v1.core.CommandQueue;

public final class ArtboardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object firstArg;
    public int index;
    public Object result;
    public int label;
    public CommandQueue commandQueue;
    final ResourceHandleLoader owner;

    public ArtboardContinuation(ResourceHandleLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // load is called with null for all its arguments, so its state must come from these
        // fields; setting the top bit of label marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, this);
    }
}
