package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageEightFields extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageEightFields DEFAULT_INSTANCE = new ProtoMessageEightFields();
    // Field names are looked up by the message info in dynamicMethod.
    private int b;
    private ProtoMessageOneFieldB c;
    private ItemList d;
    private ProtoMessageOneFieldE e;
    private ItemList f;
    private ItemList g;
    private ItemList h;
    private ItemList i;
    private byte memoizedIsInitialized = 2;

    private ProtoMessageEightFields() {
        ByteString protoCertificates = ByteString.EMPTY;
        emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageEightFields.class, DEFAULT_INSTANCE);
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
                Object[] objects = {"b", "f", "g", "h", "i", "e", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u000f\u0007\u0000\u0000\u0007\u0001\u1409\n\u0002\u1409\u000f\u0003\u1409\u0010\u0004\u1409\u0011\b\u1409\u0004\f\u1409\u0000\u000f\u1409\u0003", objects);
            case 3:
                return new ProtoMessageEightFields();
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
