package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Conversation extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private int b;
    private CommandProto c;
    private Attachment3 d;
    private CommandProto e;
    private DetailProto f;
    private ItemProto g;
    private ItemProto h;
    private byte memoizedIsInitialized = 2;

    private Conversation() {
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invocation, Object arg0, Object arg1) {
        switch (invocation.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1: {
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                Object[] objects = new Object[] { "b", "c", "d", "e", "f", "g", "h" };
                String info = "\u0001\u0006\u0000\u0001\u0002\n\u0006\u0000\u0000\u0006\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0004\b\u1409\u0005\t\u1409\u0006\n\u1409\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new Conversation();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default:
        }
        return null;
    }

    public static final Conversation DEFAULT_INSTANCE = new Conversation();

    static {
        GeneratedMessageLite.registerDefaultInstance(Conversation.class, DEFAULT_INSTANCE);
    }
}
