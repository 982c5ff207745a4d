package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KeyedValueMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final KeyedValueMessage2 DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private byte memoizedIsInitialized = 2;

    private KeyedValueMessage2() {
    }

    static {
        KeyedValueMessage2 defaultInstance = new KeyedValueMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(KeyedValueMessage2.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object object) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 2: // build message info
                Object[] objects = new Object[]{"b", "c"};
                String info = "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 3: // new mutable instance
                return new KeyedValueMessage2();
            case 1: // set memoized is-initialized
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                break;
            case 0: // get memoized is-initialized
                return Byte.valueOf(this.memoizedIsInitialized);
        }
        return null;
    }
}
