/*
 * Turns a parse call into a Kotlin Function2: invoke casts its arguments to ByteString and
 * ExtensionRegistryLite, null-checks them, and hands them with LongListMessage.DEFAULT_INSTANCE to
 * MessageAccess.parseFrom.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class Int64ListParamParser extends FunctionReferenceImpl implements Function2 {
    public static final Int64ListParamParser INSTANCE = new Int64ListParamParser();

    public Int64ListParamParser() {
        // Arity 2, owner LongListMessage, name parseFrom and the JVM signature describe the target
        // for Kotlin's reflection and equality.
        super(2, LongListMessage.class, "parseFrom", "parseFrom(Lcom/google/protobuf/ByteString;Lcom/google/protobuf/ExtensionRegistryLite;)Lcom/google/protos/experiments/proto/TypedFeatures$Int64ListParam;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument of the wrong type fails on these casts with ClassCastException, which the
        // catch below does not handle.
        ByteString p0 = (ByteString) obj;
        ExtensionRegistryLite p1 = (ExtensionRegistryLite) obj2;
        p0.getClass();
        p1.getClass();
        try {
            return MessageAccess.parseFrom(LongListMessage.DEFAULT_INSTANCE, p0, p1);
        } catch (InvalidProtocolBufferException e) {
            // Rethrown unchanged, as the Kotlin reference did, for the caller that catches it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Erasure turns the cast into a no-op, so the checked exception is thrown unchanged and
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
