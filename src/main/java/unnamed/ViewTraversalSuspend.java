/*
 * Yields the captured view and then, when it is a ViewGroup, each of its direct children, acting
 * as a resumable sequence-builder coroutine. create makes a fresh copy bound to a SequenceScope,
 * and invokeSuspend runs it. The label and scope fields carry state across suspensions, so each
 * resume picks up after the last yield.
 */
package unnamed;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.Sequence;
import androidx.core.view.ViewGroupKt;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTraversalSuspend
extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 runs the first yield, 1 continues after it, and 2 or higher returns Unit at
     * once.
     */
    int label;
    private Object scope;
    final View view;

    public ViewTraversalSuspend(View view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // A new instance per call keeps label at 0 for every run, while copying the view and
        // storing the given SequenceScope.
        ViewTraversalSuspend traversal = new ViewTraversalSuspend(this.view, continuation);
        traversal.scope = object;
        return traversal;
    }

    // Yields the view itself, then, for a ViewGroup, the views of its child sequence.
    @Override
    public final Object invokeSuspend(Object object) {
        SequenceScope sequenceScope = (SequenceScope)this.scope;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ResultKt.throwOnFailure(object);
        switch (label) {
            case 0: {
                View view = this.view;
                // Scope is kept so that resuming at label 1 can read the SequenceScope again at
                // the top.
                this.scope = sequenceScope;
                this.label = 1;
                if (sequenceScope.yield(view, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                break;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
        View view = this.view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)view;
            Sequence sequence = ViewGroupKt.getChildren(viewGroup);
            // Scope is cleared because resuming at label 2 reads nothing further and just returns
            // Unit.
            this.scope = null;
            this.label = 2;
            if (sequenceScope.yieldAll(sequence.iterator(), this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a SequenceScope or the cast fails; Unit is passed as the
        // initial resume value.
        Continuation continuation = this.create((SequenceScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        return ((ViewTraversalSuspend)continuation).invokeSuspend(unit);
    }
}
