package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DisplayConfigProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DisplayConfigProto DEFAULT_INSTANCE = new DisplayConfigProto(0);
    public int b;
    public int c;
    public DisplayParamsProto d;
    public ScaleParamsProto e;

    static {
        GeneratedMessageLite.registerDefaultInstance(DisplayConfigProto.class, DEFAULT_INSTANCE);
    }

    private DisplayConfigProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u100c\0\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new DisplayConfigProto();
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

    public DisplayConfigProto(int i) {
    }
}
