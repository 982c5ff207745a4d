package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Proto2EmptyMessage5 DEFAULT_INSTANCE = new Proto2EmptyMessage5();

    static {
        GeneratedMessageLite.registerDefaultInstance(Proto2EmptyMessage5.class, DEFAULT_INSTANCE);
    }

    private Proto2EmptyMessage5() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new Proto2EmptyMessage5();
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
