/*
 * Holds the state of a suspended SideloadedPlaylistHelper.runSuspend call and re-enters that
 * method when the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public int label;
    final SideloadedPlaylistHelper owner;
    
    public ContinuationWrapper2(final SideloadedPlaylistHelper owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label is the Kotlin marker that runSuspend is being resumed with
        // this continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, this);
    }
}
