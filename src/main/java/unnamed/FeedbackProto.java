package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class FeedbackProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d", "e", "f", "i", "g", ItemInfo.class, "h", ItemList.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\b\u0007\u0000\u0002\u0006\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0006\u100a\u0005\u0007\u041b\b\u041b", objects);
            case 3:
                return new FeedbackProto();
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

    // Field names must match the names listed in the message info.
    public ItemInfo c; // field 1
    public ItemInfo d; // field 2
    public ItemList e; // field 3
    public ItemInfo f; // field 4
    public ProtobufList g; // field 7
    public ProtobufList h; // field 8
    public int b;
    private byte memoizedIsInitialized;
    public ByteString i; // field 6

    public static final FeedbackProto DEFAULT_INSTANCE;

    static {
        FeedbackProto instance = new FeedbackProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FeedbackProto.class, instance);
    }

    private FeedbackProto() {
        this.memoizedIsInitialized = 2;
        this.g = emptyProtobufList();
        this.h = emptyProtobufList();
        this.i = ByteString.EMPTY;
    }
}
