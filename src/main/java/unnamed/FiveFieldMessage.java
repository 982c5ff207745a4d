package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class FiveFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FiveFieldMessage DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private NestedMessage c;
    private ValueMessage d;
    private ValueMessage e;
    private AttachmentMessage f;
    private byte memoizedIsInitialized;

    static {
        FiveFieldMessage fiveFieldMessage = new FiveFieldMessage();
        DEFAULT_INSTANCE = fiveFieldMessage;
        GeneratedMessageLite.registerDefaultInstance(FiveFieldMessage.class, fiveFieldMessage);
    }

    private FiveFieldMessage() {
        ByteString defaultCert = ByteString.EMPTY;
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0007\u0004\0\0\u0004\u0001\u1409\0\u0003\u1409\u0002\u0004\u1409\u0003\u0007\u1409\u0007", new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new FiveFieldMessage();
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
