package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage13 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Proto2EmptyMessage13 DEFAULT_INSTANCE = new Proto2EmptyMessage13(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(Proto2EmptyMessage13.class, DEFAULT_INSTANCE);
    }

    private Proto2EmptyMessage13() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new Proto2EmptyMessage13(0);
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

    // The argument is ignored.
    public Proto2EmptyMessage13(int ignored) {
    }
}
