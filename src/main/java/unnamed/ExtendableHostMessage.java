package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ExtendableHostMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ExtendableHostMessage DEFAULT_INSTANCE = new ExtendableHostMessage();
    public static final GeneratedMessageLite.GeneratedExtension controllerExtension;
    private int d;
    private byte memoizedIsInitialized = 2;
    public ByteString c = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExtendableHostMessage.class, DEFAULT_INSTANCE);
        controllerExtension = GeneratedMessageLite.newSingularGeneratedExtension(EmptyMessage38.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 169494678, WireFormat.FieldType.MESSAGE, ExtendableHostMessage.class);
    }

    private ExtendableHostMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"d", "c"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100a\0", objArr);
            case 3:
                return new ExtendableHostMessage();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
