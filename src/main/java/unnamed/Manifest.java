package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Manifest extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private int b;
    private ItemProto c;
    private ItemProto d;
    private ItemProto e;
    private byte memoizedIsInitialized = 2;

    private Manifest() {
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
                Object[] objects = new Object[] { "b", "c", "d", "e" };
                String info = "\u0001\u0003\u0000\u0001\u0004\u0006\u0003\u0000\u0000\u0003\u0004\u1409\u0001\u0005\u1409\u0002\u0006\u1409\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new Manifest();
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

    public static final Manifest DEFAULT_INSTANCE = new Manifest();

    static {
        GeneratedMessageLite.registerDefaultInstance(Manifest.class, DEFAULT_INSTANCE);
    }
}
