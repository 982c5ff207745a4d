/*
 * Kotlin restricted suspend lambda that forms the body of a sequence builder and yields each
 * element of an Enumeration into a SequenceScope. invoke makes a fresh copy bound to the scope and
 * starts it. invokeSuspend is a state machine: label 0 is first entry and label 1 is a resume
 * after a yield. Each loop pass yields the next element and returns COROUTINE_SUSPENDED when yield
 * suspends. The next resume continues the loop, and Unit is returned once the enumeration is
 * exhausted.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.sequences.SequenceScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import java.util.Enumeration;

final class EnumerationCollector extends RestrictedSuspendLambda implements Function2<Object, Object, Object> {
    final Enumeration enumeration;
    /**
     * Holds the SequenceScope across suspensions so a resumed call can yield to it again.
     */
    private Object receiver;
    int label;

    public EnumerationCollector(Enumeration enumeration, Continuation continuation) {
        super(2, continuation);
        this.enumeration = enumeration;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies share the one Enumeration reference, so elements consumed by one copy are gone
        // for any other.
        final EnumerationCollector result = new EnumerationCollector(enumeration, continuation);
        result.receiver = value;
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object out = CoroutineSingletons.COROUTINE_SUSPENDED;
        SequenceScope collector;
        if (label != 0) {
            collector = (SequenceScope) receiver;
            // Rethrows a failure delivered on resumption before any further element is read.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            collector = (SequenceScope) receiver;
        }
        Object element;
        do {
            final Enumeration enumeration = this.enumeration;
            if (!enumeration.hasMoreElements()) {
                out = Unit.INSTANCE;
                return out;
            }
            element = enumeration.nextElement();
            this.receiver = collector;
            this.label = 1;
        } while (collector.yield(element, this) != out);
        return out;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final EnumerationCollector result = (EnumerationCollector) create((SequenceScope) p1, (Continuation) p2);
        final Object result2 = Unit.INSTANCE;
        return result.invokeSuspend(result2);
    }
}
