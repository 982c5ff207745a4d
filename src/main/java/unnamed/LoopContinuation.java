/*
 * Runs one step of a sequence-building suspend lambda over a LongRange. invoke makes a fresh
 * continuation through create, which keeps the range and stores the first argument as the
 * SequenceScope, and then calls invokeSuspend with Unit. invokeSuspend restores the saved cursor
 * and limit for the recorded state and returns Unit.
 */
package unnamed;
import kotlin.sequences.SequenceScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class LoopContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final LongRange outer;
    private Object result;
    int state;
    int index;
    int limit;

    /**
     * The arity of 2 passed to SuspendLambda matches Function2's two arguments, the scope and the
     * completion.
     */
    public LoopContinuation(LongRange outer, Continuation $completion) {
        super(2, $completion);
        this.outer = outer;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        LoopContinuation continuation = new LoopContinuation(this.outer, $completion);
        continuation.result = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        // result holds the scope passed to create, so this cast relies on invoke or create having
        // run first.
        SequenceScope loopScope = (SequenceScope) this.result;
        int cursor;
        int max;

        // Resumes at the suspension point recorded in state.
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(suspendResult);
                break;
            case 1:
                max = this.limit;
                cursor = this.index;
                ResultKt.throwOnFailure(suspendResult);
                if (cursor + 1 < max) {
                    throw null;
                }
                break;
            case 2:
                cursor = this.index;
                ResultKt.throwOnFailure(suspendResult);
                // Starting from a saved cursor of 60, this loop stops at 63, the last value whose
                // successor stays below 64.
                while (cursor + 1 < 64) {
                    cursor++;
                }
                break;
            default:
                cursor = this.index;
                ResultKt.throwOnFailure(suspendResult);
                while (cursor + 1 < 64) {
                    cursor++;
                }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation = this.create((SequenceScope) p1, (Continuation) p2);
        Unit unitValue = Unit.INSTANCE;
        return ((LoopContinuation) continuation).invokeSuspend(unitValue);
    }
}
