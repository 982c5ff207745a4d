package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageTwo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageTwo defaultInstance;

    static {
        EmptyMessageTwo emptyMessageTwo = new EmptyMessageTwo(0);
        defaultInstance = emptyMessageTwo;
        registerDefaultInstance(EmptyMessageTwo.class, emptyMessageTwo);
    }

    private EmptyMessageTwo() {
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
            return new EmptyMessageTwo(0);
        }
        return newMessageInfo(defaultInstance, "\u0004\u0000", null);
    }

    public EmptyMessageTwo(int i) {
    }
}
