/*
 * Kotlin function reference to StringListMessage.parseFrom(ByteString, ExtensionRegistryLite).
 * invoke null-checks both arguments and then parses the bytes against StringListMessage's default
 * instance using the given registry.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class StringListParamParser extends FunctionReferenceImpl implements Function2 {
    public static final StringListParamParser INSTANCE = new StringListParamParser();

    public StringListParamParser() {
        super(2, StringListMessage.class, "parseFrom", "parseFrom(Lcom/google/protobuf/ByteString;Lcom/google/protobuf/ExtensionRegistryLite;)Lcom/google/protos/experiments/proto/TypedFeatures$StringListParam;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ByteString byteString = (ByteString) obj;
        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
        // Calling getClass() throws NullPointerException on a null argument, so parsing never
        // receives null.
        byteString.getClass();
        extensionRegistryLite.getClass();
        try {
            return MessageAccess.parseFrom(StringListMessage.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            // Rethrown unchanged, as the Kotlin reference did, for the caller that catches it.
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T lets the checked InvalidProtocolBufferException leave invoke without
     * a throws clause; the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
