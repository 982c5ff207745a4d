package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageOne4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageOne4 defaultInstance;

    static {
        EmptyMessageOne4 emptyMessageOne = new EmptyMessageOne4(0);
        defaultInstance = emptyMessageOne;
        registerDefaultInstance(EmptyMessageOne4.class, emptyMessageOne);
    }

    private EmptyMessageOne4() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                    }
                    return defaultInstance;
                }
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            return new EmptyMessageOne4(0);
        }
        return newMessageInfo(defaultInstance, "\u0001\u0000", null);
    }

    public EmptyMessageOne4(int i) {
    }
}
