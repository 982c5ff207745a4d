package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class SessionSelection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SessionSelection DEFAULT_INSTANCE;
    // Field names are resolved by name through the message schema below.
    public ResponseContext b;
    private int d;
    private ResponseExtension e;
    private byte memoizedIsInitialized = 2;
    public ProtobufList c;

    private SessionSelection() {
        emptyProtobufList();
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
                Object[] objects = new Object[5];
                objects[0] = "d";
                objects[1] = "b";
                objects[2] = "c";
                objects[3] = SessionRequest3.class;
                objects[4] = "e";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0309\u0003\u0000\u0001\u0003\u0001\u1409\u0000\u0003\u041b\u0309\u1409\u0001", objects);
            case 3:
                return new SessionSelection();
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
        SessionSelection defaultInstance = new SessionSelection();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SessionSelection.class, defaultInstance);
    }
}
