package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage8 DEFAULT_INSTANCE;

    static {
        EmptyMessage8 emptyMessage = new EmptyMessage8(0);
        DEFAULT_INSTANCE = emptyMessage;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage8.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage8() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke mToInvoke, Object param, Object arg1) {
        switch (mToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object protoInfo = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
                return protoInfo;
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

    public EmptyMessage8(int i) {
    }
}
