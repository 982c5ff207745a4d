/*
 * Kotlin function reference to Pair's two-argument constructor, passed wrapped to combineLatest in
 * PlaybackClientHeartbeatClient.reset. invoke throws NullPointerException for a null argument and
 * returns Pair(first, second) in argument order.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import java.util.Optional;

final class OptionalPairConstructor extends FunctionReferenceImpl implements Function2 {
    public static final OptionalPairConstructor INSTANCE = new OptionalPairConstructor();

    public OptionalPairConstructor() {
        super(2, Pair.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Optional first = (Optional) p0;
        Optional second = (Optional) p1;
        first.getClass();
        second.getClass();
        return new Pair(first, second);
    }
}
