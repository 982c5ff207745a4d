/*
 * Wraps a Dispatcher2 so that the first run call feeds 0L to the function, and every later call
 * goes to the delegate. The started flag is a shared Ref.BooleanRef, so every holder of that
 * reference sees the first call as consumed.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;

final class OnceEmitter implements Dispatcher2 {
    final Ref.BooleanRef started;
    final Dispatcher2 delegate;
    public OnceEmitter(Ref.BooleanRef started, Dispatcher2 delegate) {
        this.started = started;
        this.delegate = delegate;
    }

    @Override public final Object run(Function1 function, Continuation continuation) {
        Ref.BooleanRef old = this.started;
        if (old.element) {
            Object result = this.delegate.run(function, continuation);
            // The suspension marker is passed up so the caller suspends. Any other delegate result
            // is replaced by Unit.INSTANCE.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            // First collection emits an initial zero instead of delegating.
            old.element = true;
            function.invoke(0L);
        }
        return Unit.INSTANCE;
    }
}
