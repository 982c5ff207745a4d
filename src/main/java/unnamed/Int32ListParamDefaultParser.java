/*
 * Wraps a parse call as a Kotlin Function2 value: invoke casts its two arguments to ByteString and
 * ExtensionRegistryLite, rejects nulls, and passes both with IntListMessage.DEFAULT_INSTANCE to
 * MessageAccess.parseFrom.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class Int32ListParamDefaultParser extends FunctionReferenceImpl implements Function2 {
    public static final Int32ListParamDefaultParser INSTANCE = new Int32ListParamDefaultParser();

    public Int32ListParamDefaultParser() {
        // Arity 2, owner class, name and JVM signature describe the referenced method for Kotlin's
        // reflection, equality and toString.
        super(2, IntListMessage.class, "parseFrom", "parseFrom(Lcom/google/protobuf/ByteString;Lcom/google/protobuf/ExtensionRegistryLite;)Lcom/google/protos/experiments/proto/TypedFeatures$Int32ListParam;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ByteString p0 = (ByteString) obj;
        ExtensionRegistryLite p1 = (ExtensionRegistryLite) obj2;
        // getClass() throws NullPointerException on a null argument before parsing begins.
        p0.getClass();
        p1.getClass();
        try {
            return MessageAccess.parseFrom(IntListMessage.DEFAULT_INSTANCE, p0, p1);
        } catch (InvalidProtocolBufferException e) {
            // Rethrown unchanged, as the Kotlin reference did, for the caller that catches it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Erasure makes the cast unchecked, so the checked exception leaves invoke without being
     * declared there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
