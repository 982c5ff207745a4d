/*
 * Resumption state for RiveSession.renderFrame. On resume it stores the incoming result, sets the
 * sign bit of stage, and calls renderFrame again with null arguments and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class EntryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object firstSaved;
    Object secondSaved;
    int firstSavedInt;
    int secondSavedInt;
    Object resultValue;
    int stage;
    final RiveSession session;

    public EntryContinuation(RiveSession session, Continuation cont) {
        super(cont);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        this.stage |= Integer.MIN_VALUE;
        return this.session.renderFrame(null, null, null, this);
    }
}
