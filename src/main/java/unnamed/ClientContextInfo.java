/*
 * Defines a protobuf-lite message holding a nested client-info message, an int and three
 * byte-string fields. Callers get the shared default from getDefaultInstance or decode bytes with
 * parseFrom. Both rest on the single instance that the static block registers. The runtime reaches
 * the schema, builders and parser through dynamicMethod. This message also caches the result of
 * its initialization check in a field.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;

import java.nio.ByteBuffer;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ClientContextInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientContextInfo defaultInstance = new ClientContextInfo();
    public InnertubeContext$ClientInfo c;
    public ByteString d;
    public int b;
    public ByteString e;
    public ByteString f;
    /**
     * Holds 2 until the runtime stores 0 or 1 through the set request. The get request returns it
     * unchanged.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientContextInfo.class, defaultInstance);
    }

    private ClientContextInfo() {
        // The byte fields start as the shared empty ByteString, so unset fields read as empty
        // rather than null.
        d = ByteString.EMPTY;
        f = ByteString.EMPTY;
        e = ByteString.EMPTY;
        emptyProtobufList();
        emptyIntList();
    }

    public static ClientContextInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientContextInfo parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Decoding starts from the registered default. It throws InvalidProtocolBufferException
        // when the bytes are not a valid encoding.
        return (ClientContextInfo) GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object o) {
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // A null argument records the message as not initialized (0). Any other value
                // records it as initialized (1).
                this.memoizedIsInitialized = ((arg == null) ? (byte) 0 : (byte) 1);
                return null;
            }
            case 2: {
                return newMessageInfo(ClientContextInfo.defaultInstance, "", new Object[]{"b", "c", "d", "e", "f"});
            }
            case 3: {
                return new ClientContextInfo();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ClientContextInfo.defaultInstance) {};
            }
            case 5: {
                return ClientContextInfo.defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default: {
                return null;
            }
        }
    }
}
