package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage18 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Proto2EmptyMessage18 DEFAULT_INSTANCE;

    static {
        Proto2EmptyMessage18 emptyMessage = new Proto2EmptyMessage18(0);
        DEFAULT_INSTANCE = emptyMessage;
        GeneratedMessageLite.registerDefaultInstance(Proto2EmptyMessage18.class, emptyMessage);
    }

    private Proto2EmptyMessage18() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new Proto2EmptyMessage18(0);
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

    public Proto2EmptyMessage18(int i) {
    }
}
