package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageFive4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageFive4 defaultInstance;

    static {
        EmptyMessageFive4 emptyMessageFive = new EmptyMessageFive4(0);
        defaultInstance = emptyMessageFive;
        registerDefaultInstance(EmptyMessageFive4.class, emptyMessageFive);
    }

    private EmptyMessageFive4() {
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
            return new EmptyMessageFive4(0);
        }
        return newMessageInfo(defaultInstance, "\u0001\u0000", null);
    }

    public EmptyMessageFive4(int i) {
    }
}
