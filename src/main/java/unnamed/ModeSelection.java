package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ModeSelection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int c;

    private ModeSelection() {
    }

    // The argument is ignored.
    public ModeSelection(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\r\r\u0001\0\0\0\r\u1004\0", new Object[]{"b", "c"});
            case 3:
                return new ModeSelection(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final ModeSelection DEFAULT_INSTANCE = new ModeSelection(0);

    static {
        registerDefaultInstance(ModeSelection.class, DEFAULT_INSTANCE);
    }
}
