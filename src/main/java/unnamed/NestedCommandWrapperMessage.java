package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedCommandWrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedCommandWrapperMessage DEFAULT_INSTANCE = new NestedCommandWrapperMessage();
    private int b;
    private CommandProto c;
    private byte memoizedIsInitialized = 2;

    static {
        registerDefaultInstance(NestedCommandWrapperMessage.class, DEFAULT_INSTANCE);
    }

    private NestedCommandWrapperMessage() {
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
                Object[] objArr = new Object[] {
                    "b", "c"
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\0\u0001\u0019\u0019\u0001\0\0\u0001\u0019\u1409\u0012",
                    objArr);
            }
            case 3:
                return new NestedCommandWrapperMessage();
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
