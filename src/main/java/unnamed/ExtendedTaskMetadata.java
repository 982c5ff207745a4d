package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtendedTaskMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtendedTaskMetadata DEFAULT_INSTANCE;
    public ImageSource b;
    public ProtobufList d;
    private int e;
    private byte memoizedIsInitialized = 2;
    public PayloadMessage c;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExtendedTaskMetadata.class, DEFAULT_INSTANCE = new ExtendedTaskMetadata());
    }

    private ExtendedTaskMetadata() {
        this.d = this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = ((o == null) ? (byte) 0 : (byte) 1);
                return null;
            }
            case 2: {
                return this.newMessageInfo(ExtendedTaskMetadata.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u1009\u0000\u0002\u1409\u0001\u0003\u001b", new Object[]{"e", "b", "c", "d", FieldMessage.class});
            }
            case 3: {
                return new ExtendedTaskMetadata();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ExtendedTaskMetadata.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ExtendedTaskMetadata.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
