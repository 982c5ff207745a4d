package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyBlankMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyBlankMessage2 DEFAULT_INSTANCE = new EmptyBlankMessage2(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyBlankMessage2.class, DEFAULT_INSTANCE);
    }

    private EmptyBlankMessage2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Cases follow the declaration order of MethodToInvoke.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyBlankMessage2(0);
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

    public EmptyBlankMessage2(int i) {
    }
}
