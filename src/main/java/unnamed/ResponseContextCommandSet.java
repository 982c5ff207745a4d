package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseContextCommandSet extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ResponseContextCommandSet DEFAULT_INSTANCE;
    // Field names are resolved by name through the message schema below.
    public ResponseContext b;
    private int d;
    private byte memoizedIsInitialized = 2;
    public ProtobufList c;

    private ResponseContextCommandSet() {
        c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (arg1 == null ? (byte) 0 : (byte) 1);
                return null;
            case 2:
                Object[] objects = new Object[4];
                objects[0] = "d";
                objects[1] = "b";
                objects[2] = "c";
                objects[3] = CommandProto.class;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0002\u0001\u1409\u0000\u0002\u041b", objects);
            case 3:
                return new ResponseContextCommandSet();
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

    static {
        ResponseContextCommandSet defaultInstance = new ResponseContextCommandSet();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ResponseContextCommandSet.class, defaultInstance);
    }
}
