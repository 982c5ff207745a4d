package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Checkpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private int b;
    private ItemProto c;
    private ItemProto d;
    private byte memoizedIsInitialized = 2;

    private Checkpoint() {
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
                Object[] objects = new Object[] { "b", "c", "d" };
                String info = "\u0001\u0002\u0000\u0001\u0010\u0012\u0002\u0000\u0000\u0002\u0010\u1409\u0005\u0012\u1409\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new Checkpoint();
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

    public static final Checkpoint DEFAULT_INSTANCE = new Checkpoint();

    static {
        GeneratedMessageLite.registerDefaultInstance(Checkpoint.class, DEFAULT_INSTANCE);
    }
}
