package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedCommandMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final NestedCommandMessage DEFAULT_INSTANCE = new NestedCommandMessage();

    private int b;
    private NestedMessage c;
    private CommandProto d;
    private WrapperMessage7 e;
    private NestedMessage f;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(NestedCommandMessage.class, DEFAULT_INSTANCE);
    }

    private NestedCommandMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object schema, Object args) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((schema == null) ? 0 : 1);
                return null;
            case 2: {
                Object[] objects = {"b", "e", "d", "f", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, 
                                      "\u0004\u0004\0\u0001\u0005\u000e\u0004\0\0\u0004\u0005\u1409\u000b\u0007\u1409\u0004\t\u1409\u000f\u000e\u1409\u0002", objects);
            }
            case 3: return new NestedCommandMessage();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

}
