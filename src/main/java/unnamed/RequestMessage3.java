package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class RequestMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequestMessage3 DEFAULT_INSTANCE = new RequestMessage3();
    public int c;
    public int d = 0;
    public Object e;
    public CommandProto f;
    private byte memoizedIsInitialized = 2;

    private RequestMessage3() {}

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        // dispatch on the ordinal of the requested protobuf operation
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                java.lang.Object[] objects = new java.lang.Object[] {
                    "e",
                    "d",
                    "c",
                    CommandProto.class,
                    MetaInfo.class,
                    "f"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u043c\u0000\u0002\u043c\u0000\u0003\u1409\u0000", objects);
            case 3: return new RequestMessage3();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }

    static {
        registerDefaultInstance(RequestMessage3.class, DEFAULT_INSTANCE);
        requestExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 332330970, WireFormat.FieldType.MESSAGE, RequestMessage3.class);
    }

    public static final GeneratedMessageLite.GeneratedExtension requestExtension;
}
