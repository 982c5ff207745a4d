package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedContentHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedContentHolder defaultInstance;
    private int b;
    private ContentProto c;
    private byte memoizedInitialized = 2;

    static {
        NestedContentHolder contentHolder = new NestedContentHolder();
        defaultInstance = contentHolder;
        registerDefaultInstance(NestedContentHolder.class, contentHolder);
    }

    private NestedContentHolder() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        byte initialized = 0;
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                Object[] objects = {"b", "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\ue592\u1be6\ue592\u1be6\u0001\u0000\u0000\u0001\ue592\u1be6\u1409\u0000", objects);
            } else if (ordinal == 3) {
                return new NestedContentHolder();
            } else {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(defaultInstance) {};
                }
                if (ordinal == 5) {
                    return defaultInstance;
                }
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        } else {
            if (arg0 != null) {
                initialized = 1;
            }
            this.memoizedInitialized = initialized;
            return null;
        }
    }
}
