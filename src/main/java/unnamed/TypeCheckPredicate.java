/*
 * Suspend predicate over ValueUpdate values that is true for any update that is not a
 * ValueUpdateEmpty. create stores the argument in value, and invokeSuspend tests it without ever
 * suspending.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TypeCheckPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    Object value;

    public TypeCheckPredicate(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TypeCheckPredicate)
                create((ValueUpdate) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TypeCheckPredicate TypeCheckPredicate = new TypeCheckPredicate(continuation);
        TypeCheckPredicate.value = obj;
        return TypeCheckPredicate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ValueUpdate valueUpdate = (ValueUpdate) value;
        ResultKt.throwOnFailure((Object) result);
        // A null value fails instanceof, so it also yields true.
        return Boolean.valueOf(!(valueUpdate instanceof ValueUpdateEmpty));
    }
}
