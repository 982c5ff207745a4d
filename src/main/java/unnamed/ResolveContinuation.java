/*
 * Holds the state of a suspended call to MusicLibraryPinCommandResolver.applyPinUpdates and
 * re-enters that method when the call is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int state;
    PlaybackRequest request;
    final MusicLibraryPinCommandResolver resolver;

    public ResolveContinuation(MusicLibraryPinCommandResolver resolver, Continuation continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value in result, then re-enters applyPinUpdates with null arguments
        // and this continuation, which carries result and state.
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.resolver.applyPinUpdates(null, null, this);
    }
}
