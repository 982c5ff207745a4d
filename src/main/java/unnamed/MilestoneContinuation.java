/*
 * Coroutine continuation for FcmTokenStore.fetchSuspend. label, result and controller keep the
 * state machine's progress between suspensions. On resume, invokeSuspend stores the result and
 * re-enters fetchSuspend with itself, so the call continues from the saved label rather than
 * starting over.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MilestoneContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public EntityMigrationMilestoneController controller;

    final FcmTokenStore host;

    public MilestoneContinuation(FcmTokenStore host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks this as a resumed call of the state machine
        this.label |= Integer.MIN_VALUE;
        // The null first argument is passed because the state machine reads its inputs from this
        // continuation on resume.
        return this.host.fetchSuspend(null, this);
    }


}
