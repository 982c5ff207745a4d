package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ModeWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public ModeSelection c;

    private ModeWrapper() {
    }

    // The argument is ignored.
    public ModeWrapper(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1009\0", new Object[]{"b", "c"});
            case 3:
                return new ModeWrapper(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final ModeWrapper DEFAULT_INSTANCE = new ModeWrapper(0);

    static {
        registerDefaultInstance(ModeWrapper.class, DEFAULT_INSTANCE);
    }
}
