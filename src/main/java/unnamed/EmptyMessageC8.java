package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageC8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageC8 DEFAULT_INSTANCE;

    static {
        EmptyMessageC8 emptyMessageC = new EmptyMessageC8(0);
        DEFAULT_INSTANCE = emptyMessageC;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageC8.class, emptyMessageC);
    }

    private EmptyMessageC8() {
    }

    public EmptyMessageC8(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyMessageC8(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
