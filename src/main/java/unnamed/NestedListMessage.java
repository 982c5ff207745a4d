package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final NestedListMessage DEFAULT_INSTANCE = new NestedListMessage();

    private int b;
    private NestedMessage c;

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(NestedListMessage.class, DEFAULT_INSTANCE);
    }

    private NestedListMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object schema, Object args) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((schema == null) ? 0 : 1);
                return null;
            case 2: {
                Object[] objects = {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, 
                                      "\u0001\u0001\0\u0001\u0003\u0003\u0001\0\0\u0001\u0003\u1409\u0001", objects);
            }
            case 3: return new NestedListMessage();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

}
