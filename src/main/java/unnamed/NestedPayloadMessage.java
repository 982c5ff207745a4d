package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class NestedPayloadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private NestedPayloadMessage() {
    }

    public static final NestedPayloadMessage DEFAULT_INSTANCE;

    static {
        NestedPayloadMessage instance = new NestedPayloadMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NestedPayloadMessage.class, instance);
    }

    public static final GeneratedMessageLite.GeneratedExtension messageExtension = newSingularGeneratedExtension(ExtendableContainer.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 27423252, WireFormat.FieldType.MESSAGE, NestedPayloadMessage.class);

    private byte memoizedIsInitialized = 2;
    private Payload e;
    public String d = "";
    public int c;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0006\u0002\u0000\u0000\u0001\u0001\u1008\u0000\u0006\u1409\u0002", new Object[]{"c", "d", "e"});
            case 3:
                return new NestedPayloadMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
