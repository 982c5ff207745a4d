package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientBundle DEFAULT_INSTANCE;
    public int b;
    public ClientBundleContent d;
    public boolean g;
    public boolean h;
    public Internal.ProtobufList e;
    public ClientBundleExtra i;
    public RequestHeader c;
    public RequestOptions f;
    private RequestExtension j;
    private byte memoizedIsInitialized = 2;

    static {
        ClientBundle defaultInstance = new ClientBundle();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientBundle.class, defaultInstance);
    }

    private ClientBundle() {
        ByteString emptyBytes = ByteString.EMPTY;
        this.e = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        int intValue = method.ordinal();
        if (intValue == 0) {
            return this.memoizedIsInitialized;
        }
        if (intValue == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (intValue != 2) {
            if (intValue != 3) {
                if (intValue != 4) {
                    if (intValue == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (intValue == 6) {
                        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                    return null;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new ClientBundle();
        }
        Object[] newMessageInfo = {"b", "c", "d", "e", RequestItem.class, "f", "g", "h", "i", "j"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\u0309\b\0\u0001\u0006\u0001\u1409\0\u0002\u1409\u0001\u0004\u041b\u0005\u1409\u0002\b\u1007\u0005\t\u1007\u0006\n\u1409\u0007\u0309\u1409\b", newMessageInfo);
    }
}
