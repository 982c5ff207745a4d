package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageSixFields extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageSixFields DEFAULT_INSTANCE = new ProtoMessageSixFields();
    // Field names are looked up by the message info in dynamicMethod.
    private int b;
    private ItemList c;
    private ItemList d;
    private CommandProto e;
    private ItemList f;
    private ItemList g;
    private ItemList h;
    private byte memoizedIsInitialized = 2;

    private ProtoMessageSixFields() {
        emptyProtobufList();
        ByteString protoCertificates = ByteString.EMPTY;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageSixFields.class, DEFAULT_INSTANCE);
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
                Object[] objects = {"b", "c", "d", "e", "f", "g", "h"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\f\u0006\u0000\u0000\u0006\u0001\u1409\u0000\u0003\u1409\u0003\u0005\u1409\u0005\u0006\u1409\u0006\t\u1409\u0007\f\u1409\b", objects);
            case 3:
                return new ProtoMessageSixFields();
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
