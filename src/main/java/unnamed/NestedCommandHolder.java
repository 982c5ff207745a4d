package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedCommandHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedCommandHolder DEFAULT_INSTANCE;
    public CommandProto b;
    private int c;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        NestedCommandHolder commandHolder = new NestedCommandHolder();
        DEFAULT_INSTANCE = commandHolder;
        GeneratedMessageLite.registerDefaultInstance(NestedCommandHolder.class, commandHolder);
    }

    private NestedCommandHolder() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        Object newMessageInfo;
        if (ordinal != 0) {
            byte b2;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return new NestedCommandHolder();
                    }
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                return null;
                            }
                            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                        return DEFAULT_INSTANCE;
                    } else {
                        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                    }
                }
                Object[] objArr = {"c", "b"};
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", objArr);
                return newMessageInfo;
            } else if (obj == null) {
                b2 = 0;
            } else {
                b2 = (byte) 1;
            }
            this.memoizedIsInitialized = b2;
            return null;
        } else {
            return this.memoizedIsInitialized;
        }
    }
}
