package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageTwo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageTwo DEFAULT_INSTANCE;

    static {
        EmptyMessageTwo emptyMessageTwo = new EmptyMessageTwo(0);
        DEFAULT_INSTANCE = emptyMessageTwo;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageTwo.class, emptyMessageTwo);
    }

    private EmptyMessageTwo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        if (ordinal == 3) {
            return new EmptyMessageTwo(0);
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            return DEFAULT_INSTANCE;
        }
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
    }

    public EmptyMessageTwo(int i) {
    }
}
