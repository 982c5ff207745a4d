package unnamed;

/**
 * Resume point for runStepOne; stores the resume value and sets labelState's sign bit before
 * re-entering.
 */
final class StepOneContinuation extends awuv {
    Object result;
    int labelState;
    final RegistrationStepRunner owner;

    public StepOneContinuation(RegistrationStepRunner owner, awuf continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object gT(Object suspendResult) {
        this.result = suspendResult;
        this.labelState |= Integer.MIN_VALUE;
        return owner.runStepOne(this);
    }
}
