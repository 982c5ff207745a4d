/*
 * Continuation for SignInAwareController.awaitSignInResult. On resumption, invokeSuspend stores
 * the input, sets the top bit of stateFlags, and calls awaitSignInResult again with null and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ResumableCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    Object input;
    int stateFlags;
    Class rawClass;
    final SignInAwareController owner;

    public ResumableCall(SignInAwareController owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.awaitSignInResult(null, this);
    }
}
