package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs the two registration steps as suspend calls: StepOneContinuation and StepTwoContinuation
 * re-enter them with themselves as the continuation when a step resumes.
 */
public interface RegistrationStepRunner {
    Object runStepOne(Continuation continuation);

    Object runStepTwo(Continuation continuation);
}
