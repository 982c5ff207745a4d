package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class LinkMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LinkMessage DEFAULT_INSTANCE = new LinkMessage();
    public LinkTarget c;
    private int d;
    private byte memoizedIsInitialized = 2;

    private LinkMessage() {}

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
                    "d",
                    "c"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objects);
            case 3: return new LinkMessage();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }

    static {
        registerDefaultInstance(LinkMessage.class, DEFAULT_INSTANCE);
        linkExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 109865460, WireFormat.FieldType.MESSAGE, LinkMessage.class);
    }

    public static final GeneratedMessageLite.GeneratedExtension linkExtension;
}
