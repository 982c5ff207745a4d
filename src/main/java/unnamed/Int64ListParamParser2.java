/*
 * Kotlin function reference to LongListMessage.parseFrom(ByteString, ExtensionRegistryLite).
 * invoke null-checks both arguments and then parses the bytes against LongListMessage's default
 * instance using the given registry.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class Int64ListParamParser2 extends FunctionReferenceImpl implements Function2 {
    public static final Int64ListParamParser2 INSTANCE = new Int64ListParamParser2();

    public Int64ListParamParser2() {
        super(2, LongListMessage.class, "parseFrom", "parseFrom(Lcom/google/protobuf/ByteString;Lcom/google/protobuf/ExtensionRegistryLite;)Lcom/google/protos/experiments/proto/TypedFeatures$Int64ListParam;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ByteString byteString = (ByteString) obj;
        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
        // getClass() on each argument throws NullPointerException for null input before any
        // parsing starts.
        byteString.getClass();
        extensionRegistryLite.getClass();
        try {
        return MessageAccess.parseFrom(LongListMessage.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            // Rethrown unchanged, as the Kotlin reference did (see Int32ListParamParser).
            throw sneakyThrow(e);
        }
    }

    /**
     * The generic cast lets the checked parse exception leave invoke, which declares none; the
     * RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
