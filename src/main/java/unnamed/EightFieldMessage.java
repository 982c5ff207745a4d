package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EightFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EightFieldMessage DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private NestedMessage c;
    private ValueMessage d;
    private NestedMessage e;
    private AttachmentMessage f;
    private NestedMessage g;
    private AttachmentMessage h;
    private AuxiliaryMessage i;
    private byte memoizedIsInitialized;

    static {
        EightFieldMessage eightFieldMessage = new EightFieldMessage();
        DEFAULT_INSTANCE = eightFieldMessage;
        GeneratedMessageLite.registerDefaultInstance(EightFieldMessage.class, eightFieldMessage);
    }

    private EightFieldMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\f\u0007\0\0\u0007\u0001\u1409\0\u0003\u1409\u0003\u0006\u1409\u0004\u0007\u1409\n\n\u1409\u0006\u000b\u1409\u0007\f\u1409\u000b", new Object[]{"b", "c", "d", "e", "h", "f", "g", "i"});
            case 3:
                return new EightFieldMessage();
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
