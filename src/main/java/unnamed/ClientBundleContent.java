package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientBundleContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientBundleContent DEFAULT_INSTANCE;
    // Oneof case and value, resolved by name through the message info string.
    public int b = 0;
    public Object c;
    private byte memoizedIsInitialized = 2;

    static {
        ClientBundleContent defaultInstance = new ClientBundleContent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientBundleContent.class, defaultInstance);
    }

    private ClientBundleContent() {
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
            return new ClientBundleContent();
        }
        Object[] newMessageInfo = {"c", "b", SharedContentOption.class, ClientBundleContentOption.class};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\ue809\u1db3\uf492\u4933\u0002\0\0\u0002\ue809\u1db3\u043c\0\uf492\u4933\u043c\0", newMessageInfo);
    }
}
