/*
 * Continuation for a suspending handler on MusicLibraryPinCommandResolver. When resumed, it
 * records the incoming value, sets the sign bit of its state, and re-enters that handler with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ResumableContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    Object input;
    int state;
    final MusicLibraryPinCommandResolver outer;

    public ResumableContinuation2(MusicLibraryPinCommandResolver musicLibraryPinCommandResolver, Continuation continuation) {
        super(continuation);
        this.outer = musicLibraryPinCommandResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit lets the re-entered handler tell a resumption from a first call and reuse
        // this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.outer.handleErrorResponse(null, null, this);
    }
}
