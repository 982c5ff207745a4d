package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyListMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Proto2EmptyListMessage2 DEFAULT_INSTANCE = new Proto2EmptyListMessage2();

    static {
        GeneratedMessageLite.registerDefaultInstance(Proto2EmptyListMessage2.class, DEFAULT_INSTANCE);
    }

    private Proto2EmptyListMessage2() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new Proto2EmptyListMessage2();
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
}
