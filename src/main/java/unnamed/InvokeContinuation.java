/*
 * Resume object for buildAccountRegistration that keeps that method's saved values across a
 * suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class InvokeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedFirst;
    Object savedSecond;
    Object result;
    int labelState;
    GnpAccount accountValue;
    RegistrationRequestDsl firstBuilder;
    RegistrationRequestDsl secondBuilder;
    final RegistrationRequestBuilder component;

    public InvokeContinuation(RegistrationRequestBuilder component, Continuation continuation) {
        super(continuation);
        this.component = component;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.result = suspendResult;
        // Under the usual Kotlin coroutine convention, the sign bit marks a resume, so the
        // re-entered method works from the state kept here and not from the null arguments.
        this.labelState |= Integer.MIN_VALUE;
        return component.buildAccountRegistration(null, null, null, null, this);
    }
}
