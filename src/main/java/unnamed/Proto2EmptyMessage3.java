package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public final static Proto2EmptyMessage3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Proto2EmptyMessage3(0);
        GeneratedMessageLite.registerDefaultInstance(Proto2EmptyMessage3.class, DEFAULT_INSTANCE);
    }

    private Proto2EmptyMessage3() {}

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(Proto2EmptyMessage3.DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new Proto2EmptyMessage3(0);
            case 4:
                return new GeneratedMessageLite.Builder(Proto2EmptyMessage3.DEFAULT_INSTANCE) {};
            case 5:
                return Proto2EmptyMessage3.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public Proto2EmptyMessage3(int unused) {}

}
