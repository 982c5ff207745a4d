package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtensionPayload4 extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {

    public static final ExtensionPayload4 DEFAULT_INSTANCE = new ExtensionPayload4();

    public int b;
    public int d;
    public boolean g;
    public int i;
    private byte memoizedIsInitialized = 2;
    public String c = "";
    public String e = "";
    public String f = "";
    public String h;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExtensionPayload4.class, DEFAULT_INSTANCE);
    }

    private ExtensionPayload4() {
        ByteString defaultBytes = ByteString.EMPTY;
        h = "";
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object schema, Object args) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((schema == null) ? 0 : 1);
                return null;
            case 2: {
                Object[] objects = {"b", "c", "e", "g", "h", "d", EnumVerifiers.primaryVerifier, "f", "i", EnumVerifiers.secondaryVerifier};
                return newMessageInfo(DEFAULT_INSTANCE, 
                                      "\u0001\u0007\0\u0001\u0001\u0019\u0007\0\0\0\u0001\u1008\0\u0002\u1008\u0003\u0006\u1007\b\t\u1008\u000b\u0016\u180c\u0001\u0018\u1008\u0004\u0019\u180c\u0018", objects);
            }
            case 3: return new ExtensionPayload4();
            case 4: return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

}
