package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class NestedCommandMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedCommandMessage2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private int b;
    private CommandProto c;

    private NestedCommandMessage2() {
        memoizedIsInitialized = 2;
        ByteString registry = ByteString.EMPTY;
        emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] fields = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\n\n\u0001\0\0\u0001\n\u1409\u000b", fields);
            case 3:
                return new NestedCommandMessage2();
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
        NestedCommandMessage2 instance = new NestedCommandMessage2();
        GeneratedMessageLite.registerDefaultInstance(NestedCommandMessage2.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
