package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaDimensions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaDimensions DEFAULT_INSTANCE;
    public int b;
    public int c;

    private MediaDimensions() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", objects);
            case 3:
                return new MediaDimensions(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                break;
        }
        return null;
    }

    public MediaDimensions(int i) {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaDimensions.class, DEFAULT_INSTANCE = new MediaDimensions(0));
    }
}
