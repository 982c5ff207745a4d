package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage16 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Proto2EmptyMessage16() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object attr0, Object attr1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new Proto2EmptyMessage16(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
        }
        return null;
    }

    public Proto2EmptyMessage16(int unused) {
    }

    public static final Proto2EmptyMessage16 defaultInstance;

    static {
        Proto2EmptyMessage16 pb = new Proto2EmptyMessage16(0);
        defaultInstance = pb;
        registerDefaultInstance(Proto2EmptyMessage16.class, pb);
    }
}
