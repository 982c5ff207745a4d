package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageTwelveFields extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageTwelveFields DEFAULT_INSTANCE = new ProtoMessageTwelveFields();
    // Field names are looked up by the message info in dynamicMethod.
    private int b;
    private ItemList c;
    private ItemList d;
    private ItemList e;
    private ItemList f;
    private ItemList g;
    private ItemList h;
    private ItemList i;
    private CommandProto j;
    private SimpleMessageF k;
    private ValueMessage l;
    private ProtoMessageOneFieldB m;
    private ProtoMessageOneFieldC n;
    private byte memoizedIsInitialized = 2;

    private ProtoMessageTwelveFields() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ByteString protoCertificates = ByteString.EMPTY;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageTwelveFields.class, DEFAULT_INSTANCE);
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
                Object[] objects = {"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\u0000\u0001\u0003\u0015\f\u0000\u0000\f\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\n\u1409\t\u000b\u1409\n\f\u1409\u000b\u0010\u1409\f\u0011\u1409\r\u0015\u1409\u000e", objects);
            case 3:
                return new ProtoMessageTwelveFields();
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
