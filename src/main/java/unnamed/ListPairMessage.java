package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ListPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListPairMessage DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private NestedMessage c;
    private NestedMessage d;
    private byte memoizedIsInitialized;

    static {
        ListPairMessage listPairMessage = new ListPairMessage();
        DEFAULT_INSTANCE = listPairMessage;
        GeneratedMessageLite.registerDefaultInstance(ListPairMessage.class, listPairMessage);
    }

    private ListPairMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new ListPairMessage();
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
