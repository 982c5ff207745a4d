/*
 * Resume object for runStepOne: invokeSuspend keeps the delivered result, flags a resume in the
 * sign bit of labelState and re-enters runStepOne with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class StepOneContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int labelState;
    final RegistrationStepRunner owner;

    public StepOneContinuation(RegistrationStepRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.result = suspendResult;
        this.labelState |= Integer.MIN_VALUE;
        return owner.runStepOne(this);
    }
}
