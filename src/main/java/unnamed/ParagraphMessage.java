package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ParagraphMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ParagraphMessage DEFAULT_INSTANCE = new ParagraphMessage();
    private int b;
    private CommandProto c;
    private CommandProto d;
    private CommandProto e;
    private ItemListMessage f;
    private TextMessage g;
    private TextMessage h;
    private TypedValue i;
    private TextMessage j;
    private byte memoizedIsInitialized = (byte)2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ParagraphMessage.class, DEFAULT_INSTANCE);
    }

    private ParagraphMessage() {
        this.emptyProtobufList();
        this.emptyProtobufList();
        ByteString defaultValue = ByteString.EMPTY;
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
                Object[] objArr = new Object[]{"b", "c", "f", "j", "g", "i", "d", "h", "e"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0002\u0011\b\u0000\u0000\b\u0002\u1409\u0000\u0004\u1409\u0003\u0006\u1409\n\t\u1409\u0005\f\u1409\t\u000f\u1409\u0001\u0010\u1409\u0006\u0011\u1409\u0002", objArr);
            case 3:
                return new ParagraphMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
