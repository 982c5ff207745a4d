package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageNineFields extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageNineFields DEFAULT_INSTANCE = new ProtoMessageNineFields();
    // Field names are looked up by the message info in dynamicMethod.
    private int b;
    private SimpleMessageE c;
    private ItemList d;
    private ItemList e;
    private ItemList f;
    private ItemList g;
    private ItemList h;
    private CommandProto i;
    private ItemList j;
    private ValueMessage k;
    private byte memoizedIsInitialized = 2;

    private ProtoMessageNineFields() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString protoCertificates = ByteString.EMPTY;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageNineFields.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.ProtoMessageBase
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Dispatch on the ordinal of the requested method.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"b", "c", "d", "e", "f", "g", "h", "i", "j", "k"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0002\f\t\u0000\u0000\t\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\f\u1409\t", objects);
            case 3:
                return new ProtoMessageNineFields();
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
