package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageFiveFieldsB extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageFiveFieldsB DEFAULT_INSTANCE = new ProtoMessageFiveFieldsB();
    // Field names are looked up by the message info in dynamicMethod.
    private int b;
    private ItemList c;
    private ItemList d;
    private ItemList e;
    private CommandProto f;
    private CommandProto g;
    private byte memoizedIsInitialized = 2;

    private ProtoMessageFiveFieldsB() {
        emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageFiveFieldsB.class, DEFAULT_INSTANCE);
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
                Object[] objects = {"b", "c", "d", "e", "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u000b\u0005\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\n\u1409\u0007\u000b\u1409\b", objects);
            case 3:
                return new ProtoMessageFiveFieldsB();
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
