package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage8 DEFAULT_INSTANCE;

    static {
        EmptyMessage8 emptyMessage8 = new EmptyMessage8(0);
        DEFAULT_INSTANCE = emptyMessage8;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage8.class, emptyMessage8);
    }

    private EmptyMessage8() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyMessage8(0);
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

    public EmptyMessage8(int ignored) {
    }
}
