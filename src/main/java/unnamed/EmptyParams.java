package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyParams extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private EmptyParams() {
        super();
    }

    public EmptyParams(int i) {
    }

    public static final EmptyParams DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyParams(0);
        GeneratedMessageLite.registerDefaultInstance(
                EmptyParams.class,
                DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0,
                                         Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyParams(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
