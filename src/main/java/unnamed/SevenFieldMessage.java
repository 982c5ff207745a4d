package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SevenFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SevenFieldMessage DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private NestedMessage c;
    private AuxiliaryMessage d;
    private ValueMessage e;
    private ValueMessage f;
    private AttachmentMessage g;
    private AttachmentMessage h;
    private byte memoizedIsInitialized;

    static {
        SevenFieldMessage sevenFieldMessage = new SevenFieldMessage();
        DEFAULT_INSTANCE = sevenFieldMessage;
        GeneratedMessageLite.registerDefaultInstance(SevenFieldMessage.class, sevenFieldMessage);
    }

    private SevenFieldMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u000b\u0006\0\0\u0006\u0001\u1409\0\u0003\u1409\u0004\u0004\u1409\u0005\u0007\u1409\u0002\b\u1409\b\u000b\u1409\n", new Object[]{"b", "c", "e", "f", "d", "g", "h"});
            case 3:
                return new SevenFieldMessage();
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
