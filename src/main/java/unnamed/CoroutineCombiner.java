/*
 * Two-argument callbacks used as fold and merge steps over coroutine contexts, plus a few small
 * predicates. The id passed to the constructor fixes which branch invoke runs, so a caller must
 * pick the id that matches the argument types it passes. One branch counts thread context
 * elements, and another fills arrays sized from that count while updating each element's thread
 * state.
 */
package unnamed;
import kotlinx.coroutines.CopyableThreadContextElement;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.coroutines.CombinedContext;

import kotlin.coroutines.ContinuationInterceptor;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;

public final class CoroutineCombiner implements Function2 {
    /**
     * Picks the branch in invoke; it is set once, and any value outside 0 to 9 runs the default
     * branch.
     */
    private final /* synthetic */ int $r8$classID;

    public CoroutineCombiner(int i) {
        this.$r8$classID = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classID) {
            // Boolean OR; the getClass calls turn a null argument into a NullPointerException.
            case 0: {
                Boolean bool = (Boolean) obj;
                bool.getClass();
                Boolean bool2 = (Boolean) obj2;
                bool2.getClass();
                return Boolean.valueOf(bool.booleanValue() || bool2.booleanValue());
            }
            case 1: {
                aiak message = (aiak) obj;
                Throwable th = (Throwable) obj2;
                message.getClass();
                // With no cause given, the deferred in message.d is still failed, using a
                // cancellation error.
                if (th == null) {
                    th = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                ((CompletableDeferred) message.d).completeExceptionally(th);
                return Unit.INSTANCE;
            }
            case 2: {
                YouTubeAcUtilsProvider youTubeAcUtilsProvider = (YouTubeAcUtilsProvider) obj;
                Continuation continuation = (Continuation) obj2;
                return Boolean.TRUE;
            }
            case 3: {
                CoroutineContext context = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                context.getClass();
                element.getClass();
                // Fold step for adding contexts: drop any element with the same key so the new one
                // replaces it, then keep the interceptor outermost, where a lookup checks it
                // first. Example: remaining holds a job and an interceptor and the element is a
                // name; rest is the job, giving ((job, name), interceptor).
                CoroutineContext remaining = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining == empty) {
                    return element;
                }
                CoroutineContext.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                if (interceptor == null) {
                    return new CombinedContext(remaining, element);
                }
                CoroutineContext rest = remaining.minusKey(interceptorKey);
                return rest == empty ? new CombinedContext(element, interceptor) : new CombinedContext(new CombinedContext(rest, element), interceptor);
            }
            // Child-context step: a copyable element is merged into an existing one with the same
            // key via mergeForChild, or copied via copyForChild when that key is absent.
            case 4: {
                CoroutineContext context = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (!(element instanceof CopyableThreadContextElement)) {
                    return context.plus(element);
                }
                CoroutineContext.Element existing = context.get(element.getKey());
                return existing == null ? context.plus(((CopyableThreadContextElement) element).copyForChild()) : context.plus(((CopyableThreadContextElement) existing).mergeForChild(element));
            }
            // Becomes true once any element seen is a CopyableThreadContextElement, and then stays
            // true.
            case 5:
                return Boolean.valueOf(((Boolean) obj).booleanValue() || (((CoroutineContext.Element) obj2) instanceof CopyableThreadContextElement));
            // Keeps copies of copyable elements only; every other element is skipped by returning
            // the accumulator unchanged.
            case 6: {
                CoroutineContext context = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return element instanceof CopyableThreadContextElement ? context.plus(((CopyableThreadContextElement) element).copyForChild()) : context;
            }
            case 7:
                return Intrinsics.areEqual(obj, obj2);
            // Counts thread context elements: from 0, the first element replaces the count with
            // itself, and later ones switch it to a number. Trace: 0, element A gives A, B sees a
            // non-Integer, treats it as 1 and gives 2, then C gives 3.
            case 8: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (!(element instanceof ThreadContextElement)) {
                    return obj;
                }
                Integer count = obj instanceof Integer ? (Integer) obj : null;
                int intValue = count != null ? count : 1;
                if (intValue == 0) {
                    return element;
                }
                return Integer.valueOf(intValue + 1);
            }
            // Keeps the first ThreadContextElement met; null means none has been found yet.
            case 9: {
                ThreadContextElement found = (ThreadContextElement) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (found == null) {
                    return (element instanceof ThreadContextElement) ? element : null;
                }
                return found;
            }
            // Updates each thread context element with state.a, storing the old value in state.b
            // and the element in state.c at the same index state.d, then advancing it. Both arrays
            // need room for every such element, or the store throws
            // ArrayIndexOutOfBoundsException.
            default: {
                axjn state = (axjn) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (element instanceof ThreadContextElement) {
                    ThreadContextElement threadElement = (ThreadContextElement) element;
                    Object oldValue = threadElement.updateThreadContext(state.a);
                    Object[] values = state.b;
                    int i = state.d;
                    values[i] = oldValue;
                    ThreadContextElement[] elements = state.c;
                    state.d = i + 1;
                    elements[i] = threadElement;
                    return state;
                }
                return state;
            }
        }
    }
}
