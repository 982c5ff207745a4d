package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ElementActionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ElementActionMessage DEFAULT_INSTANCE = new ElementActionMessage();
    private int b;
    private ElementProto c;
    private ActionPayloadMessage d;
    private CommandProto e;
    private ElementProto f;
    private CommandProto g;
    private byte memoizedIsInitialized = 2;

    static {
        registerDefaultInstance(ElementActionMessage.class, DEFAULT_INSTANCE);
    }

    private ElementActionMessage() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Cases follow the declaration order of MethodToInvoke's constants.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objArr = new Object[] {"b", "c", "d", "e", "f", "g"};
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0005\0\u0001\u0004\r\u0005\0\0\u0005\u0004\u1409\u0003\u0006\u1409\u0005\u000b\u1409\u0007\f\u1409\b\r\u1409\t",
                        objArr);
            }
            case 3:
                return new ElementActionMessage();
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
