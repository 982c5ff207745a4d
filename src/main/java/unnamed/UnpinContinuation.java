/*
 * Holds the state of a suspended call to MusicLibraryPinCommandResolver.rollbackOptimisticMutation
 * and re-enters that method when the call is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class UnpinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int state;
    final MusicLibraryPinCommandResolver resolver;

    public UnpinContinuation(MusicLibraryPinCommandResolver musicLibraryPinCommandResolver, Continuation continuation) {
        super(continuation);
        this.resolver = musicLibraryPinCommandResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value in result, then re-enters rollbackOptimisticMutation with a null
        // snapshot argument and this continuation.
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.resolver.rollbackOptimisticMutation(null, this);
    }
}
