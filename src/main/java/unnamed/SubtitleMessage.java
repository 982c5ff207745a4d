package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubtitleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SubtitleMessage DEFAULT_INSTANCE = new SubtitleMessage();
    private int b;
    private CommandProto c;
    private ItemListMessage d;
    private CommandProto e;
    private ItemListMessage f;
    private byte memoizedIsInitialized = (byte)2;

    static {
        GeneratedMessageLite.registerDefaultInstance(SubtitleMessage.class, DEFAULT_INSTANCE);
    }

    private SubtitleMessage() {
        this.emptyProtobufList();
        ByteString defaultValue = ByteString.EMPTY;
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object obj3 = null;
        switch (methodToInvoke.ordinal()) {
            default:
                return obj3;
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b = ((byte)1);
                byte b2;
                if (obj == null) {
                    b2 = (byte)0;
                } else {
                    b2 = b;
                }
                this.memoizedIsInitialized = b2;
                return null;
            case 2:
                Object[] objArr = new Object[]{"b", "c", "d", "e", "f"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0002\u0007\u0004\u0000\u0000\u0004\u0002\u1409\u0000\u0003\u1409\u0001\u0004\u1409\u0002\u0007\u1409\u0005", objArr);
            case 3:
                return new SubtitleMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
