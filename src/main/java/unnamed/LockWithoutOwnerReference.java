/*
 * Function-reference object that locks a Mutex with a null owner from a suspending call site;
 * WithLockLambda passes it to CollectionUtils.callSuspending.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

final class LockWithoutOwnerReference extends FunctionReferenceImpl implements Function2 {
    public static final LockWithoutOwnerReference INSTANCE = new LockWithoutOwnerReference();

    public LockWithoutOwnerReference() {
        // Arity 2 (the mutex plus the continuation); the name and JVM signature describe the
        // referenced CommonUtils.lockWithoutOwner.
        super(2, CommonUtils.class, "lockWithoutOwner", "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object b = ((Mutex) obj).lock(null, (Continuation) obj2);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (b != coroutineSingletons) {
            b = Unit.INSTANCE;
        }
        // Any result that did not suspend is normalized to Unit, while COROUTINE_SUSPENDED passes
        // through so the caller knows it must wait.
        return b != coroutineSingletons ? Unit.INSTANCE : b;
    }
}
